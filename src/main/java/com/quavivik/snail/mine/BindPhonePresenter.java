/*
 * Turns the phone-binding fragment's requests into model calls and routes the results back to the
 * view. getcode asks for an SMS code and reports only whether it was sent. bind submits the type,
 * number and code and passes the returned BindBeen on success. Both do nothing unless model and
 * view are attached, and both streams pass through the shared scheduler transformer and the view's
 * lifecycle binding.
 */
package com.quavivik.snail.mine;

import com.quavivik.snail.model.BindPhoneModel;
import com.quavivik.snail.model.been.BindBeen;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

public class BindPhonePresenter extends BindPhoneContract.IPresenter {

    public static BindPhonePresenter newInstance() {
        return new BindPhonePresenter();
    }


    @Override
    public void onStart() {

    }

    @Override
    public void getcode(String phone) {
        // Without the model and the view, no request is made and no callback fires.
        if (mIModel != null && mIView != null) {
            mIModel.getCode(phone)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            // The response body is ignored; the view only learns that the code was
                            // sent.
                            mIView.getcodeSuccess();
                        }

                        @Override
                        protected void onError(String err) throws Exception {
                            // The view is told first, so the error text is shown even if
                            // super.onError throws.
                            mIView.getcodeFail(err);
                            super.onError(err);
                        }

                        @Override
                        protected void onFinish() {

                        }

                        @Override
                        protected void onStart() {

                        }
                    });
        }
    }

    @Override
    public void bind(String type, String phone, String code) {
        if (mIModel != null && mIView != null) {
            mIModel.bind(type, phone, code)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<BindBeen>() {
                        @Override
                        protected void onSuccess(BindBeen bean) {
                            mIView.bindSuccess(bean);
                        }

                        @Override
                        protected void onError(String err) {
                            mIView.bindFaild(err);
                        }

                        @Override
                        protected void onFinish() {
                            // Closes the view's loading dialog once the bind request finishes.
                            mIView.dismissLoadingDialog();
                        }

                        @Override
                        protected void onStart() {

                        }
                    });
        }
    }

    @Override
    public BindPhoneContract.IModel getModel() {
        // Returns a new model on every call.
        return BindPhoneModel.newInstance();
    }
}
