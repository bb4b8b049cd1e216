/*
 * Declares three requests for a schedule screen: a ScheduleBean by id, a full list of
 * ScheduleAudioAllBean by id, and an up call that sends four progress ints and gets back an
 * untyped Object. Each request runs from the presenter method to the model's Observable, and its
 * unwrapped result goes to a matching view success callback. No failure callbacks are declared
 * here.
 */
package com.quavivik.snail.mine.buycourse.contract;

import com.quavivik.snail.mine.buycourse.bean.ScheduleAudioAllBean;
import com.quavivik.snail.mine.buycourse.bean.ScheduleBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ScheduleContract {

    interface IModel extends IBaseModel{

        Observable<BaseResponse<ScheduleBean>> getlist(int id);

        Observable<BaseResponse<List<ScheduleAudioAllBean>>> getlistAll(int id);

        /**
         * Takes jindu, course_id, id and is_last_learned in that order, the same order as the
         * presenter's up.
         */
        Observable<BaseResponse<Object>> up(int jindu, int course_id, int id ,int is_last_learned);

    }

    interface IView extends IBaseView {

        void getlistSuccess(ScheduleBean data);

        /**
         * Gets the whole list from getlistAll, separate from the single ScheduleBean delivered to
         * getlistSuccess.
         */
        void getlistAllSuccess(List<ScheduleAudioAllBean> data);

        void upSuccess(Object data);

    }

    abstract class IPresenter extends BasePresenter<ScheduleContract.IModel, ScheduleContract.IView> {

        public abstract void getlist(int id);

        public abstract void getlistAll(int id);

        public abstract void up(int jindu, int course_id, int id ,int is_last_learned);

    }

}
