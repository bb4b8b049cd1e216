/*
 * Runs the progress upload for AudioDialogFragment. up works only while both model and view are
 * attached. It applies the shared scheduler transform and the view's lifecycle binding, so the
 * request is tied to the view's life. Success goes to upSuccess, and errors are logged before the
 * base observer's handling.
 */
package com.quavivik.snail.audio;

import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

public class AudioDialogPresenter extends AudioDialogContract.IPresenter {
    public static AudioDialogPresenter newInstance() {
        return new AudioDialogPresenter();
    }

    @Override
    public AudioDialogContract.IModel getModel() {
        // Returns a new model instance on each call.
        return AudioDialogModel.newInstance();
    }

    @Override
    public void up(int audioId, int usageId, int type) {
        // Without an attached model and view, the request is silently skipped.
        if (mIModel != null && mIView!=null) {
            mIModel.up(audioId,usageId,type)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<AudioDialogUpBean>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(AudioDialogUpBean entity) {
                            mIView.upSuccess(entity);
                        }

                        @Override
                        protected void onError(String errorMsg) throws Exception {
                            LogUtil.i("err:" + "AudioDialogUpBean = " + errorMsg);
                            // After logging, the error is passed to BaseObserver's own handling.
                            super.onError(errorMsg);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public void onStart() {

    }
}
