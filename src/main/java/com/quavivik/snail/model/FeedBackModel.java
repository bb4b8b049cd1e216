/*
 * Gives the feedback screen two dev-URL calls: getQnToken fetches a QnBean token and feedback
 * posts the form fields. Nothing here enforces an order between the two calls; the presenter
 * decides it.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.mine.feedback.FeedBackContract;
import com.quavivik.snail.model.been.FeedBackBean;
import com.quavivik.snail.model.been.QnBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class FeedBackModel implements FeedBackContract.IModel {
    public static FeedBackModel newInstance() {
        return new FeedBackModel();
    }

    @Override
    public Observable<BaseResponse<QnBean>> getQnToken(String user_avatar) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getQnToken(user_avatar);
    }

    @Override
    public Observable<BaseResponse<FeedBackBean>> feedback(String title, String content, String email, String encryput, String version) {
        // The five strings are forwarded in order, and version is whatever the caller supplies,
        // since this class reads nothing from the app itself.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).feedback(title, content, email, encryput, version);
    }
}
