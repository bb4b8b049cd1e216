/*
 * Drives the auth SDK's one-tap phone-number login as a full-screen portrait page.
 * configLoginTokenPort is meant to run before getLoginToken. It swaps in a custom layout with a
 * WeChat button and applies the page styling. getLoginToken then registers a token listener on the
 * shared helper, asks it to open the page and shows a spinner until the first callback. A token
 * with code 600000 is posted on the default EventBus as a LoginEventBus of type 1. A failure whose
 * code is not 700000 opens PhoneLoginActivity with type "login".
 */
package com.quavivik.snail.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.eventbus.LoginEventBus;
import com.quavivik.snail.main.MyApp;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.ToastUtil;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public class KeyOne {
    /**
     * Used for resources, Intents and the spinner, so it has to be a context that can show a
     * dialog and start activities, such as an Activity.
     */
    private final Context context;
    /**
     * Shared with callers: the listener and page configuration set here replace whatever was set
     * on it before.
     */
    private final PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    /**
     * 加载对话框
     */
    private ProgressDialog mProgressDialog;

    public KeyOne(Context context, PhoneNumberAuthHelper mPhoneNumberAuthHelper) {
        this.context = context;
        this.mPhoneNumberAuthHelper = mPhoneNumberAuthHelper;
    }


    /**
     * 获取登陆token
     *
     * @param timeOut 超时时间
     */
    public void getLoginToken(int timeOut) {

        // A new listener is built on each call, so only the most recent call's callbacks are
        // active on the helper.
        TokenResultListener listener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Hidden first so the spinner goes away on every callback, including the one that
                // only reports the page opening.
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    LogUtil.i("onekey:唤起授权页成功：" + tokenRet.getCode());
                    // The 600001 code only gets logged; the auth page stays open and the listener
                    // stays registered, waiting for the next callback.
                    if ("600001".equals(tokenRet.getCode())) {
                        LogUtil.i("onekey:唤起授权页成功：" + s);
                    }
                    // Only code 600000 closes the page and hands the token on; any other success
                    // code is ignored here.
                    if ("600000".equals(tokenRet.getCode())) {
                        LogUtil.i("onekey:获取token成功");
                        //注销授权
                        mPhoneNumberAuthHelper.quitLoginPage();
                        // Clearing the listener stops later SDK callbacks from reaching this
                        // instance after the result has been posted.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                        //通知后续验证登录
                        EventBus.getDefault().post(new LoginEventBus(1, tokenRet.getCode(), tokenRet.getToken()));
                    }
                } catch (Exception e) {
                    // If the JSON cannot be parsed, nothing is posted and the page is not closed.
                    e.printStackTrace();
                }

            }

            @Override
            public void onTokenFailed(String s) {
                // The spinner is hidden before parsing, so it also closes when the failure text
                // cannot be parsed.
                hideLoadingDialog();
                LogUtil.e("keyone:获取token失败：" + s);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    LogUtil.e("keyone:获取token失败：" + tokenRet.getCode() + ":" + tokenRet.getMsg());
                    // Code 700000 is the only code that skips the phone-login fallback. Every
                    // other parsed failure code opens PhoneLoginActivity in login mode.
                    if (!"700000".equals(tokenRet.getCode())) { //操作失败
                        Intent goLogin = new Intent(context, PhoneLoginActivity.class);
                        goLogin.putExtra("type", "login");
                        context.startActivity(goLogin);
                    } else {
                        if ("600005".equals(tokenRet.getCode())) {
                            ToastUtil.showToast(tokenRet.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits outside the try, so the page is closed and the listener cleared even
                // when parsing failed.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };

        // The listener has to be set before the token request so that its result has somewhere to
        // go.
        mPhoneNumberAuthHelper.setAuthListener(listener);
        // timeOut is handed straight to the SDK; this class adds no timer of its own.
        mPhoneNumberAuthHelper.getLoginToken(context, timeOut);
        // Shown after the request is issued and dismissed by whichever callback runs first.
        showLoadingDialog("正在唤起授权页");
    }


    /**
     * 一键登录  竖屏
     */
    public void configLoginTokenPort() {
        // 添加自定义view
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        // Both kinds of custom configuration are removed first, so calling this method again does
        // not stack duplicate views on the page.
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        // The inflated layout is added on top of the SDK page. Its delegate wires the WeChat icon
        // once the view exists.
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()     //页面上添加微信登录按钮
                .setLayout(R.layout.fragment_key_one, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The SDK's own privacy checkbox is not exposed, so this click handler has
                        // to look it up itself before starting WeChat login.
                        findViewById(R.id.iv_wx).setOnClickListener(v -> {
                            try {
                                // 通过反射读取授权页协议勾选框的状态
                                Field field = MyApp.getInstance().loginAuthActivity.getClass().getDeclaredField("mProtocolSelectCB");
                                field.setAccessible(true);
                                Object object = field.get(MyApp.getInstance().loginAuthActivity);
                                // Only a ticked box sends the WeChat auth request. An unticked box
                                // just shows a toast and leaves the page open.
                                if (((CheckBox) object).isChecked()) {
                                    // The request asks for scope snsapi_userinfo, and it goes out
                                    // through MyApp's shared WeChat API object.
                                    final SendAuth.Req req = new SendAuth.Req();
                                    req.scope = "snsapi_userinfo";
                                    req.state = "snaily_android";
                                    MyApp.getInstance().getApi().sendReq(req);
                                    //注销授权
                                    mPhoneNumberAuthHelper.quitLoginPage();
                                    mPhoneNumberAuthHelper.setAuthListener(null);
                                } else {
                                    ToastUtil.showToast("请同意服务条款");
                                }
                            } catch (NoSuchFieldException | IllegalAccessException e) {
                                // When the field cannot be found or read, the same WeChat request
                                // is sent and the page is closed without checking the box.
                                Log.d("KeyOne", Log.getStackTraceString(e));
                                final SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";
                                req.state = "snaily_android";
                                MyApp.getInstance().getApi().sendReq(req);
                                //注销授权
                                mPhoneNumberAuthHelper.quitLoginPage();
                                mPhoneNumberAuthHelper.setAuthListener(null);
                            }

                        });
                    }
                })
                .build());


        //自定义授权页面样式
        setAuthUIconfig();

    }

    /**
     * 授权页面
     */

    private void setAuthUIconfig() {

        int screenOrientation;
        // Android 8.0 gets SCREEN_ORIENTATION_BEHIND, which makes the page follow the orientation
        // of the activity beneath it. Every other level locks to sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            // 26 is Android 8.0
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // Vertical offsets are in dp from the top of the page. The number sits at 210, the
        // agreement text at 268 and the 44-dp button spans 333 to 377, with the switch link at
        // 397. This stacks the elements top to bottom without overlap. The second agreement title
        // starts with a newline, so it begins a new line of the agreement text.
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                        //状态栏设置
                        // 设置状态栏颜色
                        .setLightColor(true)
                        // 自定义导航栏返回按钮
                        .setNavReturnImgDrawable(ContextCompat
                                .getDrawable(context, R.drawable.picture_icon_back_arrow))
                        // 自定义导航栏背景
                        .setNavColor(ContextCompat.getColor(context, R.color.white))
                        // app 的导航栏文字
                        .setNavText("")
                        // 状态栏 UI 标志
                        .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                        // 设置 app 的自定义到授权页时打开的协议页面 webView 的导航栏颜色
                        .setWebNavColor(ContextCompat.getColor(context, R.color.white))
                        // 设置 app 的自定义到授权页时打开的协议页面 webView 的导航栏文字颜色
                        .setWebNavTextColor(ContextCompat.getColor(context, R.color.black))
                        // app 的自定义到授权页时打开的协议页面 webView 的导航栏返回按钮
                        .setWebNavReturnImgDrawable(ContextCompat
                                .getDrawable(context, R.drawable.picture_icon_back_arrow))
                        //logo配置
                        // 设置为隐藏 logo 的 view ,默认不隐藏
                        .setLogoHidden(true)
                        // 隐藏 slogan 的 view
                        .setSloganHidden(true)

                        //手机号配置
                        //文字颜色
                        .setNumberColor(ContextCompat.getColor(context, R.color.black))
                        //文字大小
                        .setNumberSizeDp(30)
                        //文字对齐方式   居中
                        .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
                        .setNumFieldOffsetY(210)
                        //登录按钮样式
                        // 设置按钮显示的文字
                        .setLogBtnText(context.getResources().getString(R.string.one_key))
                        // 设置按钮显示文字的颜色
                        .setLogBtnTextColor(ContextCompat.getColor(context, R.color.white))
                        // 设置按钮显示文字的大小
                        .setLogBtnTextSizeDp(15)
                        // 设置按钮背景
                        .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.btn_appf6_fill_26))
                        // 设置按钮的布局方式
                        .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
                        // 设置登录按钮的高度
                        .setLogBtnHeight(44)
                        // 设置登录按钮的宽度
                        .setLogBtnWidth(300)
                        .setLogBtnOffsetY(333)


                        //协议
                        // app 的协议一
                        .setAppPrivacyOne(context.getResources().getString(R.string.agreement1), Constant.getProtocolPre()+"pages/public/agreement?id=19")
                        // app 的协议二
                        .setAppPrivacyTwo("\n" + context.getResources().getString(R.string.agreement2), Constant.getProtocolPre()+"pages/public/agreement?id=20")
                        //设置app 的隐私政协议三
                        .setAppPrivacyThree(context.getResources().getString(R.string.agreement3), Constant.getProtocolPre()+"pages/public/agreement?id=21")
                        // 协议字体颜色，请使用 ContextCompat.getColor 来定义一个 color 的 ID
                        .setAppPrivacyColor(ContextCompat.getColor(context, R.color.Gray9F), ContextCompat.getColor(context, R.color.AppColorBlue))
                        .setProtocolGravity(Gravity.START)
                        // 设置协议文字左右边距
                        .setPrivacyMargin(50)
                        // 设置协议文字的大小
                        .setPrivacyTextSize(11)
                        // 设置协议开头的文字
                        .setPrivacyBefore(context.getResources().getString(R.string.agreement0))
                        //设置勾选框的状态
                        .setPrivacyState(false)
                        // 显示勾选框
                        .setCheckboxHidden(false)
                        // 未勾选协议时显示提示
                        .setLogBtnToastHidden(false)
                        // 自定义隐私条款页 checkBox 的 size，单位是 dp
                        .setCheckBoxWidth(13)
                        .setCheckBoxHeight(13)
                        .setPrivacyConectTexts(new String[]{"、", "、", "及"})
                        .setPrivacyOperatorIndex(3)
                        // 设置隐私协议 view 的 offsetY
                        .setPrivacyOffsetY(268)

                        //切换到其他登录的按钮
                        .setSwitchAccText(context.getResources().getString(R.string.one_key_cut))
                        .setSwitchAccTextColor(ContextCompat.getColor(context, R.color.Gray9F))
                        .setSwitchAccTextSizeDp(13)
                        .setSwitchOffsetY(397)
                        //切换页面效果
                        // 设置授权页面启动动画
                        .setAuthPageActIn("in_from_right", "out_from_left")
                        // 设置授权页面关闭动画
                        .setAuthPageActOut("in_from_left", "out_from_right")
                        .setScreenOrientation(screenOrientation)
                        .create()
        );
    }

    /**
     * 显示加载动画
     */
    public void showLoadingDialog(String msg) {
        // The dialog is created once and reused on later calls; only its message changes each
        // time.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        // The user can cancel the spinner with back, but nothing here responds to that, and the
        // token request keeps running.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * 隐藏等待动画
     */
    public void hideLoadingDialog() {
        // Does nothing if the spinner was never shown, so callbacks can call it unconditionally.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

}
