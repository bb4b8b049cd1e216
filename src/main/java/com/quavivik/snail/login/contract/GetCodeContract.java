/*
 * Declares the view, model and presenter roles for verification-code sign-in. The presenter asks
 * the model to send a code to a phone, then to log in with phone, code, token and id. It reports
 * each outcome to the view through a matching success or failure callback.
 */
package com.quavivik.snail.login.contract;

import com.quavivik.snail.model.been.CodeLoginBeen;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface GetCodeContract {
    interface IView extends IBaseView{
        public void getcodeSuccess();
        public void getcodeFail(String msg);
        public void codeloginSuccess(CodeLoginBeen been);
        public void codeloginFail(String msg);
    }
    interface IModel extends IBaseModel{
        public Observable<BaseResponse<Object>> getCode(String phone);
        public Observable<BaseResponse<CodeLoginBeen>> codelogin(String phone, String code,String token,String id);
    }
    abstract class IPresenter extends BasePresenter<IModel,IView>{
        public abstract void getcode(String phone);
        public abstract void codelogin(String phone, String code,String token,String id);
    }


}
