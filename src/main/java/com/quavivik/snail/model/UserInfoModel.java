/*
 * Sends profile updates and requests a token through MyApi. Each call builds the API from
 * RetrofitFactory against Constant.getBaseDevUrl() and returns MyApi's Observable unchanged. The
 * two upInfo overloads share a response type: one sends nickname, sex, birth, cover and motive,
 * and the other sends motive alone.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.mine.UserInfoContract;
import com.quavivik.snail.model.been.QnBean;
import com.quavivik.snail.model.been.UpUserInfoBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 设置个人信息
 * </pre>
 */
public class UserInfoModel implements UserInfoContract.IModel  {

    public static UserInfoModel newInstance(){
        return new UserInfoModel();
    }

    @Override
    public Observable<BaseResponse<UpUserInfoBean>> upInfo(String nickname, int sex, String birth, String cover, String motive) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .upInfo(nickname,sex,birth,cover,motive);
    }

    @Override
    public Observable<BaseResponse<UpUserInfoBean>> upInfo(String motive) {
        // Only motive is forwarded, so the other profile values are not sent by this overload.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .upInfo(motive);
    }

    @Override
    public Observable<BaseResponse<QnBean>> getQnToken(String type) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getQnToken(type);
    }
}
