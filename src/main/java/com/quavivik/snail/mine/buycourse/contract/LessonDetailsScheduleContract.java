/*
 * Declares three requests for a course's lesson schedule: a list by id, a full audio list by id,
 * and the last-learned lesson for a course and unit. Each request appears as a model method
 * returning an Observable of a BaseResponse, a presenter method with the same parameters, and a
 * view callback that receives the unwrapped data. Only the last-learned request also has a failure
 * callback.
 */
package com.quavivik.snail.mine.buycourse.contract;

import com.quavivik.snail.mine.buycourse.bean.BuyCourseDetailsScheduleBean;
import com.quavivik.snail.mine.buycourse.bean.LastLessonBean;
import com.quavivik.snail.mine.buycourse.bean.ScheduleAudioAllBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface LessonDetailsScheduleContract {

    interface IModel extends IBaseModel {

        //课程列表
        Observable<BaseResponse<List<BuyCourseDetailsScheduleBean>>> getlist(int id);

        //全部课程列表
        Observable<BaseResponse<List<ScheduleAudioAllBean>>> getlistAll(int id);

        //上次学习
        Observable<BaseResponse<LastLessonBean>> getLastLearned(int course_id,int unit_id);

    }

    interface IView extends IBaseView {

        /**
         * Receives the list for the id passed to getlist.
         */
        void getlistSuccess(List<BuyCourseDetailsScheduleBean> data);

        void getlistAllSuccess(List<ScheduleAudioAllBean> data);

        //上次学习
        void getLastLearnedSuccess(LastLessonBean data);
        /**
         * Receives a message string when the last-learned request fails. The two list requests
         * have no matching failure callback in this contract.
         */
        void getLastLearnedFail(String msg);

    }

    abstract class IPresenter extends BasePresenter<LessonDetailsScheduleContract.IModel, LessonDetailsScheduleContract.IView> {
        //课程列表
        public abstract void getlist(int id);

        //全部课程列表
        public abstract void getlistAll(int id);

        //上次学习
        public abstract void getLastLearned(int course_id,int unit_id);


    }
}
