/*
 * First page of the phone-binding flow, where the user types the new number. It shows the number
 * passed in at launch and enables the get-code button only for exactly 11 characters. A valid
 * number that differs from the starting one is handed to BindPhoneActivity.getCode, which moves to
 * the code page. The agreement text and checkbox in this layout are hidden here.
 */
package com.quavivik.snail.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentCutPhoneBinding;
import com.quavivik.snail.tool.Verify;
import com.nirvana.tools.core.ComponentSdkCore;
import com.yh.mvp.base.base.BaseFragment;

import java.util.Objects;

public class BindPhoneFragment0 extends BaseFragment {

    FragmentCutPhoneBinding binding;
    /**
     * The number the screen started with, compared against the input so an unchanged number is
     * rejected.
     */
    private String etPhone;

    public static BindPhoneFragment0 getInstance() {
        return new BindPhoneFragment0();
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentCutPhoneBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        binding.tvAgreement.setVisibility(View.GONE);
        binding.box.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Depends on being hosted by BindPhoneActivity; the cast fails in any other activity.
        setPhone(((BindPhoneActivity) Objects.requireNonNull(getActivity())).getPhone(false));
    }

    public void setPhone(String phone) {
        this.etPhone = phone;
        // An empty starting number gets the plain bind title. Any other value, including null,
        // gets the change-binding title.
        if ("".equals(phone)) {
            binding.tvTitle.setText("绑定手机");
        } else {
            binding.tvTitle.setText("更换绑定手机");
        }
        binding.etPhone.setText(phone);
        // Refreshes the button and the clear icon, since the text was just replaced.
        setEtBtn();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Hides the keyboard and drops focus so the input does not start focused with the keyboard
        // up.
        InputMethodManager imm = (InputMethodManager) ComponentSdkCore.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etPhone.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        binding.etPhone.clearFocus();
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the button and the clear icon after every edit.
                setEtBtn();
            }
        });
    }

    private void setEtBtn() {
        // Only the length is checked here, e.g. 10 characters leave the button disabled and 11
        // enable it. The content itself is checked in getCodeClick.
        int length = binding.etPhone.getText().toString().length();
        if (length == 11) {
            binding.btnGetCode.setBackgroundResource(R.drawable.btn_appf6_fill_22);
            binding.btnGetCode.setEnabled(true);
        } else {
            binding.btnGetCode.setBackgroundResource(R.drawable.btn_appdd_fill_22);
            binding.btnGetCode.setEnabled(false);
        }
        // The clear icon is shown whenever there is any text.
        if (length > 0) {
            binding.ivClase.setVisibility(View.VISIBLE);
        } else {
            binding.ivClase.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_get_code)
    public void getCodeClick() {
        // Verify sees the trimmed text, but the unchanged check and the value passed on use the
        // untrimmed text.
        if (Verify.isPhone(binding.etPhone.getText().toString().trim())) {
            if (binding.etPhone.getText().toString().equals(etPhone)) {
                showToast("手机号码未更改");
            } else {
                Objects.requireNonNull((BindPhoneActivity) getActivity()).getCode(binding.etPhone.getText().toString());
            }
        } else {
            // An invalid number only reveals the error label, and no request is made.
            binding.tvPhoneErr.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_clase)
    public void Close() {
        // Clearing the text also disables the button and hides this icon through the text watcher.
        binding.etPhone.setText("");
    }

    @OnClick(R.id.title_left)
    public void rl_left() {
        Objects.requireNonNull(getActivity()).finish();
    }
}
