/*
 * Declares the three parts of account deletion. The model returns the server call as an
 * Observable, the presenter's logout subscribes to it, and the view hears the outcome through
 * logoutSuccess or logoutFail.
 */
package com.quavivik.snail.mine;

import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * LogoutContract
 * <p>
 * 注销账号
 */
public interface LogoutContract {

    interface IView extends IBaseView {

        /**
         * 注销账号成功
         */
        void logoutSuccess();

        /**
         * 注销账号失败
         */
        void logoutFail(String msg);
    }

    /**
     * An abstract class rather than an interface, so it can extend BasePresenter, which is typed
     * to this contract's IModel and IView.
     */
    abstract class IPresenter extends BasePresenter<IModel, IView> {
        /**
         * 注销账号
         */
        public abstract void logout();
    }

    interface IModel extends IBaseModel {

        /**
         * 注销账号
         */
        Observable<BaseResponse<Object>> logout();

    }
}
