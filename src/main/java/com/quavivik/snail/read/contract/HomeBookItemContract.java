/*
 * Declares the contract for one list of books. The presenter and the model take the same offset,
 * book class and filter string, the model returns an Observable of BaseResponse wrapping a book
 * list, and the view receives that list or a failure message.
 */
package com.quavivik.snail.read.contract;

import com.quavivik.snail.read.bean.HomeBookItemBookBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface HomeBookItemContract {

    interface IView extends IBaseView {

        void getBookListSuccess(List<HomeBookItemBookBean> homeBookItemBookBeans);
        void getBookListFail(String msg);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<HomeBookItemBookBean>>> getBookList(int offset,String bookClass,String where);
    }

    public abstract class IPresenter extends BasePresenter<IModel,IView> {

        public abstract void getBookList(int offset,String bookClass,String where);

    }

}
