/*
 * Implements the video details presenter with one pattern per request. Each method first checks
 * that the model and view are attached. It then takes an Observable from the model and applies the
 * RxScheduler transform and the view's bindToLife transform. A BaseObserver forwards the unwrapped
 * payload to the view's success callback, or the message to its failure callback. The requests
 * share no state besides mIModel and mIView, need no order between them, and leave the onStart and
 * onFinish hooks empty.
 */
package com.quavivik.snail.video;

import com.quavivik.snail.model.VideoDetailsModel;
import com.quavivik.snail.model.been.ReadPlanList;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.quavivik.snail.model.been.VideoSpeekBean;
import com.quavivik.snail.model.been.uploadVideoSpeedBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.rx.RxScheduler;

import java.util.List;

public class VideoDetailsPresenter extends VideoDetailsContract.IPresenter {

    /**
     * Returns a new presenter on every call.
     */
    public static VideoDetailsPresenter newInstance() {
        return new VideoDetailsPresenter();
    }

    @Override
    public VideoDetailsContract.IModel getModel() {
        // The model comes from VideoDetailsModel's factory rather than being passed in.
        return VideoDetailsModel.newInstance();
    }


    @Override
    public void getVideoDetails(String id) {
        // With no model or no view, the method returns silently and the view gets neither a
        // success nor a failure callback.
        if (mIModel == null || mIView == null) return;

        // The type argument given to bindToLife has to match the model's BaseResponse type for the
        // chain to compile.
        mIModel.getVideoDetails(id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.<BaseResponse<VideoDetailsBeen>>bindToLife())
                .subscribe(new BaseObserver<VideoDetailsBeen>() {
                               @Override
                               protected void onStart() {

                               }

                               @Override
                               protected void onSuccess(VideoDetailsBeen videoDetailsBeen) {
                                   // The observer is typed on the inner payload, so the view
                                   // receives the VideoDetailsBeen rather than the BaseResponse
                                   // wrapper.
                                   mIView.getVideoDetailsSuccess(videoDetailsBeen);
                               }

                               @Override
                               protected void onError(String msg) {
                                   mIView.getVideoDetailsFanil(msg);
                               }

                               @Override
                               protected void onFinish() {

                               }
                           }
                );
    }

    @Override
    public void getVideoDetailsList(String video_id,String user_id) {
        if (mIModel == null || mIView == null){
            return;
        }

        // Both ids go to the model exactly as received.
        mIModel.getVideoDetailsList(video_id,user_id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.<BaseResponse<VideoDetailsList>>bindToLife())
                .subscribe(new BaseObserver<VideoDetailsList>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(VideoDetailsList videoDetailsList) {
                        mIView.getVideoDetailsListSuccess(videoDetailsList);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        // The failure path only forwards the message; it does not call the base
                        // observer's onError.
                        mIView.getVideoDetailsListFaild(msg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });



    }

    @Override
    public void getReadPlanList() {
        if (mIModel == null || mIView == null){
            return;
        }

        // This request takes no arguments, and the success callback receives the whole list in one
        // call.
        mIModel.getReadPlanList()
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.<BaseResponse<List<ReadPlanList>>>bindToLife())
                .subscribe(new BaseObserver<List<ReadPlanList>>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(List<ReadPlanList> readPlanLists) {
                        mIView.getReadPlanListSuccess(readPlanLists);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        mIView.getReadPlanListFaild(msg);

                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    @Override
    public void uploadVideoSpeed(String video_id, String a_speed, String speed, String user_id) {
        if (mIModel == null || mIView == null){
            return;
        }

        mIModel.uploadVideoSpeed(video_id,a_speed,speed,user_id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.<BaseResponse<uploadVideoSpeedBean>>bindToLife())
                .subscribe(new BaseObserver<uploadVideoSpeedBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(uploadVideoSpeedBean uploadVideoSpeedBean) {

                        // The upload result is passed on untouched so the view can decide what to
                        // do with it.
                        mIView.uploadVideoSpeedSuccess(uploadVideoSpeedBean);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        mIView.uploadVideoSpeedFaild(msg);
                        // After the view is told, the base observer's own onError also runs; only
                        // this request and getVideoSpeed do that.
                        super.onError(msg);

                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    @Override
    public void getVideoSpeed(String video_id, String user_id) {
        if (mIModel == null || mIView == null){
            return;
        }

        mIModel.getVideoSpeed(video_id,user_id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.<BaseResponse<VideoSpeekBean>>bindToLife())
                .subscribe(new BaseObserver<VideoSpeekBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(VideoSpeekBean videoSpeekBean) {

                        // The fetched speed data goes to the view as-is.
                        mIView.getVideoSpeedSuccess(videoSpeekBean);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        mIView.getVideoSpeedFaild(msg);
                        // As with the upload, the base error handling runs after the view's
                        // failure callback.
                        super.onError(msg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });

    }


    /**
     * Nothing is set up when the presenter starts; each request does its own checks when called.
     */
    @Override
    public void onStart() {

    }
}
