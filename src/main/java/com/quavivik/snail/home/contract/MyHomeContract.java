/*
 * Defines the MVP contract for the home screen, which loads its sections independently: current
 * reading, banner adverts, paid and free book lists, and notes. Each presenter request has a model
 * method returning an RxJava Observable of a BaseResponse and a view success callback. Only the
 * note request also declares a failure callback that carries a message.
 */
package com.quavivik.snail.home.contract;

import com.quavivik.snail.model.been.AdvertisingBeen;
import com.quavivik.snail.model.been.BookListBeen;
import com.quavivik.snail.model.been.NoteBean;
import com.quavivik.snail.model.been.NowReadBeen;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MyHomeContract {


    abstract class IPresenter extends BasePresenter<IModel, IView> {

        public abstract void getNowRead(int bookId, int pageNo, int pageSize);

        public abstract void banner();

        /**
         * The paid and free book lists take the same filter and paging arguments and share the
         * BookListBeen type. They differ only in which model call and view callback they use.
         */
        public abstract void getbooklist(int certmapId, int sort, int status, int pageNo, int pageSize);

        public abstract void getfreebooklist(int certmapId, int sort, int status, int pageNo, int pageSize);

        public abstract void getNotelist();
    }

    interface IView extends IBaseView {
        void getNowReadSuccess(List<NowReadBeen> list);

        void bannerSuccess(List<AdvertisingBeen> list);

        void getbooklistSuccess(List<BookListBeen> list);

        void getfreebooklistSuccess(List<BookListBeen> list);

        void getNotelistSuccess(List<NoteBean> list);

        /**
         * This is the only section with its own failure callback carrying a message.
         */
        void getNotelistFanils(String msg);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<NowReadBeen>>> getNowRead(int bookId, int pageNo, int pageSize);

        Observable<BaseResponse<List<AdvertisingBeen>>> banner();

        Observable<BaseResponse<List<BookListBeen>>> getbooklist(int certmapId, int sort, int status, int pageNo, int pageSize);

        Observable<BaseResponse<List<BookListBeen>>> getfreebooklist(int certmapId, int sort, int status, int pageNo, int pageSize);

        Observable<BaseResponse<List<NoteBean>>> getNotelist();
    }
}
