/*
 * Turns each view request into a model call and routes the result back to the view. Each method
 * returns early if the model or view is missing, applies the shared scheduler transform, binds the
 * stream to the view and maps BaseObserver success and error to the matching view callback. The
 * two upInfo overloads report to different callbacks: the form update goes to upInfo*, the avatar
 * URL to upHead*.
 */
package com.quavivik.snail.mine;

import com.quavivik.snail.model.UserInfoModel;
import com.quavivik.snail.model.been.QnBean;
import com.quavivik.snail.model.been.UpUserInfoBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

public class UserInfoPresenter extends UserInfoContract.IPresenter {
    public static UserInfoPresenter newInstance() {
        return new UserInfoPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public UserInfoContract.IModel getModel() {
        // Returns a new model from UserInfoModel.newInstance on each call.
        return UserInfoModel.newInstance();
    }


    @Override
    public void upInfo(String identity, int sex, String group, String profession, String birthday) {
        // Without both model and view no request is made, so the view gets no callback in that
        // case.
        if (mIModel == null || mIView == null) {
            return;
        }

        mIModel.upInfo(identity,sex,group,profession,birthday)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<UpUserInfoBean>() {
                    @Override
                    protected void onSuccess(UpUserInfoBean value) {
                        mIView.upInfoSuccess(value);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        mIView.upInfoFanil(msg);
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
    public void upInfo(String avatarUrl) {
        if (mIModel == null || mIView == null) {
            return;
        }

        mIModel.upInfo(avatarUrl)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<UpUserInfoBean>() {
                    @Override
                    protected void onSuccess(UpUserInfoBean value) {
                        // The avatar overload answers through the upHead callbacks rather than
                        // upInfoSuccess, so the activity does not close after an avatar change.
                        mIView.upHeadSuccess(value);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        mIView.upHeadFanil(msg);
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
    public void getQnToken(String image) {
        if (mIModel == null || mIView == null) {
            return;
        }

        mIModel.getQnToken(image)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<QnBean>() {
                    @Override
                    protected void onSuccess(QnBean value) {
                        // The token is passed to the view, which keeps it for later uploads.
                        mIView.getQnTokenSuccess(value);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        mIView.getQnTokenFanil(msg);
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }
}
