/*
 * Declares the three roles of the fans-and-follows screen. The view receives list results, list
 * failures and follow results. The model returns RxJava Observables wrapped in BaseResponse. The
 * presenter is an abstract BasePresenter bound to that model and view.
 */
package com.quavivik.snail.mine.fansandfocus;

import com.quavivik.snail.model.been.FansAndFocusBean;
import com.quavivik.snail.model.been.FollowBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface FansAndFocusContract {
    interface IView extends IBaseView {
        void getListSuccess(List<FansAndFocusBean> bean);

        void getListFail(String msg);

        /**
         * followed_user_id echoes the id that was passed to focus, so the view can find the
         * matching row.
         */
        void focusSuccess(FollowBean bean, String followed_user_id);
    }

    interface IModel extends IBaseModel {
        /**
         * The fragment passes its own type argument here, with a page size of 10.
         */
        Observable<BaseResponse<List<FansAndFocusBean>>> getList(int page, int pageSize,int type);

        Observable<BaseResponse<FollowBean>> focus(String followed_user_id);
    }

    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getList(int page, int pageSize,int type);

        public abstract void focus(String followed_user_id);
    }
}
