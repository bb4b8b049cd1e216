/*
 * Wraps the purchased-course list request as an RxJava Observable that BuyLessonPresenter
 * subscribes to; the model holds no state.
 */
package com.quavivik.snail.mine.buycourse.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.mine.buycourse.bean.BuyCourseListBean;
import com.quavivik.snail.mine.buycourse.contract.BuyLessonContract;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class BuyLessonModel implements BuyLessonContract.IModel {

    public static BuyLessonModel newInstance() {
        return new BuyLessonModel();
    }
    /**
     * Each call fetches a MyApi service for Constant.getBaseDevUrl() from RetrofitFactory and
     * returns getbuycourselisy(type) unchanged.
     */
    @Override
    public Observable<BaseResponse<List<BuyCourseListBean>>> getList(int type) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getbuycourselisy(type);
    }
}
