/*
 * Fetches one page of the book rack as a single BookRackBean from the dev base URL. It forwards
 * page, myCount and name unchanged, and the presenter subscribes to the returned stream.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.main.BookRackVpContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.BookRackBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class BookRackVpModel implements BookRackVpContract.IModel {
    @Override
    public Observable<BaseResponse<BookRackBean>> getList(int page, int myCount, String name) {
        // No defaults or checks are applied, so a null name or a zero count goes into the request
        // as is.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getBookRackList(page, myCount, name);
    }

    public static BookRackVpModel newInstance(){
        return new BookRackVpModel();
    }
}
