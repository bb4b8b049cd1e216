/*
 * Declares the presenter, model and view roles for entering a book by hand. They cover fetching an
 * upload token for a category, looking up books by ISBN, and creating a book from ISBN, author,
 * language, image URL and title. Each model call returns an observable response. The view has
 * success and failure callbacks for the token and for creation, but only a success callback for
 * the lookup.
 */
package com.quavivik.snail.addnote;

import com.quavivik.snail.model.NoteBookCaseBean;
import com.quavivik.snail.model.been.QnBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface EnteringBookContract {
    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getQnToken(String category);

        public abstract void getbookslist(String isbn, int author);
        public abstract void uploadBookByUser(String isbn,String author,int language,String image,String title);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<QnBean>> getQnToken(String category);
        Observable<BaseResponse<List<NoteBookCaseBean>>> getbookslist(String isbn, int author);

        Observable<BaseResponse<uploadBookByUserBean>> uploadBookByUser(String isbn, String author,int language,String image,String title);
    }

    interface IView extends IBaseView {
        void getQnTokenSuccess(QnBean qnBean);

        void getQnTokenFanil(String err);

        void getbookslistSuccess(List<NoteBookCaseBean> addBooksScanBeanList);

        void uploadBookByUserSuccess(uploadBookByUserBean bean);

        void uploadBookByUserFanil(String errMsg);
    }
}
