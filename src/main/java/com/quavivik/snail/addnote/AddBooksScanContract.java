/*
 * Declares the presenter, model and view roles for looking up books by ISBN. The presenter's
 * getbookslist asks the model for an observable response, then reports either the book list or a
 * failure back to the view.
 */
package com.quavivik.snail.addnote;

import com.quavivik.snail.model.NoteBookCaseBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface AddBooksScanContract {
    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getbookslist(String isbn);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<NoteBookCaseBean>>> getbookslist(String isbn);
    }

    interface IView extends IBaseView {
        void getbookslistSuccess(List<NoteBookCaseBean> addBooksScanBeanList);

        void getbookslistFail();
    }
}
