/*
 * Serves the now-reading screen from the dev base URL: one book's reading data, an audio list, two
 * audio status queries, and an upload of a request body the caller has already built. Each call is
 * independent of the others and returned unsubscribed.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.home.contract.NowReadContracts;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.AudioBindTypeBean;
import com.quavivik.snail.model.been.AudioIsConnectBean;
import com.quavivik.snail.model.been.NowReadAudioBeens;
import com.quavivik.snail.model.been.NowReadBeens;
import com.quavivik.snail.model.been.UpAiBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class NowReadModels implements NowReadContracts.IModel {
    public static NowReadModels newInstance() {
        return new NowReadModels();
    }

    @Override
    public Observable<BaseResponse<NowReadBeens>> getNowRead(int book_id) {

        // Maps to MyApi.getNowReads, which is separate from the getNowRead that MyHomeModel calls
        // with three ids.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getNowReads(book_id);
    }

    @Override
    public Observable<BaseResponse<List<NowReadAudioBeens>>> getAudioRead() {
        // This call and the two status queries below take no arguments, so the server alone
        // determines what they return.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getAudioReads();
    }

    @Override
    public Observable<BaseResponse<AudioBindTypeBean>> getBindType() {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getBindType();
    }

    @Override
    public Observable<BaseResponse<AudioIsConnectBean>> getIsConnect() {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getIsConnect();
    }

    @Override
    public Observable<BaseResponse<UpAiBean>> upAi(RequestBody requestBody) {
        // The caller builds the RequestBody, so its content type and contents are fixed before
        // this point; it is passed on unchanged.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).upAi(requestBody);
    }
}
