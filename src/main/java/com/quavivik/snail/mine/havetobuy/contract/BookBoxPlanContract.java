/*
 * Ties the box plan screen together: the model fetches plan details for a reading plan id as an
 * RxJava Observable of BaseResponse, the presenter's getboxplandetails starts that request, and
 * the view receives a HaveToBuyBoxDetailsPlanBean in getboxplandetailsSuccess.
 */
package com.quavivik.snail.mine.havetobuy.contract;

import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyBoxDetailsPlanBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface BookBoxPlanContract {

    interface IModel extends IBaseModel {
        Observable<BaseResponse<HaveToBuyBoxDetailsPlanBean>> getboxplandetails(String readplan_id);
    }

    interface IView extends IBaseView {
        void getboxplandetailsSuccess(HaveToBuyBoxDetailsPlanBean dataBean);
    }

    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getboxplandetails(String readplan_id);
    }
}
