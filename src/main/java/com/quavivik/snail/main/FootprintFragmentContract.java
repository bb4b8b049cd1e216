/*
 * MVP contract for the footprint list: the presenter's getList(page) gets an Observable of a
 * wrapped FootprintBean list from the model and passes the entries to the view through
 * getListSuccess.
 */
package com.quavivik.snail.main;

import com.quavivik.snail.model.been.FootprintBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface FootprintFragmentContract {
    interface IView extends IBaseView {
        void getListSuccess(List<FootprintBean> result);
    }

    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getList(int page);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<FootprintBean>>> getList(int page);
    }
}
