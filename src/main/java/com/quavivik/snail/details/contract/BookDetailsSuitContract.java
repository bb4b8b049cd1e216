/*
 * Defines the roles for paging through the set a book belongs to. The presenter's bookSeries
 * passes a book id, page and page size as strings. Unlike the other contracts, both the model's
 * Observable and the view callback carry an untyped Gson JsonObject rather than a BaseResponse.
 */
package com.quavivik.snail.details.contract;

import com.google.gson.JsonObject;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;

import io.reactivex.Observable;

public interface BookDetailsSuitContract {

    public interface IView extends IBaseView {

        //查询图书所在套装
        void bookSeriesSuccessful(JsonObject data);

    }

    public interface IModel extends IBaseModel {
        //查询图书所在套装
        Observable<JsonObject> bookSeries(String uuid, String page, String page_size);

    }

    public abstract static class IPresenter extends BasePresenter<IModel, IView> {

        //查询图书所在套装
        abstract public void bookSeries(String uuid, String page, String page_size);


    }

}
