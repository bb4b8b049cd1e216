/*
 * Fetches a HaveToBuyNumBean for the view. getNum checks that the model and view are set,
 * subscribes to the model's stream on RxScheduler's schedulers bound to the view's lifecycle, and
 * forwards success to getNumSuccess. Errors are only logged and passed to BaseObserver.
 */
package com.quavivik.snail.mine.havetobuy.presenter;

import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyNumBean;
import com.quavivik.snail.mine.havetobuy.contract.HaveToBuyContract;
import com.quavivik.snail.mine.havetobuy.model.HaveToBuyModel;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

public class HaveToBuyPresenter extends HaveToBuyContract.IPresenter {
    public static HaveToBuyPresenter newInstance() {
        return new HaveToBuyPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getNum() {
        // No request and no callback when the model or view is null.
        if (mIModel != null && mIView != null) {
            ((HaveToBuyContract.IModel) mIModel).getNum()
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(((HaveToBuyContract.IView) mIView).bindToLife())
                    .subscribe(new BaseObserver<HaveToBuyNumBean>() {
                        @Override
                        protected void onSuccess(HaveToBuyNumBean haveToBuyNumBean) {
                            ((HaveToBuyContract.IView) mIView).getNumSuccess(haveToBuyNumBean);
                        }

                        @Override
                        protected void onError(String error) throws Exception {
                            LogUtil.i("err:getfocus = " + error);
                            // Delegates to BaseObserver after logging; the view has no error
                            // callback of its own for this count.
                            super.onError(error);


                        }

                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public HaveToBuyContract.IModel getModel() {
        // Creates a new HaveToBuyModel per call; getNum reaches it through mIModel.
        return HaveToBuyModel.newInstance();
    }
}
