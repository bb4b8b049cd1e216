/*
 * Defines the roles behind one book-details tab item, with four independent requests. Each request
 * pairs a presenter method, a model Observable and a view callback named after it plus Success.
 * Video details is the only request with a failure callback, getVideoDetailsFanil, which receives
 * a message string.
 */
package com.quavivik.snail.details.contract;

import com.quavivik.snail.model.been.BagMoreBeen;
import com.quavivik.snail.model.been.ClassroomVideoBeen;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface BookDetailsTabItemContract {

    public interface IView extends IBaseView {

        /**
         * Receives publicbag's result as a plain Object, matching the model's untyped
         * BaseResponse.
         */
        void publicbagSuccess(Object data);

        /**
         * Takes the page as a string next to the data, mirroring the page argument of bagmore.
         */
        void bagmoreSuccess(BagMoreBeen data, String pageString);

        //根据班级主导图获取班级视频列表
        void classroomVideoSuccess(ClassroomVideoBeen data);

        //获取课本视频详情
        void getVideoDetailsSuccess(VideoDetailsBeen data);

        //获取课本视频详情
        void getVideoDetailsFanil(String msg);

    }

    public interface IModel extends IBaseModel {

        /**
         * Returns BaseResponse without a type argument, so its payload has no declared type here.
         */
        Observable<BaseResponse> publicbag(String scene);

        Observable<BaseResponse<BagMoreBeen>> bagmore(String uuid, String page);

        //根据班级主导图获取班级视频列表
        Observable<BaseResponse<ClassroomVideoBeen>> classroomVideo(String uuid);

        //获取课本视频详情
        Observable<BaseResponse<VideoDetailsBeen>> getVideoDetails(String uuid);

    }

    public abstract static class IPresenter extends BasePresenter<IModel, IView> {

        abstract public void publicbag(String scene);

        abstract public void bagmore(String uuid, String page);

        //根据班级主导图获取班级视频列表
        abstract public void classroomVideo(String uuid);

        //获取课本视频详情
        abstract public void getVideoDetails(String uuid);

    }

}
