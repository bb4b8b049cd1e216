/*
 * Declares the MVP roles for loading a list of BuyCourseListBean filtered by an integer status.
 * The presenter's getList starts the request, the model returns it as an Observable of a wrapped
 * list, and the view receives the unwrapped list.
 */
package com.quavivik.snail.mine.buycourse.contract;

import com.quavivik.snail.mine.buycourse.bean.BuyCourseListBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface BuyLessonContract {

    interface IModel extends IBaseModel {

        Observable<BaseResponse<List<BuyCourseListBean>>> getList(int status);

    }

    interface IView extends IBaseView {


        /**
         * The status is passed back with the data, so the view can tell which request this result
         * answers.
         */
        void getListSuccess(List<BuyCourseListBean> data, int status);

    }

    abstract class IPresenter extends BasePresenter<BuyLessonContract.IModel, BuyLessonContract.IView> {

        public abstract void getList(int status);

    }
}
