/*
 * Backs the home book screen with three independent requests. Each one creates a MyApi client for
 * its base URL and returns the Observable without subscribing. The caller handles threading,
 * lifecycle and error delivery. No state is kept between calls, so they can run in any order.
 */
package com.quavivik.snail.read.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.read.bean.BookTabBean;
import com.quavivik.snail.read.bean.LabelsSelectAgeBean;
import com.quavivik.snail.read.bean.UserReadplanTermBean;
import com.quavivik.snail.read.contract.HomeBookContract;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class HomeBookModel implements HomeBookContract.IModel {
    public static HomeBookModel newInstance() {
        return new HomeBookModel();
    }

    @Override
    public Observable<BaseResponse<List<LabelsSelectAgeBean>>> getSelectAgeLabel() {
        // The age label list comes from the getLastRearned endpoint on the dev base URL.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getLastRearned();
    }

    @Override
    public Observable<BaseResponse<List<BookTabBean>>> getBookTab() {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getBookTab();
    }

    @Override
    public Observable<BaseResponse<List<UserReadplanTermBean>>> getUserReadplanTermList() {
        // Only this request goes to the shop base URL rather than the dev one.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).getUserReadplanTermList();
    }
}
