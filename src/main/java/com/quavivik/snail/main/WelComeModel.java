/*
 * Model that builds a Retrofit MyApi client for the shop base URL and returns its upApp request as
 * an Observable without subscribing; WelComePresenter does the subscribing.
 */
package com.quavivik.snail.main;

import com.quavivik.snail.model.been.UpAppBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class WelComeModel implements WelComeContract.IModel {

    public static WelComeModel newInstance() {
        return new WelComeModel();
    }

    @Override
    public Observable<BaseResponse<UpAppBean>> upApp() {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).upApp();
    }
}
