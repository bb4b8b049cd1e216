/*
 * Loads collection counts for the collection screen. getCollectNum subscribes to the model's
 * observable, applies the shared RxScheduler transform, binds the stream to the view's lifecycle
 * and hands the unwrapped list to the view on success. Errors are logged and then passed to
 * BaseObserver's default handling.
 */
package com.quavivik.snail.main.collect;

import com.quavivik.snail.model.CollectActivityModel;
import com.quavivik.snail.model.been.CollectActivityBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class CollectActivityPresenter extends CollectActivityContract.IPresenter {

    public static CollectActivityPresenter newInstance() {
        return new CollectActivityPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getCollectNum() {
        // If no model or view is attached, the call returns without doing anything, so calling it
        // before attach or after detach is harmless.
        if (null == mIModel || null == mIView){
            return;
        }

        mIModel.getCollectNum()
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<CollectActivityBean>>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(List<CollectActivityBean> list) {
                        mIView.getCollectNumSuccess(list);
                    }

                    @Override
                    protected void onError(String errorMsg) throws Exception {
                        LogUtil.i("err:getCollectNoteBean = " + errorMsg);
                        // Logs first, then still runs the base error handling.
                        super.onError(errorMsg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });

    }

    @Override
    public CollectActivityContract.IModel getModel() {
        // Returns a new model instance on each call.
        return CollectActivityModel.newInstance();
    }
}
