/*
 * Wraps two stateless requests for the lesson video screen: loading one schedule by id, and
 * sending learning progress through updateLastLearned. ScheduleModel wraps the same two endpoints
 * in the same way.
 */
package com.quavivik.snail.mine.buycourse.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.mine.buycourse.bean.ScheduleBean;
import com.quavivik.snail.mine.buycourse.contract.LessonVideoContract;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class LessonVideoModel implements LessonVideoContract.IModel {

    public static LessonVideoModel newInstance() {
        return new LessonVideoModel();
    }
    @Override
    public Observable<BaseResponse<ScheduleBean>> getlist(int id) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getSchedule(id);
    }

    /**
     * Arguments pass to updateLastLearned in the order courseid, lessonid, scheduleid, timeCount;
     * because all four are plain ints, a swapped pair still compiles.
     */
    @Override
    public Observable<BaseResponse<Object>> up(int courseid, int lessonid, int scheduleid, int timeCount) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .updateLastLearned(courseid,lessonid,scheduleid,timeCount);
    }
}
