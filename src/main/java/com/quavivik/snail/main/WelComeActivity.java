/*
 * Splash screen that controls entry through the privacy consent stored in MMKV under
 * isConsentAgree. If consent is already stored, it plays a 2.5-second fade-in and opens
 * MainActivity. Otherwise it asks the presenter for update info, and the success or failure
 * callback shows the privacy dialog. The dialog's answer comes back through privacyYes or
 * privacyNo. refuseIsGoIn, set from the update info, decides whether refusing still lets the user
 * in or quits the process.
 */
package com.quavivik.snail.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.databinding.ActivityWelComeBinding;
import com.quavivik.snail.model.been.UpAppBean;
import com.quavivik.snail.tool.DialogUtils;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.app.AppManager;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.AppUtil;

public class WelComeActivity extends BaseMvpActivity<WelComePresenter, WelComeModel> implements DialogUtils.PrivacyClickOption, WelComeContract.IView {

    private MMKV mmkv;
    ActivityWelComeBinding binding;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityWelComeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mmkv = MyApp.getInstance().getMmkv();
    }

    @Override
    protected WelComePresenter initPresenter() {
        return WelComePresenter.newInstance();
    }

    @Override
    protected void initData() {
        super.initData();

        if (!mmkv.decodeBool("isConsentAgree")) {
            mPresenter.upApp();
        } else {
            startAnima();
        }
    }

    /**
     * True only when upAppSuccess sees status "1" and a server version at least as high as the
     * installed one; in that case refusing consent still enters the app.
     */
    boolean refuseIsGoIn = false;

    @Override
    public void privacyYes() {

        // Persists consent; MyApp reads it in its next onCreate to set up the SDKs.
        mmkv.encode("isConsentAgree", true);
        startAnima();
    }

    @Override
    public void privacyNo() {

        // Refusal is written explicitly as false and the app continues without the SDKs.
        if (refuseIsGoIn) {
            mmkv.encode("isConsentAgree", false);
            startAnima();
        } else {
            // Otherwise all activities are closed and the process exits.
            AppManager.getInstance().finishAllActivity();
            System.exit(0);
        }
    }

    private void startAnima() {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(2500);
        binding.iv.setVisibility(View.VISIBLE);
        binding.iv.startAnimation(animation);
        // The delay matches the 2500 ms animation, so MainActivity opens as the fade ends; finish
        // then removes the splash from the back stack.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, 2500);
    }

    @Override
    public void upAppSuccess(UpAppBean bean) {

        // Versions are compared only for an "android" entry; any other value goes straight to the
        // dialog with refuseIsGoIn still false.
        if ("android".equals(bean.getApp())) {

            // Versions compare as integers once the dots are removed: 1.2.3 becomes 123 and 1.3.0
            // becomes 130, so 130 >= 123 holds. A part that is not digits makes parseInt throw.
            int Appver = Integer.parseInt((AppUtil.getAppVersionName(mContext)).replace(".", ""));

            int Newver = Integer.parseInt(bean.getVersion_no().replace(".", ""));

            // Both numbers are stored in MMKV under Appver and Newver.
            mmkv.encode("Appver", Appver);
            mmkv.encode("Newver", Newver);
            if (TextUtils.equals(bean.getStatus(), "1") && Newver >= Appver) {

                refuseIsGoIn = true;
            }

        }
        DialogUtils.getInstance().ShowPrivacyDialog(getSupportFragmentManager(), this, WelComeActivity.this, refuseIsGoIn);

    }

    @Override
    public void upAppFaild(String msg) {
        // When the request fails, refusing consent exits the app.
        refuseIsGoIn = false;
        DialogUtils.getInstance().ShowPrivacyDialog(getSupportFragmentManager(), this, WelComeActivity.this, refuseIsGoIn);
    }


}
