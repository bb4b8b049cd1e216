/*
 * Forwards the activity's two requests to FeedBackModel and sends the results back to the view.
 * Before subscribing, each call passes through RxScheduler's transform and is tied to the view's
 * lifecycle through bindToLife. Both methods return without doing anything when the model or the
 * view is null.
 */
package com.quavivik.snail.mine.feedback;

import com.quavivik.snail.model.FeedBackModel;
import com.quavivik.snail.model.been.FeedBackBean;
import com.quavivik.snail.model.been.QnBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

public class FeedBackPresenter extends FeedBackContract.IPresenter {

    public static FeedBackPresenter newInstance() {
        return new FeedBackPresenter();
    }

    @Override
    public FeedBackContract.IModel getModel() {
        return FeedBackModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getQnToken(String type) {
        // When either reference is null the request is skipped, and the view gets no callback at
        // all.
        if (null == mIModel || null == mIView) {
            return;
        }
        mIModel.getQnToken(type)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<QnBean>() {


                    @Override
                    protected void onSuccess(QnBean qnBean) {
                        // Hands the token bean to the activity, which keeps its token for picture
                        // uploads.
                        mIView.getQnTokenSuccess(qnBean);
                    }

                    @Override
                    protected void onError(String errorMsg) throws Exception {
                        // Passes the error text on, so the activity can hide its upload animation.
                        mIView.getQnTokenFanil(errorMsg);
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    @Override
    public void feedback(String type, String content, String uid, String imgUrls, String phone) {
        if (null == mIModel || null == mIView) {
            return;
        }

        mIModel.feedback(type, content, uid, imgUrls, phone)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<FeedBackBean>() {

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onSuccess(FeedBackBean feedBackBean) {
                        mIView.feedbackSuccess(feedBackBean);
                    }
                });

    }
}
