/*
 * Declares the view, model and presenter roles of an MVP screen: the model returns Observables of
 * BaseResponse wrapping a UserBeen or UpAppBean, and the view has a success callback taking that
 * payload and a failure callback taking a message for each.
 */
package com.quavivik.snail.main;

import com.quavivik.snail.model.been.UpAppBean;
import com.quavivik.snail.model.been.UserBeen;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface MineContract {
    interface IView extends IBaseView{

        void getuserSuccess(UserBeen userBeen);
        void getuserFanil(String msg);
        void upAppSuccess(UpAppBean objs);
        void upAppFaild(String msg);
    }

    interface IModel extends IBaseModel{
        Observable<BaseResponse<UserBeen>> getuser(String phone, String passWord);
        /**
         * Same parameters as the two-argument overload plus a genCode string.
         */
        Observable<BaseResponse<UserBeen>> getuser(String phone, String passWord, String genCode);
        Observable<BaseResponse<UpAppBean>> upApp();
    }

    /**
     * An abstract class rather than an interface so it can extend BasePresenter, typed with this
     * contract's model and view.
     */
    abstract class  IPresenter extends BasePresenter<IModel,IView>{
        public abstract void getuser(String phone, String passWord);
        public abstract void getuser(String phone, String passWord,String genCode);
        public abstract void upApp();
    }
}
