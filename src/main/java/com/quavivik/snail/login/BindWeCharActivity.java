/*
 * Asks a user who signed in with a phone number to link a WeChat account. The phone arrives as an
 * intent extra and appears masked in the explanation text. The WeChat button is enabled only when
 * the WeChat app is installed. Binding stores a flag and the phone in MMKV, then starts WeChat
 * login. The back key, the title's back button and the skip link all open a dialog where the user
 * can bind or decline.
 */
package com.quavivik.snail.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityBindWecharBinding;
import com.quavivik.snail.eventbus.LoginEventBus;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.LoginUtils;
import com.yh.mvp.base.base.BaseActivity;
import com.yh.mvp.base.util.ToastUtil;
import com.yh.mvp.base.widget.dialog.BaseDialog;
import com.yh.mvp.base.widget.dialog.ViewConvertListener;
import com.yh.mvp.base.widget.dialog.ViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定微信授权页
 */
public class BindWeCharActivity extends BaseActivity {
    /**
     * Assigned in getBind and read in initView, so it is valid only after getBind has run.
     */
    ActivityBindWecharBinding binding;

    /**
     * Read from the extras in initView; it is used for the masked explanation, the dialog text and
     * the MMKV value.
     */
    private String phone;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityBindWecharBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras with a "phone" string, because the next line
        // calls methods on the value.
        phone = bundle.getString("phone");
        // Masks the middle four of eleven digits, so "12345678901" becomes "123****8901", and puts
        // the result in place of every "X" in the explanation.
        binding.tvExplain.setText(binding.tvExplain.getText().toString().replace("X", phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")));
        // An installed app gives an enabled button with the active background; otherwise the
        // not-installed hint shows and the button is disabled and greyed out.
        if (MyApp.getInstance().getApi().isWXAppInstalled()) {
            binding.tvNuHaveWx.setVisibility(View.GONE);
            binding.btnWxLogin.setEnabled(true);
            binding.btnWxLogin.setBackgroundResource(R.drawable.btn_appf6_fill_22);
        } else {
            binding.tvNuHaveWx.setVisibility(View.VISIBLE);
            binding.btnWxLogin.setEnabled(false);
            binding.btnWxLogin.setBackgroundResource(R.drawable.btn_appdd_fill_22);
        }
    }

    @OnClick(R.id.title_left)
    public void backClick() {
        // The title's back button does not close the screen; it opens the same choice dialog as
        // the skip link.
        unBindClick();
    }

    @OnClick(R.id.btn_wx_login)
    public void BindClick() {
        // The flag and the phone are written before the WeChat login is started.
        MyApp.getInstance().getMmkv().encode("isBindWechar", true);
        MyApp.getInstance().getMmkv().encode("phone", phone);
        new LoginUtils().WeCharLogin();
    }

    @OnClick(R.id.tv_nu_bind)
    public void unBindClick() {
        String unbindTip = mContext.getResources().getString(R.string.unbind_wx_con);
        // The dialog shows the full, unmasked phone in place of each "X".
        unbindTip = unbindTip.replace("X", phone);
        // An effectively final copy lets the anonymous listener below capture the text.
        String finalUnbindTip = unbindTip;
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_bind_wx).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseDialog dialog) {
                TextView tvContent = holder.getView(R.id.tv_content);
                TextView tvCancel = holder.getView(R.id.tv_cancel);
                TextView tvConfirm = holder.getView(R.id.tv_confirm);
                tvContent.setText(finalUnbindTip);
                // Matches initView: without WeChat installed, confirm is disabled and greyed out.
                if (!MyApp.getInstance().getApi().isWXAppInstalled()) {
                    tvConfirm.setEnabled(false);
                    tvConfirm.setBackgroundResource(R.drawable.btn_appdd_fill_22);
                }

                // Declining posts a LoginEventBus with code 3 and an empty string, then closes
                // this screen.
                tvCancel.setOnClickListener(v -> {
                    dialog.dismiss();
                    ToastUtil.showToast("好的，请重新登录即可。");
                    EventBus.getDefault().post(new LoginEventBus(3, ""));
                    finish();
                });
                // Confirm repeats BindClick's steps: store the flag and phone, then start WeChat
                // login.
                tvConfirm.setOnClickListener(v -> {
                    dialog.dismiss();
                    MyApp.getInstance().getMmkv().encode("isBindWechar", true);
                    MyApp.getInstance().getMmkv().encode("phone", phone);
                    new LoginUtils().WeCharLogin();
                });

                // The close icon only dismisses the dialog and leaves the user on this screen.
                holder.getView(R.id.iv_del).setOnClickListener(v -> dialog.dismiss());
            }
        }).setOutCancel(false).setShowBottom(false)
                .setMargin(40).setAnimStyle(R.style.myDialogWindowAnim).show(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the back key always opens the dialog and only the dialog's
        // cancel button finishes the activity.
        unBindClick();
    }
}
