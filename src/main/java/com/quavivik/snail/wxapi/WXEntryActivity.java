/*
 * Receives results that the WeChat SDK delivers to the app. `onCreate` hands the launch intent to
 * the shared API from `MyApp`, which calls back `onReq` or `onResp`. A successful authorization
 * response posts its code on EventBus as a `LoginEventBus`, and each response closes the activity.
 */
package com.quavivik.snail.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quavivik.snail.eventbus.LoginEventBus;
import com.quavivik.snail.main.MyApp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.yh.mvp.base.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    MyApp.getInstance().getApi().handleIntent(getIntent(), this);
  }

  @Override
  public void onReq(BaseReq baseReq) {

  }

  @Override
  public void onResp(BaseResp baseResp) {
    switch (baseResp.errCode){
      case BaseResp.ErrCode.ERR_OK:
        LogUtil.i("wx:ERR_OK");
        LogUtil.d("login: baseResp: "+baseResp);
        // Only used for logging; the check below repeats it.
        boolean flag = baseResp instanceof SendAuth.Resp;
        LogUtil.d("login: instanceof: "+flag);
        if(baseResp instanceof SendAuth.Resp){
          LogUtil.d("login: inst");
          SendAuth.Resp resp = (SendAuth.Resp)baseResp;
          //用于换取access_token的code，仅在ErrCode为0时有效
          String code = resp.code;
          // Subscribers receive the code with type 0. Nothing is posted for other response kinds
          // or error codes.
          EventBus.getDefault().post(new LoginEventBus(0,code));
        }
        break;
      case BaseResp.ErrCode.ERR_USER_CANCEL:
        //用户取消
        LogUtil.i("wx:ERR_USER_CANCEL");
        break;
      case BaseResp.ErrCode.ERR_AUTH_DENIED:
        //用户拒绝授权
        LogUtil.i("wx:ERR_AUTH_DENIED");
        break;
      default:
        LogUtil.i("wx:default errCode: "+baseResp.errCode);
        break;
    }
    // Reached for every error code, so a cancelled or denied login closes the activity without
    // posting an event.
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

  }
}
