/*
 * Supplies one page of home book list data. Each call builds a MyApi client on the dev base URL
 * and returns the request Observable unsubscribed. The caller picks the scheduling and the
 * lifecycle.
 */
package com.quavivik.snail.read.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.read.bean.HomeBookItemBookBean;
import com.quavivik.snail.read.contract.HomeBookItemContract;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class HomeBookItemModel implements HomeBookItemContract.IModel {
    public static HomeBookItemModel newInstance() {
        return new HomeBookItemModel();
    }

    @Override
    public Observable<BaseResponse<List<HomeBookItemBookBean>>> getBookList(int page,String typeCode,String sortCode) {
        // The second argument is always 10. page, typeCode and sortCode pass through unchanged.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getHomeBookFragmentBookList(page,10,typeCode,sortCode);
    }

}
