/*
 * Defines the roles for fetching a book's voice-browsing tag data by uuid. The presenter's silk
 * calls the model, whose Observable yields a BaseResponse wrapping a SilkBeen, and the view
 * receives that SilkBeen through silkSuccess.
 */
package com.quavivik.snail.details.contract;

import com.quavivik.snail.model.been.SilkBeen;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface BookDetailsTabContract {

    public interface IView extends IBaseView {
        //获取语音浏览的标签
        void silkSuccess(SilkBeen data);

    }

    public interface IModel extends IBaseModel {
        //获取语音浏览的标签
        Observable<BaseResponse<SilkBeen>> silk(String uuid);

    }

    public abstract static class IPresenter extends BasePresenter<IModel, IView> {

        //获取语音浏览的标签
        abstract public void silk(String uuid);

    }

}
