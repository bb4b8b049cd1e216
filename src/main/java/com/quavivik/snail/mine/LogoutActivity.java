/*
 * Account deletion screen: tapping tv_logout_ok opens a dialog that asks for a picture code before
 * calling the presenter's logout. The first tap on the dialog button only reveals the code row and
 * draws a code image. Later taps compare the typed text with the stored code: a match calls
 * mPresenter.logout, and a mismatch draws a fresh code. The presenter replies through
 * logoutSuccess, which wipes stored data except the consent flag and opens MainActivity, or
 * through logoutFail, which shows the message.
 */
package com.quavivik.snail.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityLogoutBinding;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.LogoutModel;
import com.quavivik.snail.tool.CodeUtils;
import com.quavivik.snail.tool.CommonDialog;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.widget.dialog.BaseDialog;
import com.yh.mvp.base.widget.dialog.ViewHolder;

/**
 * LogoutActivity
 * <p>
 * 注销账号
 */
public class LogoutActivity extends BaseMvpActivity<LogoutPresenter, LogoutModel> implements LogoutContract.IView {

    ActivityLogoutBinding binding;

    @Override
    protected ViewBinding getBind() {
        return binding = ActivityLogoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initTitle(R.id.title, "注销账号", R.id.title_left);
    }

    /**
     * 确认注销
     */
    @OnClick(R.id.tv_logout_ok)
    public void LogoutOkClick() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_logout)
                .setConvertListener((ViewHolder holder, BaseDialog dialog) -> {
                    // 显示验证码
                    LinearLayoutCompat llCode = holder.getView(R.id.ll_code);
                    ImageView ivCode = holder.getView(R.id.iv_code);
                    EditText etCode = holder.getView(R.id.et_code);
                    Button btnLogout = (Button) holder.getView(R.id.btn_logout);
                    CodeUtils codeUtils = CodeUtils.getInstance();

                    // 默认隐藏验证码
                    llCode.setVisibility(View.GONE);
                    // One-element arrays let the lambdas below replace the current bitmap and
                    // code, because captured locals must be effectively final; all three listeners
                    // share these slots.
                    final Bitmap[] bitmap1 = new Bitmap[1];
                    final String[] code1 = new String[1];
                    // The code row's visibility acts as the state: GONE means this is the first
                    // press, and VISIBLE means a code is on screen and the input is checked.
                    btnLogout.setOnClickListener(v -> {
                        if (llCode.getVisibility() == View.GONE) {
                            llCode.setVisibility(View.VISIBLE);
                            // Switches the button to the grey background on reveal;
                            // afterTextChanged later sets its background and enabled state from
                            // the input length.
                            btnLogout.setBackgroundResource(R.drawable.btn_appdd_fill_22);

                            //获取图片
                            bitmap1[0] = codeUtils.createBitmap();
                            // The code text is read right after createBitmap, which pairs it with
                            // the image just drawn.
                            code1[0] = codeUtils.getBitmapCode();
                            ivCode.setImageBitmap(bitmap1[0]);
                        } else if (etCode.getText().toString().equals(code1[0])) {
                            mPresenter.logout();
                        } else {
                            // A wrong entry replaces the code and clears the field, so each code
                            // gets one attempt. Clearing the field also runs afterTextChanged,
                            // which greys and disables the button.
                            showToast("验证码不正确");
                            //获取图片
                            bitmap1[0] = codeUtils.createBitmap();
                            code1[0] = codeUtils.getBitmapCode();
                            ivCode.setImageBitmap(bitmap1[0]);
                            etCode.setText("");
                        }
                    });
                    // Tapping the image draws a new code without touching the input or the button.
                    ivCode.setOnClickListener(v -> {
                        bitmap1[0] = codeUtils.createBitmap();
                        code1[0] = codeUtils.getBitmapCode();
                        ivCode.setImageBitmap(bitmap1[0]);
                    });
                    etCode.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Does nothing until the code row is shown; before that, typing leaves
                            // the button as it was.
                            if (llCode.getVisibility() == View.VISIBLE) {
                                // Exactly 4 characters enable the button; any other length, such
                                // as 3 or 5, disables it.
                                if (etCode.getText().toString().length() == 4) {
                                    btnLogout.setBackgroundResource(R.drawable.btn_appf6_fill_22);
                                    btnLogout.setEnabled(true);
                                } else {
                                    btnLogout.setBackgroundResource(R.drawable.btn_appdd_fill_22);
                                    btnLogout.setEnabled(false);
                                }
                            }

                        }
                    });
                })
                .setOutCancel(true)
                .setAnimStyle(R.style.myDialogWindowAnim)
                .setMargin(20)
                .show(getSupportFragmentManager());
    }

    @Override
    public void logoutSuccess() {
        showToast("注销成功");
        // clearAll empties the whole MMKV store, including the cached userInfo; the consent flag
        // is written back right after so it survives the deletion.
        MyApp.getInstance().getMmkv().clearAll();
        MyApp.getInstance().getMmkv().encode("isConsentAgree", true);
        startActivity(MainActivity.class);
    }

    @Override
    public void logoutFail(String msg) {
        // Appends the presenter's error message to the fixed failure prefix.
        showToast("注销失败: " + msg);
    }

    @Override
    protected LogoutPresenter initPresenter() {
        return LogoutPresenter.newInstance();
    }

}
