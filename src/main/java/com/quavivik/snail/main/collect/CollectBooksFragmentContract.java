/*
 * Declares the MVP pieces for the collected-books screen. The view receives the header book list,
 * a page of albums, and the create and delete replies. The model returns each request as an RxJava
 * Observable of a BaseResponse. The presenter holds one abstract method per model call, each meant
 * to deliver its result to the matching view callback.
 */
package com.quavivik.snail.main.collect;

import com.quavivik.snail.model.been.CollectBooksAlbumBean;
import com.quavivik.snail.model.been.CollectBooksBean;
import com.quavivik.snail.model.been.CreateAlbumBean;
import com.quavivik.snail.model.been.DeleteAlbumBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface CollectBooksFragmentContract {

    interface IView extends IBaseView {
        void getListSuccess(List<CollectBooksBean> result);
        void getOtherListSuccess(List<CollectBooksAlbumBean> result);
        void createAlbumSuccess(CreateAlbumBean result);
        void deleteAlbumSuccess(DeleteAlbumBean result);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<CollectBooksBean>>> getList(int page);
        Observable<BaseResponse<List<CollectBooksAlbumBean>>> getOtherList(int page);
        /**
         * The type string selects the operation; the fragment passes "create" here and "del" for
         * deleteAlbum.
         */
        Observable<BaseResponse<CreateAlbumBean>> createAlbum(String albumName,String type);
        Observable<BaseResponse<DeleteAlbumBean>> deleteAlbum(String albumName,String type,String id);
    }

    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getList(int page);
        public abstract void getOtherList(int page);
        public abstract void createAlbum(String albumName,String type);
        public abstract void deleteAlbum(String albumName,String type,String id);
    }
}
