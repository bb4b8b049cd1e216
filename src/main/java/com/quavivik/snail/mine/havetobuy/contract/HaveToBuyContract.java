/*
 * Declares the model, view and presenter roles for fetching a HaveToBuyNumBean: the presenter's
 * getNum starts the request, the model returns it as an Observable of BaseResponse, and the view
 * gets the bean in getNumSuccess.
 */
package com.quavivik.snail.mine.havetobuy.contract;

import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyNumBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface HaveToBuyContract {

    interface IModel extends IBaseModel {
        Observable<BaseResponse<HaveToBuyNumBean>> getNum();
    }

    interface IView extends IBaseView {
        void getNumSuccess(HaveToBuyNumBean data);
    }

    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getNum();
    }
}
