/*
 * Wraps three stateless requests for a course's schedule screen as RxJava Observables: the
 * schedule list, the full audio list, and the last-learned position.
 * LessonDetailsSchedulePresenter subscribes to each one separately, and the model imposes no call
 * order.
 */
package com.quavivik.snail.mine.buycourse.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.mine.buycourse.bean.BuyCourseDetailsScheduleBean;
import com.quavivik.snail.mine.buycourse.bean.LastLessonBean;
import com.quavivik.snail.mine.buycourse.bean.ScheduleAudioAllBean;
import com.quavivik.snail.mine.buycourse.contract.LessonDetailsScheduleContract;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class LessonDetailsScheduleModel implements LessonDetailsScheduleContract.IModel {

    public static LessonDetailsScheduleModel newInstance() {
        return new LessonDetailsScheduleModel();
    }
    /**
     * Each method fetches a MyApi service for Constant.getBaseDevUrl() from RetrofitFactory on
     * every call and returns the endpoint's Observable as is.
     */
    @Override
    public Observable<BaseResponse<List<BuyCourseDetailsScheduleBean>>> getlist(int id) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getCourseDetailsSchedule(id);
    }
    @Override
    public Observable<BaseResponse<List<ScheduleAudioAllBean>>> getlistAll(int id) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getScheduleAudioAll(id);
    }
    /**
     * Both ids are forwarded to getLastRearned in the same order; they are plain ints, so the
     * compiler cannot catch courseID and scheduleID being swapped.
     */
    @Override
    public Observable<BaseResponse<LastLessonBean>> getLastLearned(int courseID, int scheduleID) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getLastRearned(courseID,scheduleID);
    }


}
