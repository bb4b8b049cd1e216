/*
 * Gathers the collection screen's network calls behind one contract: paged book and album lists,
 * removals, album creation and adding books to albums, audio lists and reordering, bind type and
 * connection status, and an upload that takes a raw RequestBody. Each method only maps its
 * arguments onto one MyApi endpoint under the dev base URL and returns the stream unsubscribed.
 * Nothing is stored between calls, so they can be made in any order.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.main.collect.CollectBooksActivityContract;
import com.quavivik.snail.model.been.AddAlbumBean;
import com.quavivik.snail.model.been.AudioBindTypeBean;
import com.quavivik.snail.model.been.AudioIsConnectBean;
import com.quavivik.snail.model.been.CollectAudioBean;
import com.quavivik.snail.model.been.CollectBooksAlbumBean;
import com.quavivik.snail.model.been.CollectBooksBean;
import com.quavivik.snail.model.been.CreateAlbumBean;
import com.quavivik.snail.model.been.DefaultAudioBean;
import com.quavivik.snail.model.been.UnCollectBean;
import com.quavivik.snail.model.been.UpAiBean;
import com.quavivik.snail.model.been.UpSequenceBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class CollectBooksActivityModel implements CollectBooksActivityContract.IModel {

    public static CollectBooksActivityModel newInstance() {
        return new CollectBooksActivityModel();
    }

    @Override
    public Observable<BaseResponse<List<CollectBooksBean>>> getList(int page) {
        // Page size is fixed at 10 for all three paged lists, so a page shorter than 10 marks the
        // end; for example, 23 items come back as pages of 10, 10 and 3.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getCollectBooksList(page, 10);
    }

    @Override
    public Observable<BaseResponse<List<CollectBooksBean>>> getList(int albumId, int page) {
        // Overload of getList: given an album id, the same page size of 10 applies to that album's
        // books only.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getCollectAlbumBooksList(albumId, page, 10);
    }

    @Override
    public Observable<BaseResponse<List<CollectBooksAlbumBean>>> getOtherList(int page) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getCollectOtherBooksList(page, 10);
    }

    @Override
    public Observable<BaseResponse<UnCollectBean>> unCollect(String bookId) {
        // Removes a single book by its id; unCollect2 is the album-scoped form.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .unCollect(bookId);
    }

    @Override
    public Observable<BaseResponse<UnCollectBean>> unCollect2(String albumId, String ids) {
        // The action string "del" is fixed here, so this method only removes; ids goes out as one
        // string in whatever format the caller built.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .unCollect2("del", albumId, ids);
    }

    @Override
    public Observable<BaseResponse<CreateAlbumBean>> createAlbum(String bookId, String boxName) {
        // createAlbum and addAlbum both take the box name; addAlbum also needs the target albumId.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .createAlbum(bookId, boxName);
    }

    @Override
    public Observable<BaseResponse<AddAlbumBean>> addAlbum(String bookId, String albumId, String boxName) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .addAlbum(bookId, albumId, boxName);
    }

    @Override
    public Observable<BaseResponse<List<DefaultAudioBean>>> getDefaultList() {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getDefaultAudioList();
    }

    @Override
    public Observable<BaseResponse<List<CollectAudioBean>>> getCollectAudioList(String ids) {
        // ids is passed through as one string; the caller decides its format.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getCollectAudioList(ids);
    }

    @Override
    public Observable<BaseResponse<UpSequenceBean>> upSequence(String newIds) {
        // The new order travels as the single string newIds; nothing here checks it against the
        // current list.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .upSequence(newIds);
    }

    @Override
    public Observable<BaseResponse<AudioBindTypeBean>> getBindType() {
        // getBindType and getIsConnect take no arguments and return one bean each.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getBindType();
    }

    @Override
    public Observable<BaseResponse<AudioIsConnectBean>> getIsConnect() {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getIsConnect();
    }

    @Override
    public Observable<BaseResponse<UpAiBean>> upAi(RequestBody requestBody) {
        // The caller builds the RequestBody, including its media type, and it is sent exactly as
        // given.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .upAi(requestBody);
    }
}
