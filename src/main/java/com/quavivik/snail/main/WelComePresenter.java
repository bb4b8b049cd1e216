/*
 * Presenter that runs the update check and passes the outcome to the splash view. getModel
 * supplies a new WelComeModel. upApp subscribes to its request with the shared scheduler transform
 * and the view's lifecycle binding, then calls upAppSuccess or upAppFaild.
 */
package com.quavivik.snail.main;

import com.quavivik.snail.model.been.UpAppBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

public class WelComePresenter extends WelComeContract.IPresenter {

    public static WelComePresenter newInstance() {
        return new WelComePresenter();
    }

    @Override
    public WelComeContract.IModel getModel() {
        return WelComeModel.newInstance();
    }


    @Override
    public void onStart() {

    }

    @Override
    public void upApp() {
        // If the model or view is not attached, nothing is requested, the view gets no callback
        // and no privacy dialog appears.
        if (mIModel != null && mIView != null) {
            // bindToLife ties the subscription to the view's lifecycle and is applied after the
            // scheduler transform.
            mIModel.upApp()
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<UpAppBean>() {
                        @Override
                        protected void onSuccess(UpAppBean beanBaseResponse) {
                            mIView.upAppSuccess(beanBaseResponse);
                        }

                        @Override
                        protected void onError(String msg) throws Exception {
                            // The view is told first, then the base observer's own error handling
                            // runs.
                            mIView.upAppFaild(msg);
                            super.onError(msg);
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
