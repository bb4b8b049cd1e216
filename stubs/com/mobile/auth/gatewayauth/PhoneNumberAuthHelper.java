/*
 * Stand-in for the phone-number one-key auth SDK's PhoneNumberAuthHelper, a carrier sign-in
 * service that cannot be had in this build: one-key login is reported as unavailable, through
 * the listeners on the main looper, so the app falls back to its SMS login. No auth page is
 * ever shown, so the UI configuration calls are accepted and ignored.
 */

package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

public class PhoneNumberAuthHelper {
    static final String TAG = "PhoneNumberAuthHelper";
    private static final String CODE_UNAVAILABLE = "600008";
    private static final String MSG_UNAVAILABLE = "One-key login is unavailable on this device";

    private static PhoneNumberAuthHelper sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private volatile TokenResultListener tokenListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.setAuthListener(listener);
        return sInstance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /**
     * The SDK secret is dropped here, while the SDK needs it before it can check the environment
     * or hand out a token.
     */
    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        tokenListener = listener;
    }

    /**
     * The type is ignored and failure is always reported, where the SDK answers with what the
     * device's network and SIM allow.
     */
    public void checkEnvAvailable(int type) {
        postTokenFailed();
    }

    /**
     * No auth page opens and no token is made. The failure reaches the listener later on the main
     * looper, never within this call.
     */
    public void getLoginToken(Context context, int timeout) {
        postTokenFailed();
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        final String json = unavailableJson();
        reporter.log(json);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTokenFailed(CODE_UNAVAILABLE, json);
                }
            }
        });
    }

    public void quitLoginPage() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    private void postTokenFailed() {
        final String json = unavailableJson();
        reporter.log(json);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener listener = tokenListener;
                if (listener != null) {
                    listener.onTokenFailed(json);
                }
            }
        });
    }

    private static String unavailableJson() {
        JsonObject json = new JsonObject();
        json.addProperty("code", CODE_UNAVAILABLE);
        json.addProperty("msg", MSG_UNAVAILABLE);
        return json.toString();
    }
}
