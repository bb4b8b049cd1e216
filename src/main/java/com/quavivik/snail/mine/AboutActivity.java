/*
 * About screen showing the app version and four tappable rows. One row copies the text shown in
 * tvOfficial to the clipboard. The other three open ShowWebActivity and differ only in the int
 * stored under "type".
 */
package com.quavivik.snail.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityAboutBinding;
import com.quavivik.snail.web.ShowWebActivity;
import com.yh.mvp.base.base.BaseActivity;
import com.yh.mvp.base.util.AppUtil;

public class AboutActivity extends BaseActivity {
    ActivityAboutBinding binding;

    @Override
    protected ViewBinding getBind() {
        // The inflated binding is kept in a field because initData and the click handlers read
        // views through it.
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(R.id.title, "蜗牛绘本", R.id.title_left);
    }

    @Override
    protected void initData() {
        super.initData();
        // Prefixes the installed version name with V, e.g. 2.3.1 becomes V2.3.1.
        binding.tvVersionNum.setText(String.format("V%s", AppUtil.getAppVersionName(mContext)));
    }

    @OnClick(R.id.rl_official)
    public void Official() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies whatever text the view shows at the moment of the click, labelled SnailyOfficial,
        // then confirms with a toast.
        ClipData clip = ClipData.newPlainText("SnailyOfficial", binding.tvOfficial.getText().toString());
        clipboard.setPrimaryClip(clip);
        showToast("复制至剪切板");
    }

    @OnClick(R.id.rl_agreement)
    public void AgreementClick() {
        Bundle bundle = new Bundle();
        // Type 0 is used for the agreement row, and the privacy and children rows put 1 and 2
        // under the same key. The opened screen can only tell the three apart by this value.
        bundle.putInt("type", 0);
        startActivity(ShowWebActivity.class, bundle);
    }

    @OnClick(R.id.rl_privacy)
    public void PrivacyClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startActivity(ShowWebActivity.class, bundle);
    }

    @OnClick(R.id.rl_children)
    public void Children() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        startActivity(ShowWebActivity.class, bundle);
    }

}
