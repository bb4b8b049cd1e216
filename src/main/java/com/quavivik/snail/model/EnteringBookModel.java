/*
 * Backs the book-entry screen with three dev-URL calls: fetching a QnBean token, reading a paged
 * book list filtered by a params string, and submitting a user-entered book. Each method builds a
 * MyApi proxy through RetrofitFactory and returns the endpoint's Observable unsubscribed, keeping
 * no state.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.addnote.EnteringBookContract;
import com.quavivik.snail.addnote.uploadBookByUserBean;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.QnBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class EnteringBookModel implements EnteringBookContract.IModel {
    public static EnteringBookModel newInstance() {
        return new EnteringBookModel();
    }

    @Override
    public Observable<BaseResponse<QnBean>> getQnToken(String user_avatar) {

        // The argument is named user_avatar but is forwarded unchanged as getQnToken's only value,
        // the same call the record models make with a type string.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getQnToken(user_avatar);
    }

    @Override
    public Observable<BaseResponse<List<NoteBookCaseBean>>> getbookslist(String params, int page) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getAddBooksScanList(params, page);

    }

    @Override
    public Observable<BaseResponse<uploadBookByUserBean>> uploadBookByUser(String book_name, String auther, int category_id, String encryptnum, String remark) {
        // All five values go through by position, so this order must match MyApi.uploadBookByUser:
        // name, auther, category id, encryptnum, remark.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).uploadBookByUser(book_name, auther, category_id, encryptnum, remark);

    }

}
