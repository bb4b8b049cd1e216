/*
 * Fetches a single HaveToBuyNumBean from the getbuybookboxnum endpoint under the dev base URL.
 * getNum takes no arguments and returns the stream unsubscribed, for HaveToBuyPresenter to
 * subscribe to.
 */
package com.quavivik.snail.mine.havetobuy.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyNumBean;
import com.quavivik.snail.mine.havetobuy.contract.HaveToBuyContract;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class HaveToBuyModel implements HaveToBuyContract.IModel {
    public static HaveToBuyModel newInstance() {
        return new HaveToBuyModel();
    }

    @Override
    public Observable<BaseResponse<HaveToBuyNumBean>> getNum() {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getbuybookboxnum();
    }
}
