/*
 * Mirrors RecordLifeModel for book-linked reading notes. It has the same three token getters,
 * while create and edit also carry note_name and book_id and move location to the end of the
 * argument list, all on the dev base URL.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.addnote.RecordReadContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.QnBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class RecordReadModel implements RecordReadContract.IModel {
    public static RecordReadModel newInstance() {
        return new RecordReadModel();
    }

    @Override
    public Observable<BaseResponse<QnBean>> getQnImageToken(String type) {
        // As in RecordLifeModel, the three token getters make the same getQnToken(type) call, so
        // only the caller's type string distinguishes them.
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
    public Observable<BaseResponse<CreateRecordBean>> create(String note_name, String content, String book_id, String position, String images, String video, String audio, String location) {
        // Unlike RecordLifeModel.create, location comes last here, after audio, so copying a call
        // site between the two classes would put values in the wrong fields.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).createRecord(note_name, content, book_id, position, images, video, audio, location);
    }

    @Override
    public Observable<BaseResponse<CreateRecordBean>> edit(String id, String note_name, String content, String book_id, String position, String images, String video, String audio, String location) {
        // "moment" is inserted after id here too, followed by the eight create values in the same
        // order as create.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).editRecord(id, "moment", note_name, content, book_id, position, images, video, audio, location);
    }
}
