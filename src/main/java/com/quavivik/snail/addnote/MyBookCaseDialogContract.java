/*
 * Declares the view, presenter and model roles for the bookcase dialog. The view receives page
 * results and one shared failure callback. The presenter is an abstract BasePresenter over the
 * model and view. The model returns each request as an Observable of BaseResponse lists.
 */
package com.quavivik.snail.addnote;

import com.quavivik.snail.model.NoteBookCaseBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的书架
 **/
public interface MyBookCaseDialogContract {
    interface IView extends IBaseView{
        void getbookslistSuccess(List<NoteBookCaseBean> noteBookCaseBeans);
        /**
         * Shared by the plain and search requests; the presenter calls it from both error paths.
         */
        void getbookslistFail();

        void getbookssearchlistSuccess(List<NoteBookCaseBean> noteBookCaseBeans);
    }

    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getbookslist(int page, int size, String type);
        public abstract void getbookssearchlist(String q, String order_mode, int page, int size, int is_bag);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<NoteBookCaseBean>>> getbookslist(int page, int size, String type);
        Observable<BaseResponse<List<NoteBookCaseBean>>> getbookssearchlist(String q, String order_mode, int page, int size, int is_bag);
    }
}
