/*
 * Code-entry page of the phone login flow. GetCode stores the phone number, shows it masked and
 * asks the presenter to send an SMS. It also starts PhoneLoginActivity's countdown, whose onTick
 * and onFinish calls drive the resend button. When the code field is full, smsType decides the
 * action: "binding" posts the code on EventBus and closes, while "login" sends phone and code to
 * the presenter. On a successful login, the token, uid, appid and phone are stored in MMKV, and an
 * event carrying the user count is posted.
 */
package com.quavivik.snail.login;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentGetCodeBinding;
import com.quavivik.snail.eventbus.LoginEventBus;
import com.quavivik.snail.login.contract.GetCodeContract;
import com.quavivik.snail.login.presenter.GetCodePresenter;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.GetCodeModel;
import com.quavivik.snail.model.been.CodeLoginBeen;
import com.quavivik.snail.model.been.SelectUserBean;
import com.quavivik.snail.tool.MyVerifyEditText;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.Base64Utils;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入验证码
 */

public class LoginGetCodeFragment extends BaseMvpFragment<GetCodePresenter, GetCodeModel>
        implements GetCodeContract.IView {
    /**
     * Assigned in getBind. GetCode writes to vet and tvPhone, so the view must exist before it
     * runs.
     */
    FragmentGetCodeBinding binding;
    /**
     * Set only by GetCode; getCodeClick, complete and codeloginSuccess reuse it.
     */
    private String phone;
    /**
     * Null or empty makes complete ignore a finished code; values other than "binding" and "login"
     * only hide the keyboard.
     */
    private String smsType;
    /**
     * Last complete code entered; saved as "phoneCode" after a successful login.
     */
    private String vetStr;
    public static LoginGetCodeFragment getInstance() {
        return new LoginGetCodeFragment();
    }

    @Override
    protected GetCodePresenter initPresenter() {
        return GetCodePresenter.newInstance();
    }

    @Override
    protected ViewBinding getBind() {
        return binding = FragmentGetCodeBinding.inflate(getLayoutInflater());
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.vet.clearFocus();
        binding.vet.addInputCompleteListener(new MyVerifyEditText.InputCompleteListener() {
            @Override
            public void complete(String content) {
                vetStr = content;
                // Checked before hideKeyBord, so the keyboard stays open when no type is set.
                if (smsType == null || "".equals(smsType)) {
                    return;
                }
                hideKeyBord();
                switch (smsType) {
                    case "binding"://更新手机号时使用
                        // The phone and code are posted unchecked, and the activity then closes;
                        // no presenter call is made on this path.
                        EventBus.getDefault().post(new LoginEventBus(4, "smsCode", phone, content));
                        Objects.requireNonNull(getActivity()).finish();
                        break;
                    case "login"://登录、切换用户、注册时使用
                        // "code" is written right after the request is sent, before any answer
                        // arrives. codeloginSuccess or codeloginFail closes the dialog.
                        mPresenter.codelogin(phone, content, "snaily_app", "android");
                        MyApp.getInstance().getMmkv().encode("code", content);
                        showLoadingDialog("验证码校验中...");
                        break;
                }
            }

            @Override
            public void noComplete(String content) {
                // Editing an incomplete code clears any earlier message.
                if (!"".equals(binding.tvMsg.getText().toString())) {
                    binding.tvMsg.setText("");
                }
            }
        });
    }

    /**
     * type 0 opens the keyboard; 1, a resend, leaves it closed. Each call clears the code field,
     * and the activity's GetCode starts a countdown only if none is running.
     */
    public void GetCode(String phone, int type) {
        binding.vet.clearContent();
        ((PhoneLoginActivity) Objects.requireNonNull(getActivity())).GetCode();
        this.phone = phone;
        binding.tvPhone.setText(
                String.format("发送至%s", phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")));
        mPresenter.getcode(phone);
        if (type == 0) {
            binding.vet.showSoftKeyBoard();
        }
    }

    /**
     * The division truncates, so 59500 ms left shows 59 seconds.
     */
    public void onTick(long millisUntilFinished) {
        binding.butGetCode.setEnabled(false);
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
        GetCode(phone, 1);
    }

    @Override
    @OnClick(R.id.title_left)
    public void back() {
        // changge(0) moves the pager back to the phone page.
        PhoneLoginParms.sChangeFragment.changge(0);
    }

    //验证码发送成功
    @Override
    public void getcodeSuccess() {
        showToast("验证码已发送");
    }

    //验证码发送失败
    @Override
    public void getcodeFail(String msg) {
        binding.tvMsg.setText(msg);
    }

    //登录成功
    @Override
    public void codeloginSuccess(CodeLoginBeen been) {
        dismissLoadingDialog();
        hideKeyBord();
        String access_token = been.getAccess_token();
        // Both a non-empty access_token and a client object are required; otherwise the failure
        // message is shown.
        if (!StringUtil.isEmpty(access_token) && been.getClient() != null) {
            String uid = "" + been.getClient().getUid();
            String face = been.getClient().getAppid();
            // The same value is saved under both "token_base64" and "bindToken_base64".
            String token_base64 = new Base64Utils().getBase64Rule(face, access_token, uid + "");
            MMKV mmkv = MyApp.getInstance().getMmkv();
            mmkv.encode("access_token", access_token);
            mmkv.encode("uid", uid);
            mmkv.encode("appid", face);
            //登录后需要重新获取，根据此token是否为null来判断是否登录
            mmkv.encode("token_base64", token_base64);
            //账号安全使用
            mmkv.encode("phone", phone);
            mmkv.encode("phoneCode", vetStr);
            mmkv.encode("bindToken_base64", token_base64);
            //判断是否多个用户，多个跳转用户选择页面
            int count = been.getClient().getUser_count();
            // With more than one account, the user list is posted with the count; otherwise only
            // the count is posted. Both events use code 2, and the activity finishes in both
            // cases.
            if (count > 1) {
                List<SelectUserBean> list = been.getClient().getUser_list();
                EventBus.getDefault().post(new LoginEventBus(2, list, String.valueOf(count)));
            } else {
                EventBus.getDefault().post(new LoginEventBus(2, String.valueOf(count)));
            }
            Objects.requireNonNull(getActivity()).finish();
        } else {
            dismissLoadingDialog();
            binding.tvMsg.setText("登录失败，请稍后重试~");
            showToast("登录失败，请稍后重试~");
        }
    }

    //登录失败
    @Override
    public void codeloginFail(String msg) {
        dismissLoadingDialog();
        binding.tvMsg.setText(msg);
        showToast(msg);
    }
}
