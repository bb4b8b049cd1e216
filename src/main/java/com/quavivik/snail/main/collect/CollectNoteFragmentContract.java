/*
 * Declares the MVP pieces for the collected-notes screen: the view receives a page of notes or a
 * failure message, the model returns a page as an Observable response, and the presenter requests
 * a page.
 */
package com.quavivik.snail.main.collect;

import com.quavivik.snail.model.been.CollectNoteBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface CollectNoteFragmentContract {

    interface IView extends IBaseView {
        void getListSuccess(List<CollectNoteBean> result);

        void getListFail(String msg);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<CollectNoteBean>>> getList(int page);
    }

    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getList(int page);
    }
}
