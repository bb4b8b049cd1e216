/*
 * Declares the three roles of the feedback screen: the model returns Observables for the upload
 * token and for the submission, the presenter exposes matching calls, and the view receives their
 * results. Only the token request has a failure callback on the view.
 */
package com.quavivik.snail.mine.feedback;

import com.quavivik.snail.model.been.FeedBackBean;
import com.quavivik.snail.model.been.QnBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface FeedBackContract {
    interface IView extends IBaseView {
        void getQnTokenSuccess(QnBean qnBean);

        void getQnTokenFanil(String error);

        void feedbackSuccess(FeedBackBean feedBackBean);

    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<QnBean>> getQnToken(String type);

        /**
         * Every field travels as a string; the activity sends the 1-based category code and a
         * comma-joined list of image URLs.
         */
        Observable<BaseResponse<FeedBackBean>> feedback(String type, String content, String uid, String imgUrls, String phone);
    }

    abstract class IPresenter extends BasePresenter<FeedBackContract.IModel, FeedBackContract.IView>{
        public abstract void getQnToken(String type);

        public abstract void feedback(String type, String content, String uid, String imgUrls, String phone);
    }
}
