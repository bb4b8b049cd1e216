/*
 * Requests a page of a book's series, passing the page number and size through as strings. The
 * result stays a raw JsonObject, so the caller has to read its fields itself.
 */
package com.quavivik.snail.details.model;

import com.quavivik.snail.details.contract.BookDetailsSuitContract;
import com.quavivik.snail.main.MyApi;
import com.google.gson.JsonObject;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class BookDetailsSuitModel implements BookDetailsSuitContract.IModel {

    public static BookDetailsSuitModel newInstance() {
        return new BookDetailsSuitModel();
    }

    @Override
    public Observable<JsonObject> bookSeries(String book_id, String page_num, String page_size) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).bookSeries(book_id, page_num, page_size);
    }
}
