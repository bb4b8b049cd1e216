/*
 * Runs the box plan request for the view. getboxplandetails takes the stream from the model
 * created by getModel, moves it onto RxScheduler's schedulers and ties it to the view's lifecycle.
 * On success it passes the bean to getboxplandetailsSuccess; on error it logs and hands off to
 * BaseObserver's default handling, with no view callback.
 */
package com.quavivik.snail.mine.havetobuy.presenter;

import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyBoxDetailsPlanBean;
import com.quavivik.snail.mine.havetobuy.contract.BookBoxPlanContract;
import com.quavivik.snail.mine.havetobuy.model.BookBoxPlanModel;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

public class BookBoxPlanPresenter extends BookBoxPlanContract.IPresenter {
    public static BookBoxPlanPresenter newInstance() {
        return new BookBoxPlanPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public BookBoxPlanContract.IModel getModel() {
        // Builds a new model on each call; getboxplandetails reads it back through mIModel and
        // does nothing while that is null.
        return BookBoxPlanModel.newInstance();
    }

    @Override
    public void getboxplandetails(String id) {
        // If the model or view is null, the request is skipped and the view gets no callback at
        // all, not even an error.
        if (mIModel != null && mIView != null) {
            ((BookBoxPlanContract.IModel) mIModel).getboxplandetails(id)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(((BookBoxPlanContract.IView) mIView).bindToLife())
                    .subscribe(new BaseObserver<HaveToBuyBoxDetailsPlanBean>() {
                        @Override
                        protected void onSuccess(HaveToBuyBoxDetailsPlanBean haveToBuyBoxDetailsBean) {
                            ((BookBoxPlanContract.IView) mIView).getboxplandetailsSuccess(haveToBuyBoxDetailsBean);
                        }

                        @Override
                        protected void onError(String error) throws Exception {
                            LogUtil.i("err:getfocus = " + error);
                            // super.onError runs after the log line, so BaseObserver's own error
                            // handling still applies.
                            super.onError(error);


                        }

                        // Empty hooks: nothing happens here when the request starts or finishes.
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }
}
