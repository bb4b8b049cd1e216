/*
 * MVP contract for the splash screen's update check. The model returns the upApp request as an
 * Observable, the presenter subscribes to it, and the view receives either the UpAppBean or an
 * error message.
 */
package com.quavivik.snail.main;

import com.quavivik.snail.model.been.UpAppBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface WelComeContract {

    interface IView extends IBaseView {
        void upAppSuccess(UpAppBean bean);

        void upAppFaild(String msg);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<UpAppBean>> upApp();
    }

    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void upApp();
    }
}
