/*
 * Builds the progress-upload request through Retrofit, against the base URL from
 * Constant.getBaseDevUrl(). The API is created on each call.
 */
package com.quavivik.snail.audio;

import com.quavivik.snail.main.MyApi;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class AudioDialogModel implements AudioDialogContract.IModel {
    public static AudioDialogModel newInstance() {
        return new AudioDialogModel();
    }

    /** 更新进度
     */
    @Override
    public Observable<BaseResponse<AudioDialogUpBean>> up(int audioId, int usageId, int type) {
        // Returns the upAudioProgress call as an Observable; the presenter decides threading and
        // subscription.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .upAudioProgress(audioId,usageId,type);
    }
}
