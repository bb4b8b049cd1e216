/*
 * Application subclass that publishes a process-wide singleton and sets up third-party services at
 * startup. onCreate stores the instance first. Only when the stored isConsentAgree flag is true
 * does it create the WeChat API, start the phone-number auth helper and start Bugly crash
 * reporting; the refresh-layout defaults are installed either way. The auth helper reports its
 * environment check through a token listener, which may call accelerateLoginPage, so aliSdkInit
 * must run before that method is used. A lifecycle callback keeps loginAuthActivity pointing at
 * the resumed auth page and clears it when that page is destroyed.
 */
package com.quavivik.snail.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.quavivik.snail.tool.refresh.MyFooterView;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.qiniu.android.utils.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yh.mvp.base.app.BaseApplication;

public class MyApp extends BaseApplication {

    /**
     * Set in onCreate, so getInstance returns null until the application's onCreate has run.
     */
    private static MyApp instance;

    /**
     * The current auth-page activity: assigned on resume and reset to null on destroy by the
     * callbacks registered in onCreate, so it is null while no such page is alive.
     */
    public LoginAuthActivity loginAuthActivity;

    /**
     * Null unless consent was already stored when this process started, or setApi was called, so
     * callers must check it as UnConstructionFragment does.
     */
    private IWXAPI api;


    public synchronized static MyApp getInstance() {
        return instance;
    }

    private boolean buglyIsDeBug;

    public IWXAPI getApi() {
        return api;
    }

    public void setApi(IWXAPI api) {
        this.api = api;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Installs multidex support so classes outside the primary dex can be loaded by the
        // startup code that follows.
        MultiDex.install(this);
        super.attachBaseContext(base);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Published before any setup below, so code reached from here can already use getInstance.
        instance = this;
        // WelComeActivity.privacyYes writes this flag but initialises nothing itself. After
        // consent is first given, api and mPhoneNumberAuthHelper stay null in the current process.
        if (getMmkv().decodeBool("isConsentAgree")) {
            api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
            api.registerApp("WX_APP_ID_PLACEHOLDER");

            aliSdkInit("ALI_AUTH_SDK_INFO_PLACEHOLDER");
            initBugly();
        }
        // Runs regardless of consent; it only sets defaults for the refresh layouts.
        initRefresh();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (activity instanceof LoginAuthActivity) {

                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                if (activity instanceof LoginAuthActivity) {
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                if (activity instanceof LoginAuthActivity) {
                    // Exposes the resumed auth page through loginAuthActivity for other code.
                    loginAuthActivity = (LoginAuthActivity) activity;
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                if (activity instanceof LoginAuthActivity) {
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (activity instanceof LoginAuthActivity) {
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                if (activity instanceof LoginAuthActivity) {
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity instanceof LoginAuthActivity) {
                    // Drops the reference once the page is gone, so a destroyed activity is
                    // neither used nor kept alive.
                    loginAuthActivity = null;
                }
            }
        });
    }

    /*====================================Bugly=============================================*/
    public void initBugly() {
        /*===================================配置腾讯崩溃上传=============================================*/
        buglyIsDeBug = false;
        // The third argument is the debug flag, set to false just above.
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID_PLACEHOLDER", buglyIsDeBug);
    }

    /**
     * Null until aliSdkInit runs, which onCreate only does when consent is stored.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper = null;


    public PhoneNumberAuthHelper getPhoneNumberAuthHelper() {
        return mPhoneNumberAuthHelper;
    }

    public void aliSdkInit(String auth_info) {
        // The listener passed here receives the result of checkEnvAvailable below as a JSON
        // string.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {

                try {
                    LogUtil.i("keyone" + ":checkEnvAvailable：" + s);
                    // The JSON is parsed with TokenRet and only this one result code triggers the
                    // pre-fetch; any parse exception is caught and printed.
                    if ("600024".equals(TokenRet.fromJson(s).getCode())) {
                        // 预取号，加快授权页打开速度
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(final String s) {
                LogUtil.e("keyone" + ":checkEnvAvailable：" + s);
            }
        });

        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);

        // The auth info is set before checkEnvAvailable, whose outcome arrives in the listener
        // above.
        mPhoneNumberAuthHelper.setAuthSDKInfo(auth_info);
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    public void accelerateLoginPage(int timeOut) {
        // Requires aliSdkInit to have run, or mPhoneNumberAuthHelper is null. timeOut is passed
        // straight through and is 5000 when called from the token listener.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                LogUtil.e("keyone" + ":预取号成功: " + s);
            }

            @Override
            public void onTokenFailed(final String s, final String s1) {
                LogUtil.e("keyone" + ":预取号失败：, " + s1);
            }
        });
    }


    //====init====
    public static void initRefresh() {
        // Static, so it does not depend on the application instance; turns on compat loading of
        // vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //设定全局的刷新初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer(((context, layout) ->
                {
                    layout.setEnableLoadMore(true);             //打开加载更多功能
                    layout.setEnableAutoLoadMore(true);         //开启列表滚动到底自动加载更多
                    layout.setEnableOverScrollDrag(true);       //是否启用越界拖动（仿苹果效果）
                    layout.setEnableOverScrollBounce(true);     //开启越界回弹功能
                    layout.setEnableLoadMoreWhenContentNotFull(true); //是否在列表不满一页时候开启上拉加载功能
                    layout.setEnableScrollContentWhenRefreshed(true); //是否在刷新完成时滚动列表显示新的内容
                }

        ));
        // Every SmartRefreshLayout created after this call gets a MyFooterView as its default
        // footer.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(((context, layout) -> new MyFooterView(context)));
    }

}
