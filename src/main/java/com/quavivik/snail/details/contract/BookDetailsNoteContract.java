/*
 * Defines the view, model and presenter roles for paging one book's reading records. The
 * presenter's recordListByBookId passes a book id, page and page size, all as strings, to the
 * model. The model's Observable yields a BaseResponse-wrapped list, and the view receives it as a
 * plain NoteListBean list.
 */
package com.quavivik.snail.details.contract;

import com.quavivik.snail.model.been.NoteListBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface BookDetailsNoteContract {

    public interface IView extends IBaseView {

        //图书-查询图书的阅读记录-列表
        void recordListByBookIdSuccess(List<NoteListBean> data);

    }

    public interface IModel extends IBaseModel {
        //图书-查询图书的阅读记录-列表
        Observable<BaseResponse<List<NoteListBean>>> recordListByBookId(String uuid, String page, String page_size);

    }

    public abstract static class IPresenter extends BasePresenter<IModel, IView> {

        //图书-查询图书的阅读记录-列表
        abstract public void recordListByBookId(String uuid, String page, String page_size);


    }

}
