/*
 * Loads data for the now-reading screen through five requests to NowReadModels: the reading
 * record, the audio list, the bind type, the connection state and an AI upload. Each applies
 * RxScheduler's transform and the view's bindToLife, then passes a successful result to the
 * matching view callback. None of them overrides onError, so failures are left to BaseObserver and
 * the view gets no callback for them. Each request is skipped without any callback when the model
 * or view is null.
 */
package com.quavivik.snail.home.presenter;

import com.quavivik.snail.home.contract.NowReadContracts;
import com.quavivik.snail.model.NowReadModels;
import com.quavivik.snail.model.been.AudioBindTypeBean;
import com.quavivik.snail.model.been.AudioIsConnectBean;
import com.quavivik.snail.model.been.NowReadAudioBeens;
import com.quavivik.snail.model.been.NowReadBeens;
import com.quavivik.snail.model.been.UpAiBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

import java.util.List;

import okhttp3.RequestBody;

public class NowReadPresenters extends NowReadContracts.IPresenter {

    public static NowReadPresenters newInstance() {
        return new NowReadPresenters();
    }

    @Override
    public void onStart() {

    }

    @Override
    public NowReadContracts.IModel getModel() {
        return NowReadModels.newInstance();
    }

    @Override
    public void getNowRead(int id) {
        // When the model or view is missing, the request is skipped without any callback.
        if (mIModel != null && mIView != null) {
            // The id is passed to the model unchanged; the single NowReadBeens result goes to
            // getNowReadSuccess.
            mIModel.getNowRead(id)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<NowReadBeens>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(NowReadBeens data) {
                            mIView.getNowReadSuccess(data);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public void getAudioRead() {
        if (mIModel != null && mIView != null) {
            // Takes no arguments and returns a list, which goes straight to getAudioReadSuccess.
            mIModel.getAudioRead()
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<NowReadAudioBeens>>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(List<NowReadAudioBeens> beens) {
                            mIView.getAudioReadSuccess(beens);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public void getBindType() {
        if (mIModel != null && mIView != null) {
            // Takes no arguments; the bind-type result goes to getBindTypeSuccess.
            mIModel.getBindType()
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<AudioBindTypeBean>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(AudioBindTypeBean beans) {
                            mIView.getBindTypeSuccess(beans);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public void getIsConnect() {
        if (mIModel != null && mIView != null) {
            // Takes no arguments; the connection-state result goes to getIsConnectSuccess.
            mIModel.getIsConnect()
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<AudioIsConnectBean>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(AudioIsConnectBean beans) {
                            mIView.getIsConnectSuccess(beans);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public void UpAi(RequestBody body) {
        if (mIModel != null && mIView != null) {
            // The RequestBody is passed as given, so the caller builds its content and media type.
            mIModel.upAi(body)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<UpAiBean>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(UpAiBean beans) {

                            mIView.upAiSuccess(beans);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }
}
