/*
 * Hosts the two-page phone login flow in a pager. Page 0 is the phone-entry fragment and page 1
 * the code-entry fragment, both cached in PhoneLoginParms. initData passes the intent's "type"
 * extra to the code fragment and registers a callback that moves the pager; the fragments call it
 * to switch pages. GetCode runs one 60-second countdown at a time and forwards its ticks to the
 * code fragment.
 */
package com.quavivik.snail.login;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.databinding.ActivityPhoneLoginBinding;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.yh.mvp.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机号验证码登录
 */

public class PhoneLoginActivity extends BaseActivity {

    ActivityPhoneLoginBinding binding;
    private CountDownTimer countDownTimer;
    private LoginGetCodeFragment loginGetCodeFragment;
    @Override
    protected ViewBinding getBind() {
        return binding = ActivityPhoneLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // With only two pages, a limit of 1 keeps both fragments alive across page switches.
        binding.vp.setOffscreenPageLimit(1);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(PhoneLoginParms.getLoginCutPhoneFragment());
        loginGetCodeFragment =PhoneLoginParms.getLoginGetCodeFragment();
        fragmentList.add(loginGetCodeFragment);
        FragmentViewPagerAdapter fragmentAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.vp.setAdapter(fragmentAdapter);
        binding.vp.setEnabled(false);
        binding.vp.setScroll(false);
    }

    @Override
    protected void initData() {
        super.initData();
        //登录后操作标识 login 切换用户 binding 帐号安全更新手机号
        String smsType = getIntent().getStringExtra("type");
        // Must follow initView, which assigns loginGetCodeFragment.
        loginGetCodeFragment.setSmsType(smsType);

         // Overwrites the static callback, so the most recently created activity receives page
         // changes.
         PhoneLoginParms.setFragmentSelected(index -> binding.vp.setCurrentItem(index));
    }

    public void GetCode() {
        // While a timer runs, repeat calls do nothing, so a resend does not restart the countdown.
        // onFinish nulls the field, which lets the next call start a new one.
        if (countDownTimer != null) return;
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                loginGetCodeFragment.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                loginGetCodeFragment.onFinish();
                countDownTimer = null;
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // On page 1, back returns to page 0 instead of closing.
        if (binding.vp.getCurrentItem() == 1) {
            PhoneLoginParms.sChangeFragment.changge(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks into the fragment after destruction.
        if (countDownTimer != null ){
            countDownTimer.cancel();
        }
    }

}
