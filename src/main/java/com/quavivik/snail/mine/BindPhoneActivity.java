/*
 * Hosts a two-page flow for binding or changing the account phone number. Page 0 takes the number,
 * and getCode stores it, moves to page 1 and has BindPhoneFragment1 request a code. That fragment
 * calls back into GetCode, which runs a single 60-second countdown and pushes its ticks and its
 * end to the fragment. Both pages read the starting number or the newly typed one through
 * getPhone.
 */
package com.quavivik.snail.mine;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.databinding.ActivityBindPhoneBinding;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.yh.mvp.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BindPhoneActivity extends BaseActivity {

    ActivityBindPhoneBinding binding;
    private String phone;
    private BindPhoneFragment0 bindPhoneFragment0;
    private BindPhoneFragment1 bindPhoneFragment1;
    private CountDownTimer countDownTimer;
    private String upPhone;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The launching intent must carry extras with a "phone" string; without extras this line
        // throws.
        phone = getIntent().getExtras().getString("phone");
        // With two pages, a limit of 1 keeps the page next to the current one alive, so page 1
        // exists when getCode calls into it.
        binding.vp.setOffscreenPageLimit(1);
        bindPhoneFragment0 = BindPhoneFragment0.getInstance();
        bindPhoneFragment1 = BindPhoneFragment1.getInstance();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(bindPhoneFragment0);
        fragmentList.add(bindPhoneFragment1);
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.vp.setAdapter(fragmentViewPagerAdapter);
        binding.vp.setEnabled(false);
    }

    /**
     * true gives the number typed on page 0 and false the number passed in at launch. The typed
     * number is null until getCode has run.
     */
    public String getPhone(boolean isUp) {
        if (isUp) {
            return upPhone;
        } else {
            return phone;
        }
    }

    public void getCode(String etPhone) {
        this.upPhone = etPhone;
        binding.vp.setCurrentItem(1);
        bindPhoneFragment1.GetCode();
    }

    public void GetCode() {
        // Only one countdown runs at a time. A repeat request during it is ignored until onFinish
        // clears the field.
        if (countDownTimer != null) {
            return;
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bindPhoneFragment1.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                bindPhoneFragment1.onFinish();
                countDownTimer = null;
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it does not call into the fragment after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
