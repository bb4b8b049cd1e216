/*
 * Phone-entry page of the phone login flow. initView builds the agreement line from four string
 * resources; three pieces are links that open ShowWebActivity with a "type" extra of 0, 1 or 2.
 * initListener hides the keyboard and watches the phone field, which drives the get-code button,
 * the clear icon and the error text. getCodeClick checks the number and the agreement box. It then
 * calls PhoneLoginParms.sChangeFragment.changge(1) and hands the number to the shared
 * LoginGetCodeFragment.
 */
package com.quavivik.snail.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentCutPhoneBinding;
import com.quavivik.snail.tool.MyUnderlineSpan;
import com.quavivik.snail.tool.Verify;
import com.quavivik.snail.web.ShowWebActivity;
import com.nirvana.tools.core.ComponentSdkCore;
import com.yh.mvp.base.base.BaseFragment;

import java.util.Objects;

/**
 * 手机号登录（切入窗）
 */

public class LoginCutPhoneFragment extends BaseFragment {
    /**
     * Assigned in getBind; initView, initListener and the click handlers all read it, so they
     * depend on getBind having run first.
     */
    FragmentCutPhoneBinding binding;
    @Override
    protected ViewBinding getBind() {
        return binding = FragmentCutPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Each link text is styled before it is appended, because SPClick spans the whole of its
        // own SpannableString.
        SpannableString s1 = new SpannableString(mContext.getResources().getString(R.string.agreement1));
        SpannableString s2 = new SpannableString(mContext.getResources().getString(R.string.agreement2));
        SpannableString s3 = new SpannableString(mContext.getResources().getString(R.string.agreement3));
        SPClick(s1, 0);
        SPClick(s2, 1);
        SPClick(s3, 2);
        // setText puts the plain lead-in first; the appends then add link 1, a separator and a
        // line break, link 2, a separator, and link 3, in that order.
        binding.tvAgreement.setText(mContext.getResources().getString(R.string.agreement0));
        binding.tvAgreement.append(s1);
        binding.tvAgreement.append(mContext.getResources().getString(R.string.dh) + "\n");
        binding.tvAgreement.append(s2);
        binding.tvAgreement.append(mContext.getResources().getString(R.string.dh));
        binding.tvAgreement.append(s3);
        // Without LinkMovementMethod the ClickableSpans are drawn, but tapping them does nothing.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Marks all of s1, from 0 to length, as one link: a ClickableSpan plus blue text,
     * MyUnderlineSpan and a transparent background. czType values 0, 1 and 2 are copied into
     * "type"; any other value opens ShowWebActivity with an empty bundle.
     */
    private void SPClick(SpannableString s1, int czType) {
        s1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                switch (czType) {
                    case 0:
                        bundle.putInt("type", 0);
                        break;
                    case 1:
                        bundle.putInt("type", 1);
                        break;
                    case 2:
                        bundle.putInt("type", 2);
                        break;
                }
                startActivity(ShowWebActivity.class, bundle);
            }
        }, 0, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.AppColorBlue)), 0,
                s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new MyUnderlineSpan(), 0,
                s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new BackgroundColorSpan(ContextCompat.getColor(mContext, R.color.picture_color_transparent)),
                0, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The service comes from ComponentSdkCore's application context; if it is null, hiding the
        // keyboard is skipped.
        InputMethodManager manager = (InputMethodManager) ComponentSdkCore.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            //关闭软键盘
            manager.hideSoftInputFromWindow(binding.etPhone.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        binding.etPhone.clearFocus();
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence source, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field's own text is counted in characters, not checked for format. With 10
                // characters the button stays disabled with the grey background; an 11th enables
                // it. Format is checked later by Verify.isPhone.
                int et = binding.etPhone.getText().toString().length();
                if (et == 11) {
                    binding.btnGetCode.setBackgroundResource(R.drawable.btn_appf6_fill_22);
                    binding.btnGetCode.setEnabled(true);
                } else {
                    binding.btnGetCode.setBackgroundResource(R.drawable.btn_appdd_fill_22);
                    binding.btnGetCode.setEnabled(false);
                }
                if (et > 0) {
                    binding.ivClase.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClase.setVisibility(View.GONE);
                }
                // Any edit hides an error left by a failed getCodeClick.
                if (binding.tvPhoneErr.getVisibility() == View.VISIBLE) {
                    binding.tvPhoneErr.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.title_left)
    public void rl_left() {
        Objects.requireNonNull(getActivity()).finish();
    }

    //获取验证码
    @OnClick(R.id.btn_get_code)
    public void getCodeClick() {
        // The number is checked before the box. An invalid number shows tvPhoneErr even when the
        // box is unticked.
        if (Verify.isPhone(binding.etPhone.getText().toString().trim())) {
            if (binding.box.isChecked()) {
                //跳转判别页面
                PhoneLoginParms.sChangeFragment.changge(1);
                // Type 0 makes GetCode open the keyboard on the code field; GetCode also starts
                // the activity's countdown and requests the SMS.
                PhoneLoginParms.getLoginGetCodeFragment().GetCode(binding.etPhone.getText().toString().trim(), 0);
            } else {
                showToast("请同意服务条款");
            }
        } else {
            binding.tvPhoneErr.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_clase)
    public void Close() {
        // Clearing the text fires afterTextChanged, which disables the button and hides the clear
        // icon.
        binding.etPhone.setText("");
        if (binding.tvPhoneErr.getVisibility() == View.VISIBLE) {
            binding.tvPhoneErr.setVisibility(View.GONE);
        }
    }
}
