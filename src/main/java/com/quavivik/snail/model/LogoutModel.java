/*
 * Issues the logout request on the shop base URL and returns its Observable. The payload is typed
 * only as Object, so callers get a typed view of the BaseResponse envelope alone.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.mine.LogoutContract;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class LogoutModel implements LogoutContract.IModel {
    public static LogoutModel newInstance() {
        return new LogoutModel();
    }

    @Override
    public Observable<BaseResponse<Object>> logout() {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).logout();
    }
}
