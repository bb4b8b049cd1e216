/*
 * Supplies the book details screen's requests: details, more details, read record, collect,
 * uncollect and video details, each keyed by one id string. Every method builds a fresh MyApi
 * proxy through RetrofitFactory with the base URL from Constant.getBaseDevUrl. It returns the
 * Observable without subscribing, so the caller chooses threads and when to subscribe.
 */
package com.quavivik.snail.details.model;

import com.quavivik.snail.details.contract.DetailsBookContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.CollectBeen;
import com.quavivik.snail.model.been.DetailsBookBeen;
import com.quavivik.snail.model.been.DetailsBookMoreBeen;
import com.quavivik.snail.model.been.ReadRecordBeen;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class DetailsBookModel implements DetailsBookContract.IModel {

    public static DetailsBookModel newInstance() {
        return new DetailsBookModel();
    }

    @Override
    public Observable<BaseResponse<DetailsBookBeen>> details(String book_id) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).details(book_id);
    }

    @Override
    public Observable<BaseResponse<DetailsBookMoreBeen>> detailsMore(String book_id) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).detailsMore(book_id);
    }

    /**
     * readRecor forwards to the API method readrecord; the two names differ only here.
     */
    @Override
    public Observable<BaseResponse<ReadRecordBeen>> readRecor(String book_id) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).readrecord(book_id);
    }

    /**
     * collect and uncollect share the CollectBeen result type, so one handler can process either
     * reply.
     */
    @Override
    public Observable<BaseResponse<CollectBeen>> collect(String book_id) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).collect(book_id);
    }

    @Override
    public Observable<BaseResponse<CollectBeen>> uncollect(String book_id) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).uncollect(book_id);
    }

    /**
     * This is the same API call that BookDetailsTabItemModel.getVideoDetails makes.
     */
    @Override
    public Observable<BaseResponse<VideoDetailsBeen>> getVideoDetails(String classroom_id) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getVideoDetails(classroom_id);
    }
}
