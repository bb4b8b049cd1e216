/*
 * Defines the view, model and presenter roles for reporting audio progress. IPresenter.up
 * subscribes to IModel.up's Observable and passes the decoded response to IView.upSuccess.
 */
package com.quavivik.snail.audio;

import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface AudioDialogContract {
    interface IView extends IBaseView {
        /** 更新进度
         */
        void upSuccess(AudioDialogUpBean entity);
    }

    interface IModel extends IBaseModel {
        /** 更新进度
         */
        Observable<BaseResponse<AudioDialogUpBean>> up(int audioId, int usageId, int type);
    }

    abstract class IPresenter extends BasePresenter<IModel, IView> {
        /** 更新进度
         */
        public abstract void up(int audioId, int usageId, int type);
    }
}
