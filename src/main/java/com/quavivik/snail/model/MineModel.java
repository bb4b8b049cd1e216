/*
 * Backs the mine screen with an app-update request and two user lookups, all on the shop base URL
 * and all returned unsubscribed.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.main.MineContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.UpAppBean;
import com.quavivik.snail.model.been.UserBeen;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class MineModel implements MineContract.IModel {
    public static MineModel newInstance() {
        return new MineModel();
    }

    @Override
    public Observable<BaseResponse<UpAppBean>> upApp() {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).upApp();
    }

    @Override
    public Observable<BaseResponse<UserBeen>> getuser(String username, String nickname) {
        // The parameters are named username and nickname, but they land in the same two-string
        // MyApi.getuser that LoginModel calls with mobile and mcode.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).getuser(username, nickname);

    }

    @Override
    public Observable<BaseResponse<UserBeen>> getuser(String mobile, String mcode, String username) {
        // The three-string form, forwarded by position to MyApi.getuser(String, String, String).
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).getuser(mobile, mcode, username);

    }


}
