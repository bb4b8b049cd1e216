/*
 * Drives code-based login against the shop base URL rather than the dev one. getCode requests a
 * code for a mobile number and returns a payload typed only as Object, and codelogin submits the
 * number together with the codes.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.login.contract.GetCodeContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.CodeLoginBeen;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class GetCodeModel implements GetCodeContract.IModel {
    public static GetCodeModel newInstance() {
        return new GetCodeModel();
    }

    @Override
    public Observable<BaseResponse<Object>> getCode(String mobile) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).getcode(mobile);
    }

    @Override
    public Observable<BaseResponse<CodeLoginBeen>> codelogin(String mobile, String code, String mcode, String mobileCode) {
        // The four strings go to MyApi.codelogin by position, so swapping code, mcode and
        // mobileCode here would mismatch server fields without any compile error.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).codelogin(mobile, code, mcode, mobileCode);
    }
}
