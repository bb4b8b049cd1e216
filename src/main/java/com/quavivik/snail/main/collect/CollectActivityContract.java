/*
 * Declares the MVP contract for the collection screen: the model returns the collection counts as
 * an observable response, the presenter's getCollectNum starts that request, and the view receives
 * the list in getCollectNumSuccess.
 */
package com.quavivik.snail.main.collect;

import com.quavivik.snail.model.been.CollectActivityBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface CollectActivityContract {

    interface IView extends IBaseView {
        void getCollectNumSuccess(List<CollectActivityBean> list);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<CollectActivityBean>>> getCollectNum();
    }

    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getCollectNum();
    }
}
