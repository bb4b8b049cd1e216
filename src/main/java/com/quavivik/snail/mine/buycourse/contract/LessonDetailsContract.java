/*
 * Declares the MVP roles for fetching one CourseDetailsBean by a string id. The presenter's
 * getdetails starts the request and the model returns an Observable of a BaseResponse. The view
 * receives the unwrapped bean through getdetailsSuccess, and this contract adds no failure
 * callback of its own.
 */
package com.quavivik.snail.mine.buycourse.contract;

import com.quavivik.snail.mine.buycourse.bean.CourseDetailsBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface LessonDetailsContract {

    //model
    interface IModel extends IBaseModel {
        //课程详情
        Observable<BaseResponse<CourseDetailsBean>> getdetails(String id);
    }

    //view
    interface IView extends IBaseView {
        //课程详情
        void getdetailsSuccess(CourseDetailsBean data);
    }

    //presenter
    abstract class IPresenter extends BasePresenter<IModel, IView> {
        //课程详情
        public abstract void getdetails(String id);
    }
}
