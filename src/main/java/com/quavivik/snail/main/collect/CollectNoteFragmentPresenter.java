/*
 * Loads one page of collected notes and hands the result to the view. getList runs only when both
 * model and view are attached. It then subscribes to the model's request through the shared
 * scheduler transformer and the view's lifecycle binding. Success goes to getListSuccess and
 * failure to getListFail.
 */
package com.quavivik.snail.main.collect;

import com.quavivik.snail.model.been.CollectNoteBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class CollectNoteFragmentPresenter extends CollectNoteFragmentContract.IPresenter {

    public static CollectNoteFragmentPresenter newInstance() {
        return new CollectNoteFragmentPresenter();
    }


    @Override
    public void onStart() {
    }

    @Override
    public void getList(int page) {
        // With either the model or the view missing, no request is made and the view gets no
        // callback.
        if (mIModel != null && mIView != null) {
            // Errors are logged, handed to BaseObserver and reported to the view.
            mIModel.getList(page)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<CollectNoteBean>>() {

                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(List<CollectNoteBean> collectNoteBeen) {
                            mIView.getListSuccess(collectNoteBeen);
                        }

                        @Override
                        protected void onError(String errormsg) throws Exception {
                            LogUtil.i("err:getCollectNoteBean = " + errormsg);
                            // super.onError is declared to throw, so if it does, getListFail below
                            // is not reached.
                            super.onError(errormsg);
                            mIView.getListFail(errormsg);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public CollectNoteFragmentContract.IModel getModel() {
        // Returns a new model each time it is asked.
        return CollectNoteFragmentModel.newInstance();
    }
}
