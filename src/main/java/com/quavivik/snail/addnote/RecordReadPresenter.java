/*
 * Connects the reading-record screen to RecordReadModel. Each public method checks that both model
 * and view are attached and then calls the matching model method. It applies the RxScheduler
 * transform, binds the stream to the view through bindToLife and passes the result to the view's
 * callback. The three token methods report both success and error, while create and edit override
 * only onSuccess, so the view hears only of their success. No method here shows or hides a loading
 * state, because every onStart and onFinish is empty.
 */
package com.quavivik.snail.addnote;

import com.quavivik.snail.model.CreateRecordBean;
import com.quavivik.snail.model.RecordReadModel;
import com.quavivik.snail.model.been.QnBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

public class RecordReadPresenter extends RecordReadContract.IPresenter {
    public RecordReadPresenter() {
    }

    public static RecordReadPresenter newInstance() {
        return new RecordReadPresenter();
    }

    @Override
    public RecordReadContract.IModel getModel() {
        // Supplies the model through RecordReadModel.newInstance whenever the base class asks for
        // it.
        return RecordReadModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    /**
     * Requests a video upload token for the given type. On success the bean goes to
     * getQnVideoTokenSuccess, and on error the message goes to getQnVideoTokenFanil.
     */
    @Override
    public void getQnVideoToken(String type) {
        // When either side is detached the request is never made and no callback fires, so the
        // caller gets no signal at all.
        if (mIModel == null || mIView == null) {
            return;
        }

        ((RecordReadContract.IModel) mIModel).getQnVideoToken(type)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(((RecordReadContract.IView) mIView).bindToLife())
                .subscribe(new BaseObserver<QnBean>() {
                    // Nothing happens when the request starts or finishes. Only the outcome
                    // reaches the view.
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onSuccess(QnBean bean) {
                        ((RecordReadContract.IView) mIView).getQnVideoTokenSuccess(bean);
                    }

                    // Only the error message reaches the view, not the underlying exception.
                    @Override
                    protected void onError(String msg) throws Exception {
                        ((RecordReadContract.IView) mIView).getQnVideoTokenFanil(msg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * Same flow as the video token, but the image type is reported through getQnImageTokenSuccess
     * or getQnImageTokenFanil.
     */
    @Override
    public void getQnImageToken(String type) {
        if (mIModel == null || mIView == null) {
            return;
        }

        ((RecordReadContract.IModel) mIModel).getQnImageToken(type)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(((RecordReadContract.IView) mIView).bindToLife())
                .subscribe(new BaseObserver<QnBean>() {
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onSuccess(QnBean bean) {
                        ((RecordReadContract.IView) mIView).getQnImageTokenSuccess(bean);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        ((RecordReadContract.IView) mIView).getQnImageTokenFanil(msg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * Same flow again for audio, reported through getQnAudioTokenSuccess or getQnAudioTokenFanil.
     */
    @Override
    public void getQnAudioToken(String type) {
        if (mIModel == null || mIView == null) {
            return;
        }

        ((RecordReadContract.IModel) mIModel).getQnAudioToken(type)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(((RecordReadContract.IView) mIView).bindToLife())
                .subscribe(new BaseObserver<QnBean>() {
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onSuccess(QnBean bean) {
                        ((RecordReadContract.IView) mIView).getQnAudioTokenSuccess(bean);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        ((RecordReadContract.IView) mIView).getQnAudioTokenFanil(msg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * Passes the eight strings to the model unchanged and in the same order. On success the view's
     * createSuccess receives the record bean.
     */
    @Override
    public void create(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8) {
        if (mIModel == null || mIView == null) {
            return;
        }

        ((RecordReadContract.IModel) mIModel).create( arg1,  arg2,  arg3,  arg4,  arg5,  arg6,  arg7,  arg8)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(((RecordReadContract.IView) mIView).bindToLife())
                .subscribe(new BaseObserver<CreateRecordBean>() {
                    @Override
                    protected void onStart() {
                    }

                    // onError is not overridden here, so a failed create never reaches an IView
                    // method.
                    @Override
                    protected void onSuccess(CreateRecordBean bean) {
                        ((RecordReadContract.IView) mIView).createSuccess(bean);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * Same as create, but with nine strings and editSuccess as the view callback.
     */
    @Override
    public void edit(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7,String arg8, String arg9) {
        if (mIModel == null || mIView == null) {
            return;
        }

        ((RecordReadContract.IModel) mIModel).edit( arg1,  arg2,  arg3,  arg4,  arg5,  arg6,  arg7,  arg8,  arg9)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(((RecordReadContract.IView) mIView).bindToLife())
                .subscribe(new BaseObserver<CreateRecordBean>() {
                    @Override
                    protected void onStart() {
                    }

                    // As with create, only a successful edit is passed to the view.
                    @Override
                    protected void onSuccess(CreateRecordBean bean) {
                        ((RecordReadContract.IView) mIView).editSuccess(bean);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

}
