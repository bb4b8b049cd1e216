/*
 * Declares the view, model and presenter roles for the other sign-in flows: wxlogin by code and
 * openid, one-key login by phone and token, user lookup and binding. Each presenter method mirrors
 * a model method that returns an Observable of BaseResponse. Each result maps to a success and
 * failure pair on the view.
 */
package com.quavivik.snail.login.contract;

import com.quavivik.snail.model.been.BindBeen;
import com.quavivik.snail.model.been.OneKeyBeen;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.model.been.WeCharLoginBeen;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface LoginContract {
    interface IView extends IBaseView{
        public void wxloginSuccess(WeCharLoginBeen been);
        public void wxloginFanil(String msg);
        public void oneKeyloginSuccess (OneKeyBeen been);
        public void oneKeyloginFanil (String been);
        public void getuserSuccess (UserBeen been);
        public void getuserFanil (String been);
        public void bindSuccess (BindBeen been);
        public void bindFaild (String str);
    }
    interface IModel extends IBaseModel{
        public Observable<BaseResponse<WeCharLoginBeen>> wxlogin (String code,String openid,String token);
        public Observable<BaseResponse<OneKeyBeen>> oneKeylogin (String phone,String token,String id);
        public Observable<BaseResponse<UserBeen>> getuser (String phone,String type);
        /**
         * This overload adds only a token to the two-argument lookup, and both return a UserBeen
         * response.
         */
        public Observable<BaseResponse<UserBeen>> getuser (String phone,String type,String token);
        public Observable<BaseResponse<BindBeen>> bind (String phone,String code);
        /**
         * The two bind overloads differ in arity and order: (phone, code) against (openId, code,
         * phone). Two string arguments pick the first and three pick the second, so callers must
         * keep that order.
         */
        public Observable<BaseResponse<BindBeen>> bind (String openId,String code,String phone);
    }
    abstract class IPresenter extends BasePresenter<IModel,IView>{
        public abstract void wxlogin (String code,String openid,String token);
        public abstract void oneKeylogin (String phone,String token,String id);
        public abstract void getuser (String phone,String type);
        public abstract void getuser (String phone,String type,String token);
        public abstract void bind (String phone,String code);
        public abstract void bind (String openId,String code,String phone);
    }
}
