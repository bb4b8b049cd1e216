/*
 * Presenter that loads book details for the audio screen. details(id) asks the model from getModel
 * for a DetailsBookBeen stream, runs it through the scheduler transform and then the view's
 * lifecycle binding, and passes a successful result to the view's detailsSuccess.
 */
package com.quavivik.snail.audio;

import com.quavivik.snail.model.been.DetailsBookBeen;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

public class ShowAudioPresenter extends ShowAudioContract.IPresenter {

    public static ShowAudioPresenter newInstance() {
        return new ShowAudioPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public ShowAudioContract.IModel getModel() {
        return ShowAudioModel.newInstance();
    }

    @Override
    public void details(String id) {
        // Both collaborators must be set. If either is null the request is skipped, and the view
        // gets no callback of any kind.
        if (mIModel != null && mIView != null) {
            mIModel.details(id)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<DetailsBookBeen>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(DetailsBookBeen result) {
                            mIView.detailsSuccess(result);
                        }

                        @Override
                        protected void onError(String errorMsg) throws Exception {
                            // Logs the message first, then lets the base observer run its own
                            // error handling.
                            LogUtil.i("err:details = " + errorMsg);
                            super.onError(errorMsg);
                        }

                        @Override
                        protected void onFinish() {

                        }

                    });
        }
    }
}
