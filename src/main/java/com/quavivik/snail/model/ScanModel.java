/*
 * Fetches scan data for the scan contract by delegating to MyApi. Both methods ask the shared
 * RetrofitFactory instance for a MyApi bound to Constant.getBaseDevUrl() and return MyApi's
 * Observable unchanged. Subscribing, threading and error handling are left to the caller.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.home.contract.ScanContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.MyScanBeen;
import com.quavivik.snail.model.been.ScanBeen;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 扫码
 * </pre>
 */
public class ScanModel implements ScanContract.IModel  {

    /**
     * Returns a new instance on each call; the class holds no fields, so instances carry no state
     * between requests.
     */
    public static ScanModel newInstance(){
        return new ScanModel();
    }

    @Override
    public Observable<BaseResponse<List<ScanBeen>>> getscanlist(String id) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .scanlist(id);
    }

    @Override
    public Observable<BaseResponse<MyScanBeen>> getscan(String qr ) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .scan(qr);
    }
}
