/*
 * Wraps the course details request as an RxJava Observable that LessonDetailsPresenter subscribes
 * to; the model holds no state.
 */
package com.quavivik.snail.mine.buycourse.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.mine.buycourse.bean.CourseDetailsBean;
import com.quavivik.snail.mine.buycourse.contract.LessonDetailsContract;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class LessonDetailsModel implements LessonDetailsContract.IModel {

    public static LessonDetailsModel newInstance() {
        return new LessonDetailsModel();
    }
    /**
     * The sec string goes straight to MyApi.coursedetails on a service fetched from
     * RetrofitFactory for Constant.getBaseDevUrl(), with no checking or conversion.
     */
    @Override
    public Observable<BaseResponse<CourseDetailsBean>> getdetails(String sec) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .coursedetails(sec);
    }
}
