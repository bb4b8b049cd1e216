/*
 * Login entry screen offering WeChat login, phone login, or leaving without logging in. initView
 * hides the WeChat button when the WeChat app is missing and gives the phone button the filled
 * style instead. WeCharLogin opens a bottom sheet with an agreement line whose three titles each
 * open ShowWebActivity with type 0, 1 or 2. It starts WeChat login only when the sheet's checkbox
 * is ticked. The back key needs two presses within two seconds to finish every activity and end
 * the process.
 */
package com.quavivik.snail.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityLoginBinding;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.LoginUtils;
import com.quavivik.snail.tool.MyUnderlineSpan;
import com.quavivik.snail.web.ShowWebActivity;
import com.yh.mvp.base.app.AppManager;
import com.yh.mvp.base.base.BaseActivity;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.ToastUtil;

public class LoginActivity extends BaseActivity {

    /**
     * Assigned only in getBind, so it is null until that runs; initView reads it.
     */
    ActivityLoginBinding binding;

    private long mExitTime;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without the WeChat app, the phone button takes over the filled look the WeChat button
        // would have had.
        if (!(MyApp.getInstance().getApi().isWXAppInstalled())){
            binding.btnWx.setVisibility(View.GONE);
            binding.btnPhone.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.btnPhone.setBackgroundResource(R.drawable.btn_appf6_fill_22);
        }
    }


    /**
     * 微信登录
     *
     * @param view
     */
    public void WeCharLogin(View view) {
        // A one-element array lets the convert lambda store a value, since captured locals must be
        // effectively final.
        final int[] height = new int[1];

        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_allow_wx)
                .setConvertListener((holder, dialog1) -> {
                    LinearLayoutCompat llDialog = holder.getView(R.id.ll_dialog);
                    height[0] = llDialog.getHeight();
                    TextView tvAgreement = holder.getView(R.id.tv_agreement);
                    TextView btnWx = holder.getView(R.id.btn_wx);
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.getView(R.id.checkbox);
                    // The sheet's WeChat button is hidden by the same installed check as the
                    // screen's button.
                    if (!(MyApp.getInstance().getApi().isWXAppInstalled())){
                        btnWx.setVisibility(View.GONE);
                    }

                    // Each title is given its span before being appended. The result reads
                    // agreement0, agreement1, separator, agreement2, separator, agreement3, with
                    // types 0, 1 and 2 in that order.
                    SpannableString input = new SpannableString(getResources().getString(R.string.agreement1));
                    //点击
                    SpannableString input1 = new SpannableString(getResources().getString(R.string.agreement2));
                    SPClick(input1, 1, LoginActivity.this);
                    SpannableString input2 = new SpannableString(getResources().getString(R.string.agreement3));
                    SPClick(input2, 2, LoginActivity.this);
                    SPClick(input, 0, LoginActivity.this);

                    tvAgreement.setText(getResources().getString(R.string.agreement0));
                    tvAgreement.append(input);
                    tvAgreement.append(getResources().getString(R.string.dh));
                    tvAgreement.append(input1);
                    tvAgreement.append(getResources().getString(R.string.dh));
                    tvAgreement.append(input2);
                    //设置点击事件
                    tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

                    holder.getView(R.id.iv_down)
                            .setOnClickListener(v -> dialog1.dismiss());

                    btnWx.setOnClickListener(v -> {
                        // Only a ticked box dismisses the sheet, starts WeChat login and closes
                        // this screen; otherwise a toast asks for consent.
                        if (checkBox.isChecked()){
                            dialog1.dismiss();
                            new LoginUtils().WeCharLogin();
                            finish();
                        } else {
                            ToastUtil.showToast("请同意服务条款");
                        }

                    });
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setSize(DisplayUtil.getPhoneWidthPixels(this), height[0])
                .setAnimStyle(R.style.share_pop_anmin)
                .show(getSupportFragmentManager());
    }

    /**
     * Click, blue text, underline and transparent background spans all cover the whole string.
     * type is forwarded as the "type" extra, and a value outside 0 to 2 sends an empty bundle.
     */
    private void SPClick(SpannableString input, int type, Context context) {
        input.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                switch (type){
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
                Intent intent = new Intent(context, ShowWebActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }, 0, input.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置前景色为何色
        input.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.AppColorBlue)), 0, input.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        input.setSpan(new MyUnderlineSpan(), 0, input.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置背景色为何色
        input.setSpan(new BackgroundColorSpan(ContextCompat.getColor(context, R.color.picture_color_transparent)), 0, input.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    public void phoneLogin(View view) {
        // Phone login is started through LoginUtils with this screen's context; this screen stays
        // open.
        new LoginUtils().PhoneLogin(mContext);
    }

    public void lookLogin(View view) {
        // Leaves without logging in by closing this screen only.
        finish();
    }

    @Override
    public void onBackPressed() {
        // mExitTime starts at 0, so the first press always shows the toast. A second press 1500 ms
        // later exits, while one 2500 ms later shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {//System.currentTimeMillis()无论何时调用，肯定大于2000
            showToast("再按一次退出应用");
            mExitTime = System.currentTimeMillis();
        } else {
            // Every activity tracked by AppManager is finished before the process ends.
            AppManager.getInstance().finishAllActivity();
            System.exit(0);//退出JVM(java虚拟机)，释放所占内存资源，0表示正常退出(非0的都为异常退出)
        }
    }
}
