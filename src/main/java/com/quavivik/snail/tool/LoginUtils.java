/*
 * Starts login through WeChat or by phone, using the WeChat API and phone auth helper held by
 * MyApp. Either method only starts the flow; the results arrive elsewhere.
 */
package com.quavivik.snail.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.quavivik.snail.login.KeyOne;
import com.quavivik.snail.login.PhoneLoginActivity;
import com.quavivik.snail.main.MyApp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yh.mvp.base.util.ToastUtil;

/**
 * Starts the two ways of logging in: WeChat authorization and phone login.
 */
public class LoginUtils {

    /**
     * Asks WeChat for authorization; the answer arrives in WXEntryActivity.
     */
    public void WeCharLogin() {
        IWXAPI api = MyApp.getInstance().getApi();
        // A missing API object or a missing WeChat app shows a toast and sends nothing.
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "snaily_android";
        // sendReq hands the request to the WeChat app and returns at once.
        api.sendReq(req);
    }

    /**
     * Opens the one-key login page; its failures fall back to SMS login in KeyOne. Without the
     * auth SDK (consent not yet given) the SMS login page opens directly.
     */
    public void PhoneLogin(Context context) {
        PhoneNumberAuthHelper helper = MyApp.getInstance().getPhoneNumberAuthHelper();
        if (helper == null) {
            Intent intent = new Intent(context, PhoneLoginActivity.class);
            intent.putExtra("type", "login");
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return;
        }
        // A new KeyOne on each call wraps the shared helper; its page is configured before the
        // token request, which is passed 5000.
        KeyOne keyOne = new KeyOne(context, helper);
        keyOne.configLoginTokenPort();
        keyOne.getLoginToken(5000);
    }
}
