/*
 * Requests the tab data for a book by id. The SilkBeen it yields is the type that
 * BookDetailsTabFragment.silkSuccess splits into its children and parent tabs.
 */
package com.quavivik.snail.details.model;

import com.quavivik.snail.details.contract.BookDetailsTabContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.SilkBeen;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class BookDetailsTabModel implements BookDetailsTabContract.IModel {

    public static BookDetailsTabModel newInstance() {
        return new BookDetailsTabModel();
    }

    @Override
    public Observable<BaseResponse<SilkBeen>> silk(String book_id) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).silk(book_id);
    }
}
