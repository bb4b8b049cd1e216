/*
 * Declares the contract for one reading plan term's details. The presenter and the model both take
 * a term id, and the model returns an Observable of BaseResponse holding a PlanTermBean. The view
 * has a success callback only.
 */
package com.quavivik.snail.read.contract;

import com.quavivik.snail.read.bean.PlanTermBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface ReadPlanTermContract {

    interface IView extends IBaseView {

        void getPlanTermDetailsSuccess(PlanTermBean planTermBean);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<PlanTermBean>> getPlanTermDetails(String term_id);
    }

    public abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getPlanTermDetails(String term_id);
    }
}
