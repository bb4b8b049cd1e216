/*
 * Loads the home screen's content from the dev base URL: book lists, now-reading entries, banner
 * items and notes. Every method is a one-line pass-through to MyApi that returns the Observable
 * unsubscribed, and the class holds no state.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.home.contract.MyHomeContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.AdvertisingBeen;
import com.quavivik.snail.model.been.BookListBeen;
import com.quavivik.snail.model.been.NoteBean;
import com.quavivik.snail.model.been.NowReadBeen;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class MyHomeModel implements MyHomeContract.IModel {
    public static MyHomeModel newInstance() {
        return new MyHomeModel();
    }

    @Override
    public Observable<BaseResponse<List<BookListBeen>>> getfreebooklist(int page, int size, int user_id, int category_id, int is_free) {
        // Calls the same getbooklist endpoint as getbooklist below, with identical arguments, so
        // the free list differs only by the is_free value the caller passes.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getbooklist(page, size, user_id, category_id, is_free);

    }

    @Override
    public Observable<BaseResponse<List<NowReadBeen>>> getNowRead(int author_id, int user_id, int data_no) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getNowRead(author_id, user_id, data_no);

    }

    @Override
    public Observable<BaseResponse<List<AdvertisingBeen>>> banner() {
        // banner maps onto MyApi.dvertising, which takes no arguments.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).dvertising();

    }

    @Override
    public Observable<BaseResponse<List<BookListBeen>>> getbooklist(int page, int size, int user_id, int category_id, int is_free) {
        // Shares the endpoint with getfreebooklist; the five ints pass through in the same order.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getbooklist(page, size, user_id, category_id, is_free);

    }

    @Override
    public Observable<BaseResponse<List<NoteBean>>> getNotelist() {
        // getNotelist calls MyApi.getNote with no page or filter, so one request returns whatever
        // list the server sends.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getNote();

    }
}
