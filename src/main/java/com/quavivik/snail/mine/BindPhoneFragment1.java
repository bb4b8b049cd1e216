/*
 * Second page of the phone-binding flow, where the user enters the SMS code. GetCode reads the new
 * number from BindPhoneActivity, shows it masked, clears the code field, asks the presenter to
 * send a code and starts the activity's countdown. The countdown's ticks update the resend button
 * here. A complete code triggers bind, and on success the activity returns RESULT_OK with the new
 * number under "upPhone" and closes.
 */
package com.quavivik.snail.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentGetCodeBinding;
import com.quavivik.snail.model.BindPhoneModel;
import com.quavivik.snail.model.been.BindBeen;
import com.quavivik.snail.tool.MyVerifyEditText;
import com.nirvana.tools.core.ComponentSdkCore;
import com.yh.mvp.base.base.BaseMvpFragment;

import java.util.Objects;

/**
 * 功能：验证、更换手机号
 */

public class BindPhoneFragment1 extends BaseMvpFragment<BindPhonePresenter, BindPhoneModel> implements BindPhoneContract.IView {

    /**
     * The new number this page sends codes to and binds, set on each GetCode.
     */
    private String phone;
    FragmentGetCodeBinding binding;

    public static BindPhoneFragment1 getInstance() {
        return new BindPhoneFragment1();
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentGetCodeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        InputMethodManager imm = (InputMethodManager) ComponentSdkCore.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.vet.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        binding.vet.clearFocus();
        binding.vet.addInputCompleteListener(new MyVerifyEditText.InputCompleteListener() {
            @Override
            public void complete(String content) {
                // Binding sends the type string "smsCode", the number from the last GetCode and
                // the entered code.
                mPresenter.bind("smsCode", phone, content);
            }

            @Override
            public void noComplete(String content) {
                // Editing an incomplete code clears any earlier error text.
                if (!"".equals(binding.tvMsg.getText().toString())) {
                    binding.tvMsg.setText("");
                }
            }
        });
    }

    public void GetCode() {
        // isUp true gives the number typed on page 0. If the activity's getCode has not set it,
        // the masking below throws on null.
        phone = ((BindPhoneActivity) Objects.requireNonNull(getActivity())).getPhone(true);
        binding.tvPhone.setText(String.format("发送至%s",
                phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")));
        binding.vet.clearContent();
        mPresenter.getcode(phone);
        ((BindPhoneActivity) Objects.requireNonNull(getActivity())).GetCode();
    }


    public void onTick(long millisUntilFinished) {
        binding.butGetCode.setEnabled(false);
        // Shows whole seconds left, e.g. 45300 ms displays 45.
        binding.butGetCode.setText(String.format("重新获取:%s秒", millisUntilFinished / 1000));
        binding.butGetCode.setBackgroundResource(R.drawable.btn_appdd_fill_22);
    }

    public void onFinish() {
        binding.butGetCode.setEnabled(true);
        binding.butGetCode.setText("重新获取");
        binding.butGetCode.setBackgroundResource(R.drawable.btn_appf6_fill_22);
    }

    @OnClick(R.id.but_get_code)
    public void getCodeClick() {
        binding.tvMsg.setText("");
        // The button is disabled during a countdown and the activity ignores a second countdown
        // start. A resend therefore restarts the timing only after the previous countdown has
        // finished.
        GetCode();
    }

    @OnClick(R.id.title_left)
    @Override
    public void back() {
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    protected BindPhonePresenter initPresenter() {
        // Supplies a new presenter for each fragment instance.
        return BindPhonePresenter.newInstance();
    }

    @Override
    public void getcodeSuccess() {
        showToast("验证码已发送");

    }

    @Override
    public void getcodeFail(String err) {
        binding.tvMsg.setText(err);
    }

    @Override
    public void bindSuccess(BindBeen bindBeen) {
        showToast("绑定成功");
        hideKeyBord();
        Intent intent = new Intent();
        // Whoever started the activity receives the bound number under upPhone.
        intent.putExtra("upPhone", phone);
        Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void bindFaild(String err) {
        binding.tvMsg.setText(err);
    }

}
