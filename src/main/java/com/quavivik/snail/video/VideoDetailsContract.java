/*
 * Declares the contract for a video details screen: the presenter starts each request on the
 * model, and the view receives the outcome. Each model operation returns an RxJava Observable of a
 * BaseResponse. The presenter hands the payload to the matching success callback on the view, or a
 * message string to the matching failure callback. The five operations are independent and take
 * only string parameters, so no call order is implied here.
 */
package com.quavivik.snail.video;

import com.quavivik.snail.model.been.ReadPlanList;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.quavivik.snail.model.been.VideoSpeekBean;
import com.quavivik.snail.model.been.uploadVideoSpeedBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface VideoDetailsContract {
    interface IModel extends IBaseModel {
        Observable<BaseResponse<VideoDetailsBeen>> getVideoDetails(String video_id);

        /**
         * The payload bundles an info object with a list of read-plan entries (see
         * VideoDetailsList).
         */
        Observable<BaseResponse<VideoDetailsList>> getVideoDetailsList(String video_id, String user_id);

        Observable<BaseResponse<List<ReadPlanList>>> getReadPlanList();

        /**
         * All four values are strings handed straight through by the presenter, with no parsing or
         * validation on this side.
         */
        Observable<BaseResponse<uploadVideoSpeedBean>> uploadVideoSpeed(String video_id,
                                                                        String a_speed,
                                                                        String speed,
                                                                        String user_id);

        Observable<BaseResponse<VideoSpeekBean>> getVideoSpeed(String video_id,
                                                               String user_id);
    }

    interface IView extends IBaseView {
        void getVideoDetailsSuccess(VideoDetailsBeen videoDetails);

        /**
         * Every failure callback receives only a message string, never the exception itself.
         */
        void getVideoDetailsFanil(String msg);

        void getVideoDetailsListSuccess(VideoDetailsList videoDetailsList);

        void getVideoDetailsListFaild(String msg);

        void getReadPlanListSuccess(List<ReadPlanList> readPlanLists);

        void getReadPlanListFaild(String msg);


        void uploadVideoSpeedSuccess(uploadVideoSpeedBean uploadVideoSpeedBean);

        void uploadVideoSpeedFaild(String msg);

        void getVideoSpeedSuccess(VideoSpeekBean videoSpeedBean);

        void getVideoSpeedFaild(String msg);
    }

    /**
     * A concrete subclass binds this model type and view type to the shared presenter base and
     * implements each request.
     */
    abstract class IPresenter extends BasePresenter<VideoDetailsContract.IModel, VideoDetailsContract.IView> {
        public abstract void getVideoDetails(String video_id);

        public abstract void getVideoDetailsList(String video_id, String user_id);

        public abstract void getReadPlanList();

        public abstract void uploadVideoSpeed(String video_id,
                                              String a_speed,
                                              String speed,
                                              String user_id);

        public abstract void getVideoSpeed(String video_id,
                                           String user_id);
    }
}
