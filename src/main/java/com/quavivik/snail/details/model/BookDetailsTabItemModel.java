/*
 * Wraps four API requests used by a book tab page: extra bag data, the publicbag call, classroom
 * video and video details. Each method builds a MyApi proxy with the base URL from
 * Constant.getBaseDevUrl and returns its Observable unsubscribed. No state is kept between calls.
 */
package com.quavivik.snail.details.model;

import com.quavivik.snail.details.contract.BookDetailsTabItemContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.BagMoreBeen;
import com.quavivik.snail.model.been.ClassroomVideoBeen;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class BookDetailsTabItemModel implements BookDetailsTabItemContract.IModel {

    public static BookDetailsTabItemModel newInstance() {
        return new BookDetailsTabItemModel();
    }

    @Override
    public Observable<BaseResponse<BagMoreBeen>> bagmore(String bag_id, String book_id) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).bagmore(bag_id);
    }

    /**
     * The publicbag reply has no typed payload, so callers get only the BaseResponse envelope.
     */
    @Override
    public Observable<BaseResponse> publicbag(String bag_id) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).publicbag(bag_id);
    }

    /**
     * Classroom video and video details share this pattern, each keyed by a single id string.
     */
    @Override
    public Observable<BaseResponse<ClassroomVideoBeen>> classroomVideo(String classroom_id) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).classroomVideo(classroom_id);
    }

    @Override
    public Observable<BaseResponse<VideoDetailsBeen>> getVideoDetails(String video_id) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getVideoDetails(video_id);
    }
}
