/*
 * Declares two requests for a lesson video screen: getlist fetches a ScheduleBean by id, and up
 * sends progress values, with a response typed only as Object. The presenter methods mirror the
 * model signatures, and the view gets one success callback for each request.
 */
package com.quavivik.snail.mine.buycourse.contract;

import com.quavivik.snail.mine.buycourse.bean.ScheduleBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface LessonVideoContract {

    interface IModel extends IBaseModel{

        Observable<BaseResponse<ScheduleBean>> getlist(int id);

        /**
         * The model and the presenter take the same four ints in the same order, so callers must
         * keep that order when passing them through.
         */
        Observable<BaseResponse<Object>> up(int jindu, int course_id, int id ,int is_last_learned);

    }

    interface IView extends IBaseView {

        void getlistSuccess(ScheduleBean data);

        void upSuccess(Object data);

    }

    abstract class IPresenter extends BasePresenter<LessonVideoContract.IModel, LessonVideoContract.IView> {

        public abstract void getlist(int id);

        public abstract void up(int jindu, int course_id, int id ,int is_last_learned);

    }

}
