/*
 * Defines the MVP contract for the hot-search list. One argument-free request has a model
 * Observable yielding a BaseResponse that wraps the list, and one view callback receives the
 * unwrapped list of SearchHotBeen items, the type SearchHotAdapter ranks by position.
 */
package com.quavivik.snail.home.contract;

import com.quavivik.snail.model.been.SearchHotBeen;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SearchHotContract {


    abstract class IPresenter extends BasePresenter<IModel, IView> {

        public abstract void getSearchHotlist();
    }

    interface IView extends IBaseView {
        void getSearchHotlistSuccess(List<SearchHotBeen> list);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<SearchHotBeen>>> getSearchHotlist();
    }
}
