/*
 * Defines the presenter, view and model roles for phone binding. The presenter's getcode and bind
 * drive the model's getCode and bind requests. Results come back through the matching view success
 * or failure callbacks.
 */
package com.quavivik.snail.mine;

import com.quavivik.snail.model.been.BindBeen;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface BindPhoneContract {

    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getcode(String phone);

        public abstract void bind(String type, String phone, String code);
    }

    interface IView extends IBaseView {
        void getcodeSuccess();

        void getcodeFail(String err);

        void bindSuccess(BindBeen bindBeen);

        void bindFaild(String err);
    }

    interface IModel extends IBaseModel {
        /**
         * The response body is typed as Object; callers care only whether the request succeeded.
         */
        Observable<BaseResponse<Object>> getCode(String phone);

        Observable<BaseResponse<BindBeen>> bind(String type, String phone, String code);
    }

}
