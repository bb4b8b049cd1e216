/*
 * Presenter for verification-code sign-in, backed by GetCodeModel. Each action calls the matching
 * model method and composes the Observable with RxScheduler's transformer and then the view's
 * bindToLife transformer. It then subscribes a BaseObserver that passes the success payload or the
 * error message to the view.
 */
package com.quavivik.snail.login.presenter;

import com.quavivik.snail.login.contract.GetCodeContract;
import com.quavivik.snail.model.GetCodeModel;
import com.quavivik.snail.model.been.CodeLoginBeen;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

public class GetCodePresenter extends GetCodeContract.IPresenter{

    @Override
    public void onStart() {

    }

    @Override
    public GetCodeContract.IModel getModel() {
        // Returns GetCodeModel.newInstance(), the model type behind the GetCodeContract.IModel
        // calls made through mIModel.
        return GetCodeModel.newInstance();
    }

    public static GetCodePresenter newInstance() {
        return new GetCodePresenter();
    }

    @Override
    public void getcode(String msg) {
        // With a null model or view the request is never sent, and the view gets neither
        // getcodeSuccess nor getcodeFail.
        if (mIModel != null && mIView != null) {
            mIModel.getCode(msg)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(Object flashListBeen) {
                            mIView.getcodeSuccess();
                        }

                        @Override
                        protected void onError(String msg) throws Exception {
                            // The view is told before super.onError runs, so getcodeFail fires
                            // even if the base handler throws.
                            mIView.getcodeFail(msg);
                            super.onError(msg);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public void codelogin(String phone, String code, String token, String id) {
        // Same guard as getcode: nothing is sent and no callback fires unless both mIModel and
        // mIView are set.
        if (mIModel != null && mIView != null) {
            mIModel.codelogin(phone,code,token,id)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<CodeLoginBeen>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(CodeLoginBeen flashListBeen) {
                            // The CodeLoginBeen is handed to the view unchanged, and the view
                            // decides what to do with it.
                            mIView.codeloginSuccess(flashListBeen);
                        }

                        @Override
                        protected void onError(String msg) throws Exception {
                            mIView.codeloginFail(msg);
                            super.onError(msg);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }
}
