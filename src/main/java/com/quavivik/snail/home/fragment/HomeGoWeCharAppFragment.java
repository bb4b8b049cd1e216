/*
 * Handles the tv_go tap, which HomeGoWeCharAppFragment_ViewBinding wires to Click: when the
 * app-wide WeChat API reports WeChat installed, a new WxApp launches the mini program through
 * goWxApp; otherwise a toast asks the user to install WeChat.
 */
package com.quavivik.snail.home.fragment;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentHomeGoWecharAppBinding;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.tool.WxApp;
import com.yh.mvp.base.base.BaseFragment;

public class HomeGoWeCharAppFragment extends BaseFragment {

    /**
     * Set by getBind and returned to BaseFragment as this fragment's view binding.
     */
    FragmentHomeGoWecharAppBinding binding;

    protected ViewBinding getBind() {
        binding = FragmentHomeGoWecharAppBinding.inflate(getLayoutInflater());
        return binding;
    }

    @OnClick(R.id.tv_go)
    public void Click(){
        //拉起微信小程序
        if(MyApp.getInstance().getApi().isWXAppInstalled()){
            WxApp wxApp = new WxApp();
            wxApp.goWxApp();
        }else{
            showToast("请先安装微信");
        }
    }
}
