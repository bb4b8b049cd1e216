/*
 * At startup, stores the instance, application context, a Handler and the current thread id in
 * static fields that the static getters expose. It then turns logging setup off via a false flag,
 * initialises MMKV under a subfolder of the files directory, and loads an icon font from assets.
 * Every getter returns null or zero until onCreate has run.
 */
package com.yh.mvp.base.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.StrictMode;

import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.util.LogUtil;

public class BaseApplication extends Application {
    private static BaseApplication sAppApplication;
    protected static Context sContext;
    protected static Handler sHandler;
    protected static int sMainThreadId;
    private MMKV mmkv;
    public MMKV getMmkv() {
        return mmkv;
    }
    private Typeface iconTypeFace;

    public Typeface getIconTypeFace() {
        return iconTypeFace;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Installs a VM policy built with no detections, replacing whatever VM policy was set
        // before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        sAppApplication = this;
        sContext = this.getApplicationContext();
        // With no Looper argument, the Handler binds to the calling thread's Looper; onCreate runs
        // on the main thread, so posts land there.
        sHandler = new Handler();
        //获取主线程ID
        sMainThreadId = android.os.Process.myTid();
        LogUtil.init(false);

        // MMKV must be initialised before defaultMMKV is called below; the returned root directory
        // is only logged.
        String rootDir = MMKV.initialize(getFilesDir().getAbsolutePath() + "/mmkv_2");
        LogUtil.i("MMKV root: " + rootDir);
        mmkv = MMKV.defaultMMKV();

        iconTypeFace = Typeface.createFromAsset(getAssets(), "fonts/iconfont.ttf");
    }

    /**
     * @return Application 全局实例
     */
    public static synchronized BaseApplication getInstance() {
        return sAppApplication;
    }
    public static Context getAppContext() { return sContext; }
    public static Handler getHandler() {
        return sHandler;
    }
    public static int getMainThreadId() {
        return sMainThreadId;
    }
}
