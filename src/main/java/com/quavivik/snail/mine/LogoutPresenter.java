/*
 * Runs the account deletion request. logout takes the model's Observable and applies RxScheduler's
 * transform and the view's bindToLife. It then sends the result to logoutSuccess or logoutFail.
 * getModel returns a new LogoutModel each time it is called.
 */
package com.quavivik.snail.mine;

import com.quavivik.snail.model.LogoutModel;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

/**
 * LogoutPresenter
 * <p>
 * 注销账号
 */
public class LogoutPresenter extends LogoutContract.IPresenter {

    public static LogoutPresenter newInstance() {
        return new LogoutPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public LogoutContract.IModel getModel() {
        return LogoutModel.newInstance();
    }

    @Override
    public void logout() {
        // Returns without a request when the model or the view is not attached, so nothing is sent
        // and no callback fires.
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.logout()
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<Object>() {

                    @Override
                    protected void onSuccess(Object o) {
                        mIView.logoutSuccess();
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        mIView.logoutFail(msg);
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
