/*
 * Wraps the login-related endpoints, all on the shop base URL: wxlogin, one-key login, two getuser
 * overloads and two bind overloads. Each overload pair is told apart only by its number of
 * arguments, so the count the caller passes decides which MyApi method runs. No state is kept
 * between calls.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.login.contract.LoginContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.BindBeen;
import com.quavivik.snail.model.been.OneKeyBeen;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.model.been.WeCharLoginBeen;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class LoginModel implements LoginContract.IModel {
    public static LoginModel newInstance() {
        return new LoginModel();
    }

    @Override
    public Observable<BaseResponse<WeCharLoginBeen>> wxlogin(String mobile, String password, String wechart_sn) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).wxlogin(mobile, password, wechart_sn);
    }

    @Override
    public Observable<BaseResponse<OneKeyBeen>> oneKeylogin(String token, String accessId, String mcode) {
        // Forwards to MyApi.onKeylogin with token, accessId and mcode in that order.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).onKeylogin(token, accessId, mcode);

    }

    @Override
    public Observable<BaseResponse<UserBeen>> getuser(String mobile, String mcode) {
        // The two-string form sends mobile then mcode. MineModel.getuser(username, nickname)
        // reaches this same MyApi method, so position, not the local name, decides which server
        // field each value fills.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).getuser(mobile, mcode);

    }

    @Override
    public Observable<BaseResponse<UserBeen>> getuser(String mobile, String code, String token) {
        // The three-string form adds a token after the code.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).getuser(mobile, code, token);

    }

    @Override
    public Observable<BaseResponse<BindBeen>> bind(String mobile, String mcode) {
        // bind(mobile, mcode) and bind(token, mcode, wxCode) differ only in argument count; a
        // token passed to this two-argument form would be sent in the mobile slot.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).bind(mobile, mcode);
    }

    @Override
    public Observable<BaseResponse<BindBeen>> bind(String token, String mcode, String wxCode) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).bind(token, mcode, wxCode);
    }
}
