/*
 * Supports creating and editing a life record. It has three token getters for images, video and
 * audio, plus create and edit, all on the dev base URL. Tokens and records are separate calls
 * here, and any link between them is made by the caller.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.addnote.RecordLifeContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.QnBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class RecordLifeModel implements RecordLifeContract.IModel {
    public static RecordLifeModel newInstance() {
        return new RecordLifeModel();
    }

    @Override
    public Observable<BaseResponse<QnBean>> getQnImageToken(String type) {
        // The three token getters make the identical getQnToken(type) call, so only the type
        // string the caller passes tells the image, video and audio tokens apart.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getQnToken(type);
    }

    @Override
    public Observable<BaseResponse<QnBean>> getQnVideoToken(String type) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getQnToken(type);

    }

    @Override
    public Observable<BaseResponse<QnBean>> getQnAudioToken(String type) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getQnToken(type);
    }

    @Override
    public Observable<BaseResponse<CreateRecordBean>> create(String content, String location, String position, String images, String video, String audio) {
        // Six strings are forwarded in order. images, video and audio are single strings, so a
        // caller with several items must combine them before calling.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).createLifeRecord(content, location, position, images, video, audio);
    }

    @Override
    public Observable<BaseResponse<CreateRecordBean>> edit(String id, String content, String location, String position, String images, String video, String audio) {
        // edit inserts the fixed string "moment" as the second argument after id, so callers never
        // supply it; the other six values follow create's order.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).editLifeRecord(id, "moment", content, location, position, images, video, audio);
    }
}
