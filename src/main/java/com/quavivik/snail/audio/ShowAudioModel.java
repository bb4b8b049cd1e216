/*
 * Supplies the book-details request as an Observable from a MyApi client built for the base dev
 * URL; the model holds no state, and newInstance just creates one.
 */
package com.quavivik.snail.audio;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.DetailsBookBeen;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class ShowAudioModel implements ShowAudioContract.IModel {
    public static ShowAudioModel newInstance() {
        return new ShowAudioModel();
    }

    @Override
    public Observable<BaseResponse<DetailsBookBeen>> details(String bookId) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).details(bookId);
    }
}
