/*
 * Supplies the collect-books screen's model. Each method asks RetrofitFactory for a MyApi proxy
 * bound to the dev base URL and hands back that endpoint's Observable. Nothing here subscribes, so
 * the presenter decides when and on which thread each request runs. The class keeps no state, and
 * this class ties no call to any other.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.main.collect.CollectBooksFragmentContract;
import com.quavivik.snail.model.been.CollectBooksAlbumBean;
import com.quavivik.snail.model.been.CollectBooksBean;
import com.quavivik.snail.model.been.CreateAlbumBean;
import com.quavivik.snail.model.been.DeleteAlbumBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class CollectBooksFragmentModel implements CollectBooksFragmentContract.IModel {
    public static CollectBooksFragmentModel newInstance() {
        return new CollectBooksFragmentModel();
    }

    @Override
    public Observable<BaseResponse<List<CollectBooksBean>>> getList(int page) {

        // Page size is fixed at 10, so callers choose only the page; a different size means
        // changing this literal.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getCollectBooksList(page, 10);
    }

    @Override
    public Observable<BaseResponse<List<CollectBooksAlbumBean>>> getOtherList(int user_id) {
        // The user id takes the slot that getList gives to the page, and the same fixed 10 follows
        // it.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getCollectOtherBooksList(user_id, 10);

    }

    @Override
    public Observable<BaseResponse<CreateAlbumBean>> createAlbum(String title, String content) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).createAlbum(title, content);
    }

    @Override
    public Observable<BaseResponse<DeleteAlbumBean>> deleteAlbum(String type, String id, String ids) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).deleteAlbum(type, id, ids);

    }
}
