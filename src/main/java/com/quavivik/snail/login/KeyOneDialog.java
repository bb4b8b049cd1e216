/*
 * Runs the one-tap phone-number flow as a bottom dialog worded for binding a phone number.
 * configLoginTokenPort measures the screen in dp through updateScreenSize and takes half the
 * height as the dialog. It splits that into ten bands and places the number, slogan, button and a
 * custom switch link by band. getLoginToken then registers the listener and opens the page.
 * Success posts LoginEventBus type 4 tagged "oneKeyLogin" with the token. Parsed failures other
 * than code 700000, and taps on the switch link, both go to goOtherPhone, which opens
 * PhoneLoginActivity in binding mode.
 */
package com.quavivik.snail.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.eventbus.LoginEventBus;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class KeyOneDialog {
    private final Context context;
    /**
     * Needed on top of context for the window rotation, the requested orientation and for building
     * the switch TextView.
     */
    private final Activity activity;
    /**
     * Both are 0 until updateScreenSize runs; only the height feeds the layout arithmetic.
     */
    public int mScreenWidthDp, mScreenHeightDp;
    private final PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    /**
     * 加载对话框
     */
    private ProgressDialog mProgressDialog;

    public KeyOneDialog(Context context, Activity activity, PhoneNumberAuthHelper mPhoneNumberAuthHelper) {
        this.context = context;
        this.activity = activity;
        this.mPhoneNumberAuthHelper = mPhoneNumberAuthHelper;
    }


    /**
     * 获取登陆token
     *
     * @param timeOut 超时时间
     */
    public void getLoginToken(int timeOut) {

        // As with the full-page flow, each call replaces the helper's listener with a fresh one.
        TokenResultListener listener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        LogUtil.i("onekey:唤起授权页成功：" + s);
                    }
                    // Only code 600000 closes the page and posts the token; the 600001 page-opened
                    // code is just logged.
                    if ("600000".equals(tokenRet.getCode())) {
                        LogUtil.i("onekey:获取token成功");
                        //注销授权
                        mPhoneNumberAuthHelper.quitLoginPage();
                        mPhoneNumberAuthHelper.setAuthListener(null);
                        //通知后续验证登录
                        EventBus.getDefault().post(new LoginEventBus(4, "oneKeyLogin", tokenRet.getToken()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTokenFailed(String s) {
                hideLoadingDialog();
                LogUtil.e("keyone:获取token失败：" + s);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    LogUtil.e("keyone:获取token失败：" + tokenRet.getCode() + ":" + tokenRet.getMsg());
                    // Any parsed failure except 700000 falls back to manual phone binding.
                    // Unparsable failure text skips the fallback, but the page is still closed
                    // below.
                    if (!"700000".equals(tokenRet.getCode())) { //操作失败
                        goOtherPhone();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };

        mPhoneNumberAuthHelper.setAuthListener(listener);
        mPhoneNumberAuthHelper.getLoginToken(context, timeOut);
        showLoadingDialog("正在唤起授权页");
    }

    /**
     * 切换到手机登陆
     */
    private void goOtherPhone() {
        // Reached from failed token callbacks and from the custom switch link. The "binding" extra
        // tells PhoneLoginActivity which mode to open in.
        Intent goLogin = new Intent(context, PhoneLoginActivity.class);
        goLogin.putExtra("type", "binding");
        context.startActivity(goLogin);
        mPhoneNumberAuthHelper.quitLoginPage();
    }

    /**
     * 一键登录  竖屏
     */
    public void configLoginTokenPort() {
        // 添加自定义view
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        // Clearing old custom views first keeps repeated configuration from adding a second switch
        // link or action bar.
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();

        int screenOrientation;
        // Same choice as the full-page flow: BEHIND on Android 8.0, sensor portrait elsewhere.
        // updateScreenSize resolves BEHIND against the host activity.
        if (Build.VERSION.SDK_INT == 26) {
            // 26 is Android 8.0
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // Must run before the arithmetic below. With mScreenHeightDp still 0, screenBodyHeight
        // would be 0 and perPicHeight would be (0 - 50) / 10 = -5.
        updateScreenSize(screenOrientation);

        // For a 800-dp-tall screen the dialog is 400 dp. Leaving 50 dp for the title gives
        // perPicHeight (400 - 50) / 10 = 35 dp, using integer division.
        int screenBodyHeight = (int) (mScreenHeightDp * 0.5F);
        //竖向均分10份
        int perPicHeight = (screenBodyHeight - 50) / 10; //50标题高度

        // The switch link sits in the body, 6 bands down (210 dp in the 800-dp example). Its click
        // runs goOtherPhone, which also closes the page.
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder() //页面上加“切换到其他账号”按钮事件
                .setView(initSwitchView(perPicHeight * 6))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        goOtherPhone();
                    }
                }).build());

        // Adds the custom action bar layout. Its close button only quits the page.
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_port_dialog_action_bar, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        findViewById(R.id.btn_close).setOnClickListener(v -> mPhoneNumberAuthHelper.quitLoginPage());
                    }
                })
                .build());

        // Positions in the 800-dp example: number at 45 dp, slogan at 105, and the 42-dp button
        // from 140 to 182, all above the 210-dp switch link. The checkbox is hidden and starts
        // unticked.
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //设置协议颜色
                .setAppPrivacyColor(ContextCompat.getColor(context, R.color.Gray9F), ContextCompat.getColor(context, R.color.AppColorBlue))
                //设置协议字体大小
                .setPrivacyTextSizeDp(11)
                // 设置协议开头的文字
                .setPrivacyBefore(context.getResources().getString(R.string.agreementbind))


                .setNavHidden(true)
                .setSwitchAccHidden(true)
                //设置勾选框的状态
                .setPrivacyState(false)
                .setCheckboxHidden(true)
                .setNumFieldOffsetY(perPicHeight + 10)
                .setNumberSizeDp(30)

                //描述slogan
                .setSloganText("为了您的账号安全，请绑定手机号")
                .setSloganOffsetY(3 * perPicHeight)
                .setSloganTextSizeDp(11)

                // 设置协议页面导航栏颜色
                .setWebNavColor(ContextCompat.getColor(context, R.color.white))
                .setWebNavTextColor(ContextCompat.getColor(context, R.color.black))
                .setWebNavReturnImgDrawable(ContextCompat
                        .getDrawable(context, R.drawable.picture_icon_back_arrow))

                //登录按钮样式
                //占用4份
                .setLogBtnOffsetY(perPicHeight * 4)
                // 设置按钮的高度
                //占用1.2份
                .setLogBtnHeight((int) (perPicHeight * 1.2))
                //设置登录按钮距离屏幕右侧、左侧边距
                .setLogBtnMarginLeftAndRight(30)
                .setLogBtnTextSizeDp(15)
                // 设置按钮显示的文字
                .setLogBtnText(context.getResources().getString(R.string.one_key_bind))
                // 设置按钮背景
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.btn_appf6_fill_22))

                //进入效果动画，关闭效果动画
                // 设置页面背景图
                .setPageBackgroundPath("dialog_page_background")
                // 设置授权页面启动动画
                .setAuthPageActIn("in_from_top", "out_from_bottom")
                // 设置授权页面关闭动画
                .setAuthPageActOut("in_from_bottom", "out_from_top")


                //弹窗样式
                // 设置弹窗高度，单位 dp
                .setDialogHeight(screenBodyHeight)
                // 设置弹窗 dialog 的位置，false 代表居中，true 代表居底部
                .setDialogBottom(true)
                .setScreenOrientation(screenOrientation)
                .create()
        );
    }


    /**
     * 根据屏幕方向更新屏幕宽高(dp)
     *
     * @param screenOrientation 屏幕方向
     */
    protected void updateScreenSize(int screenOrientation) {
        // DisplayUtil reports pixel sizes, which are turned into dp here, so both sizes are in the
        // phone's natural orientation.
        int phoneScreenHeightDp = DisplayUtil.px2dp(context, DisplayUtil.getPhoneHeightPixels(context));
        int phoneScreenWidthDp = DisplayUtil.px2dp(context, DisplayUtil.getPhoneWidthPixels(context));
        // Display rotation as 0 to 3. This is the fallback when the requested orientation is
        // neither a landscape nor a portrait value.
        int orientation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // BEHIND carries no direction itself, so the host activity's requested orientation is used
        // instead.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            screenOrientation = activity.getRequestedOrientation();
        }
        // Landscape requests force case 1 and portrait requests force case 2. Anything else, such
        // as an unspecified orientation, keeps the display rotation.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            orientation = 1;
        } else if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            orientation = 2;
        }

        // Rotations 0 and 2 keep the natural sizes, and 1 and 3 swap them. A 360 x 780 dp phone
        // with a landscape request ends up with width 780 and height 360.
        switch (orientation) {
            case 0: // 竖屏
            case 2: // 竖屏
                mScreenWidthDp = phoneScreenWidthDp;
                mScreenHeightDp = phoneScreenHeightDp;
                break;

            case 1: // 横屏
            case 3: // 横屏
                mScreenWidthDp = phoneScreenHeightDp;
                mScreenHeightDp = phoneScreenWidthDp;
                break;

            // Unmatched values leave both fields as they were, which is 0 on a first call.
            default:
                break;
        }
    }

    /**
     * 切换到其他
     *
     * @param screenBodyHeight 按钮距离顶部
     */
    protected View initSwitchView(int screenBodyHeight) {
        // The parameter is a top offset in dp, despite its name, and becomes the pixel top margin.
        // The view is a fixed 50 dp tall and centered horizontally.
        TextView mSwitchAccountTv = new TextView(activity);

        //设置长宽
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                DisplayUtil.dp2px(activity, 50));

        //设置margin
        lp.setMargins(0, DisplayUtil.dp2px(context, screenBodyHeight), 0, 0);

        //水平居中
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        mSwitchAccountTv.setText(context.getResources().getString(R.string.one_key_cut)); //切换到其他方式
        mSwitchAccountTv.setTextColor(ContextCompat.getColor(context, R.color.Gray9F));
        mSwitchAccountTv.setTextSize(Dimension.SP, 13);
        mSwitchAccountTv.setLayoutParams(lp);

        return mSwitchAccountTv;
    }

    /**
     * 显示加载动画
     */
    public void showLoadingDialog(String msg) {
        // Created lazily and reused, with the message replaced on every call.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * 隐藏等待动画
     */
    public void hideLoadingDialog() {
        // Does nothing when the spinner was never created.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

}
