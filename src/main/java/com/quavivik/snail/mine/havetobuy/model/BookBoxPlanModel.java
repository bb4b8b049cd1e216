/*
 * Turns a box id into the request for that box's plan details under the dev base URL. It returns
 * the response stream without subscribing, so BookBoxPlanPresenter decides the threading and
 * lifecycle and triggers the call.
 */
package com.quavivik.snail.mine.havetobuy.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyBoxDetailsPlanBean;
import com.quavivik.snail.mine.havetobuy.contract.BookBoxPlanContract;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class BookBoxPlanModel implements BookBoxPlanContract.IModel {
    public static BookBoxPlanModel newInstance() {
        return new BookBoxPlanModel();
    }

    @Override
    public Observable<BaseResponse<HaveToBuyBoxDetailsPlanBean>> getboxplandetails(String id) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .gethavetobuyboxplandetails(id);
    }
}
