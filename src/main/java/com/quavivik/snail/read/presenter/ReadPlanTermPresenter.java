/*
 * Fetches one plan term's details for the read plan term view. getPlanTermDetails subscribes to
 * the model's Observable through the scheduler and bindToLife transformers, then passes the bean
 * to the view on success. If the model or the view is missing, the call does nothing.
 */
package com.quavivik.snail.read.presenter;

import com.quavivik.snail.read.bean.PlanTermBean;
import com.quavivik.snail.read.contract.ReadPlanTermContract;
import com.quavivik.snail.read.model.ReadPlanTermModel;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

public class ReadPlanTermPresenter extends ReadPlanTermContract.IPresenter {
    public static ReadPlanTermPresenter newInstance() {
        return new ReadPlanTermPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public ReadPlanTermContract.IModel getModel() {
        // A new model instance is returned on each request.
        return ReadPlanTermModel.newInstance();
    }


    @Override
    public void getPlanTermDetails(String planTermId) {
        if (mIModel != null && mIView != null) {
            // planTermId passes through to the model unchanged, with no check for null or empty
            // here.
            mIModel.getPlanTermDetails(planTermId)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<PlanTermBean>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(PlanTermBean data) {
                            // Only success reaches the view. It receives the PlanTermBean as-is.
                            mIView.getPlanTermDetailsSuccess(data);
                        }

                        @Override
                        protected void onError(String error) throws Exception {
                            // No view failure method is called here, so the view only learns of
                            // errors through the base observer's own handling.
                            super.onError(error);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }



}
