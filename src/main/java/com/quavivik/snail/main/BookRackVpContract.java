/*
 * Declares the book shelf page's MVP roles. The model fetches one page of shelf data as an
 * Observable, and the presenter requests it with page, page size and type. The view receives the
 * result.
 */
package com.quavivik.snail.main;

import com.quavivik.snail.model.been.BookRackBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface BookRackVpContract {
    interface IModel extends IBaseModel {
        Observable<BaseResponse<BookRackBean>> getList(int page, int pageSize,String type);

    }

    interface IView extends IBaseView {
        void getListSuccess(BookRackBean body);
    }

    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getList(int page, int pageSize,String type);
    }
}
