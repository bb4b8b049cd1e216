/*
 * Wraps three stateless requests for the schedule screen: one schedule by id, every audio item for
 * an id, and the progress update. Each method fetches a MyApi service for Constant.getBaseDevUrl()
 * from RetrofitFactory on every call, and the model keeps no fields.
 */
package com.quavivik.snail.mine.buycourse.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.mine.buycourse.bean.ScheduleAudioAllBean;
import com.quavivik.snail.mine.buycourse.bean.ScheduleBean;
import com.quavivik.snail.mine.buycourse.contract.ScheduleContract;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class ScheduleModel implements ScheduleContract.IModel {

    public static ScheduleModel newInstance() {
        return new ScheduleModel();
    }
    @Override
    public Observable<BaseResponse<ScheduleBean>> getlist(int id) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getSchedule(id);
    }

    /**
     * getScheduleAudioAll is also the endpoint LessonDetailsScheduleModel.getlistAll uses, so both
     * screens receive the same List<ScheduleAudioAllBean> shape.
     */
    @Override
    public Observable<BaseResponse<List<ScheduleAudioAllBean>>> getlistAll(int id) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getScheduleAudioAll(id);
    }

    /**
     * The result is typed BaseResponse<Object>; the presenter only relays it to upSuccess.
     */
    @Override
    public Observable<BaseResponse<Object>> up(int courseid, int lessonid, int scheduleid, int timeCount) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .updateLastLearned(courseid,lessonid,scheduleid,timeCount);
    }
}
