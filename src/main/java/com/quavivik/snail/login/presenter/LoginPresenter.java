/*
 * Presenter for the login screen's other sign-in flows, backed by LoginModel. Each action guards
 * against a null model or view and calls the model. It composes the Observable with RxScheduler's
 * transformer and the view's bindToLife, then subscribes a BaseObserver whose success and error
 * hooks call the paired view callback. The getuser and bind observers call dismissLoadingDialog in
 * onFinish. The wxlogin and oneKeylogin observers leave onFinish empty and never touch the dialog.
 */
package com.quavivik.snail.login.presenter;

import com.quavivik.snail.login.contract.LoginContract;
import com.quavivik.snail.model.LoginModel;
import com.quavivik.snail.model.been.BindBeen;
import com.quavivik.snail.model.been.OneKeyBeen;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.model.been.WeCharLoginBeen;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

public class LoginPresenter extends LoginContract.IPresenter{

    @Override
    public void onStart() {

    }

    @Override
    public LoginContract.IModel getModel() {
        // Returns LoginModel.newInstance(), the model type behind every mIModel call below.
        return LoginModel.newInstance();
    }

    public static LoginPresenter newInstance() {
        return new LoginPresenter();
    }

    @Override
    public void wxlogin(String code, String openid, String token) {
        // With no model or view, nothing is requested and neither wxloginSuccess nor wxloginFanil
        // fires.
        if (mIModel != null && mIView != null) {
            mIModel.wxlogin(code,openid,token)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<WeCharLoginBeen>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(WeCharLoginBeen flashListBeen) {
                            // The WeCharLoginBeen goes to the view as is.
                            mIView.wxloginSuccess(flashListBeen);
                        }

                        @Override
                        protected void onError(String msg) throws Exception {
                            // This hook reports the message to the view and returns without
                            // calling super.onError.
                            mIView.wxloginFanil(msg);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public void oneKeylogin(String phone, String token, String id) {
        // Same null guard as the other actions, so a missing model or view drops the request
        // silently.
        if (mIModel != null && mIView != null) {
            mIModel.oneKeylogin(phone,token,id)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<OneKeyBeen>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(OneKeyBeen oneKeyBeen) {
                            mIView.oneKeyloginSuccess(oneKeyBeen);
                        }

                        @Override
                        protected void onError(String msg) throws Exception {
                            // The order is to log through LogUtil.i, then notify the view, then
                            // call super.onError. Because of this order the view callback runs
                            // even if the base handler throws.
                            LogUtil.i("err:wxlogin = "+msg);
                            mIView.oneKeyloginFanil(msg);
                            super.onError(msg);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public void getuser(String phone, String type) {
        // Lookup by phone and type. The three-argument overload below adds a token and otherwise
        // follows the same path.
        if (mIModel != null && mIView != null) {
            mIModel.getuser(phone,type)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<UserBeen>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(UserBeen oneKeyBeen) {
                            // The UserBeen is passed through unchanged. Both getuser overloads end
                            // in this same view callback, so the view cannot tell which one ran.
                            mIView.getuserSuccess(oneKeyBeen);
                        }

                        @Override
                        protected void onError(String msg) throws Exception {
                            LogUtil.i("err:getuser = "+msg);
                            mIView.getuserFanil(msg);
                            super.onError(msg);
                        }

                        @Override
                        protected void onFinish() {
                            // Hiding the dialog in onFinish, not in onSuccess or onError, keeps
                            // one place for both outcomes, as long as the base observer calls
                            // onFinish on each path.
                            mIView.dismissLoadingDialog();
                        }
                    });
        }
    }

    @Override
    public void getuser(String phone, String type, String token) {
        // Same flow as the two-argument getuser, except that the model overload also gets the
        // token.
        if (mIModel != null && mIView != null) {
            mIModel.getuser(phone,type,token)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<UserBeen>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(UserBeen oneKeyBeen) {
                            mIView.getuserSuccess(oneKeyBeen);
                        }

                        @Override
                        protected void onError(String msg) throws Exception {
                            LogUtil.i("err:getuser = "+msg);
                            mIView.getuserFanil(msg);
                            super.onError(msg);
                        }

                        @Override
                        protected void onFinish() {
                            // Mirrors the two-argument version: the loading dialog is hidden here
                            // and not in the success or error hooks.
                            mIView.dismissLoadingDialog();
                        }
                    });
        }
    }

    @Override
    public void bind(String phone, String code) {
        // Binds by phone and code. The overload below takes openId first, so swapping which
        // overload is called would send values to the wrong parameters.
        if (mIModel != null && mIView != null) {
            mIModel.bind(phone,code)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<BindBeen>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(BindBeen bindBeen) {
                            // The BindBeen is passed straight through, and what the bind result
                            // means is left to the view.
                            mIView.bindSuccess(bindBeen);

                        }

                        @Override
                        protected void onError(String msg) {
                            // This override drops the throws clause and does not call
                            // super.onError. The view's bindFaild is the only reaction to a failed
                            // bind.
                            mIView.bindFaild(msg);
                        }

                        @Override
                        protected void onFinish() {
                            mIView.dismissLoadingDialog();
                        }
                    });
        }
    }

    @Override
    public void bind(String openId, String code, String phone) {
        // The three-argument bind passes openId, code and phone to the model in that order. Its
        // callbacks are the same as the two-argument bind, bindSuccess or bindFaild, then
        // dismissLoadingDialog.
        if (mIModel != null && mIView != null) {
            mIModel.bind(openId,code,phone)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<BindBeen>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(BindBeen bindBeen) {
                            mIView.bindSuccess(bindBeen);
                        }

                        @Override
                        protected void onError(String msg) {
                            mIView.bindFaild(msg);
                        }

                        @Override
                        protected void onFinish() {
                            // The loading dialog is dismissed here for this bind variant as well,
                            // so both bind paths clear it the same way.
                            mIView.dismissLoadingDialog();
                        }
                    });
        }
    }
}
