/*
 * Defines the MVP contract for keyword search over books and notes, where both requests are paged
 * and deliver their result lists to separate view callbacks.
 */
package com.quavivik.snail.home.contract;

import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.model.been.SearchBeen;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {


    abstract class IPresenter extends BasePresenter<IModel, IView> {

        public abstract void getSearchlist(String keyword, int page, int pagesize);
        /**
         * Unlike book search, the caller passes no page size for note search, only the keyword and
         * page.
         */
        public abstract void getSearchNotelist(String keyword, int page);
    }

    interface IView extends IBaseView {
        void getSearchlistSuccess(List<SearchBeen> list);
        void getSearchlistNoteSuccess(List<NoteListBean> list);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<SearchBeen>>> getSearchlist(String keyword, int page, int pagesize);
        Observable<BaseResponse<List<NoteListBean>>> getSearchNotelist(String keyword, int page);

    }
}
