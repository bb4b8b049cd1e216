/*
 * Page whose one action opens the path pages/msgCenter through WxApp. On each resume the button is
 * greyed out and disabled when the WeChat API is missing or WeChat is not installed.
 */
package com.quavivik.snail.main;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentUnConstructionBinding;
import com.quavivik.snail.tool.WxApp;
import com.yh.mvp.base.base.BaseFragment;

public class UnConstructionFragment extends BaseFragment {
    FragmentUnConstructionBinding binding;

    public static UnConstructionFragment getInstance() {
        return new UnConstructionFragment();
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentUnConstructionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // the WeChat api is only created after the privacy consent was given
        if (MyApp.getInstance().getApi() == null || !MyApp.getInstance().getApi().isWXAppInstalled()) {
            binding.btnGo.setBackgroundResource(R.drawable.btn_appdd_fill_22);
            binding.btnGo.setEnabled(false);
        }
    }

    @OnClick({R.id.btn_go})
    public void goWxApp() {
        // A new WxApp is created for each click.
        new WxApp().goWxApp("pages/msgCenter");
    }
}
