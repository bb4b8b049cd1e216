/*
 * Network side of phone binding. getCode requests a code with one parameter string, and bind sends
 * the phone, code and openid. Both go to the shop base URL instead of the dev URL used by the
 * other models, and both return unsubscribed streams.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.mine.BindPhoneContract;
import com.quavivik.snail.model.been.BindBeen;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class BindPhoneModel implements BindPhoneContract.IModel {
    public static BindPhoneModel newInstance(){
        return new BindPhoneModel();
    }

    @Override
    public Observable<BaseResponse<Object>> getCode(String params){
        // params is sent as a single string; how it is composed is up to the caller.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseShopUrl(), MyApi.class).getcode(params);
    }

    @Override
    public Observable<BaseResponse<BindBeen>> bind(String phone,String code,String openid) {
        // All three values are forwarded unchanged; nothing here checks that a code was requested
        // first.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseShopUrl(), MyApi.class)
                .bind(phone,code,openid);
    }
}
