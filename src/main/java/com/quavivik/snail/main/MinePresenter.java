/*
 * Presenter for the "mine" screen that sends user-info and app-update requests through the model
 * and passes the results back to the view. getModel supplies a MineModel, and each request reads
 * the inherited mIModel and mIView fields. Each call runs only when both are set. The observable
 * then goes through the shared scheduler transform and the view's bindToLife before a BaseObserver
 * sends success or error to view callbacks. The two getuser overloads differ only in the extra
 * config argument passed to the model.
 */
package com.quavivik.snail.main;

import com.quavivik.snail.model.MineModel;
import com.quavivik.snail.model.been.UpAppBean;
import com.quavivik.snail.model.been.UserBeen;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

public class MinePresenter extends MineContract.IPresenter {


    /**
     * Static factory; each call returns a new presenter, with no shared instance.
     */
    public static MinePresenter newInstance() {


        return new MinePresenter();
    }

    /**
     * Left empty, so no request is sent when the presenter starts; requests go out only when the
     * view calls getuser or upApp.
     */
    @Override
    public void onStart() {

    }


    /**
     * Builds the model through MineModel.newInstance; the base class uses it to fill mIModel.
     */
    @Override
    public MineContract.IModel getModel() {
        return MineModel.newInstance();
    }

    @Override
    public void getuser(String uid, String token) {

        // If either field is null the request is skipped silently: no callback fires and the
        // loading dialog is not dismissed.
        if (mIModel != null && mIView != null) {
            // The scheduler transform comes first and bindToLife second, so the subscription is
            // tied to the view's lifecycle.
            mIModel.getuser(uid, token)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())

                    .subscribe(new BaseObserver<UserBeen>() {
                        @Override
                        protected void onSuccess(UserBeen been) {
                            mIView.getuserSuccess(been);
                        }

                        @Override
                        protected void onError(String message) throws Exception {
                            LogUtil.i("err:getuser = " + message);
                            super.onError(message);
                        }

                        @Override
                        protected void onStart() {
                        }

                        @Override
                        protected void onFinish() {
                            mIView.dismissLoadingDialog();
                        }
                    });
        }

    }

    @Override
    public void getuser(String uid, String token, String config) {

        if (mIModel != null && mIView != null) {
            mIModel.getuser(uid, token,config)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())

                    .subscribe(new BaseObserver<UserBeen>() {
                        @Override
                        protected void onSuccess(UserBeen been) {
                            mIView.getuserSuccess(been);
                        }

                        @Override
                        protected void onError(String message) throws Exception {
                            LogUtil.i("err:getuser = " + message);
                            super.onError(message);
                        }

                        @Override
                        protected void onStart() {
                        }

                        @Override
                        protected void onFinish() {
                            mIView.dismissLoadingDialog();
                        }
                    });
        }

    }

    @Override
    public void upApp() {

        if (mIModel != null && mIView != null) {
            mIModel
                    .upApp()
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())

                    .subscribe(new BaseObserver<UpAppBean>() {
                        @Override
                        protected void onSuccess(UpAppBean bean) {
                            mIView.upAppSuccess(bean);
                        }

                        @Override
                        protected void onError(String message) throws Exception {
                            mIView.upAppFaild(message);
                            super.onError(message);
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
}
