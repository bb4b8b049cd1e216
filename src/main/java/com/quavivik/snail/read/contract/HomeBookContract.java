/*
 * Declares the contract for the home book screen. Each of its three requests (age filter labels,
 * book tabs, the user's reading plan terms) is a presenter method, a model method returning an
 * Observable of BaseResponse wrapping a list, and a view callback pair for success or failure.
 */
package com.quavivik.snail.read.contract;

import com.quavivik.snail.read.bean.BookTabBean;
import com.quavivik.snail.read.bean.LabelsSelectAgeBean;
import com.quavivik.snail.read.bean.UserReadplanTermBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface HomeBookContract {

    /**
     * Each success callback receives the list unwrapped from its request. Each failure callback
     * receives only a message string.
     */
    interface IView extends IBaseView {

        void getSelectAgeLabelSuccess(List<LabelsSelectAgeBean> labelsSelectAgeBeans);
        void getSelectAgeLabelFail(String msg);

        void getBookTabSuccess(List<BookTabBean> bookTabBeans);
        void getBookTabFail(String msg);

        void getUserReadplanTermListSuccess(List<UserReadplanTermBean> userReadplanTermBeans);
        void getUserReadplanTermListFail(String msg);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<LabelsSelectAgeBean>>> getSelectAgeLabel();
        Observable<BaseResponse<List<BookTabBean>>> getBookTab();
        Observable<BaseResponse<List<UserReadplanTermBean>>> getUserReadplanTermList();
    }

    /**
     * Each abstract method here has the same name as a model method and takes no arguments.
     */
    public abstract class IPresenter extends BasePresenter<IModel,IView> {

        public abstract void getSelectAgeLabel();
        public abstract void getBookTab();
        public abstract void getUserReadplanTermList();

    }

}
