/*
 * Declares the three layers of the profile-editing screen. The model returns Observables for the
 * upload token and for the two kinds of profile update, and the presenter exposes matching
 * methods. The view receives one success callback and one failure callback for each request.
 */
package com.quavivik.snail.mine;

import com.quavivik.snail.model.been.QnBean;
import com.quavivik.snail.model.been.UpUserInfoBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface UserInfoContract {
    /**
     * model层接口
     */
    interface IModel extends IBaseModel {
        Observable<BaseResponse<QnBean>> getQnToken(String type);

        /**
         * Avatar-only update that takes the uploaded image URL; the five-argument overload sends
         * the form fields.
         */
        Observable<BaseResponse<UpUserInfoBean>> upInfo(String imagePath);

        Observable<BaseResponse<UpUserInfoBean>> upInfo(String identity, int sex, String group, String profession, String birthday);
    }


    /**
     * view层接口
     */
    interface IView extends IBaseView {
        void getQnTokenSuccess(QnBean qnBean);

        void getQnTokenFanil(String message);

        void upInfoSuccess(UpUserInfoBean value);
        void upInfoFanil(String message);

        /**
         * Reply to the avatar-only update, kept apart from upInfoSuccess.
         */
        void upHeadSuccess(UpUserInfoBean value);

        void upHeadFanil(String message);
    }

    /**
     * presenter层接口
     */
    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getQnToken(String image);
        public abstract void upInfo(String avatarUrl);

        public abstract void upInfo(String identity, int sex, String group, String profession, String birthday);
    }
}
