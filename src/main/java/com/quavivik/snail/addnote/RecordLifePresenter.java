/*
 * Presents the record-editing screen. It fetches upload tokens for images, videos and audio, and
 * creates or edits a record. Each request follows the same path: check that both model and view
 * are attached, take the model's Observable, apply RxScheduler's transform, bind it to the view's
 * lifecycle, then subscribe with a BaseObserver. That observer passes the result to the view's
 * matching success or fail method.
 */
package com.quavivik.snail.addnote;

import com.quavivik.snail.model.CreateRecordBean;
import com.quavivik.snail.model.RecordLifeModel;
import com.quavivik.snail.model.been.QnBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

public class RecordLifePresenter extends RecordLifeContract.IPresenter {

    public static RecordLifePresenter newInstance() {
        return new RecordLifePresenter();
    }

    /**
     * A model is obtained from RecordLifeModel.newInstance() whenever the base class asks for one.
     * The requests below reach it through mIModel.
     */
    @Override
    public RecordLifeContract.IModel getModel() {
        return RecordLifeModel.newInstance();
    }

    @Override
    public void getQnImageToken(String bucketName) {
        // If the presenter is detached, or not yet attached, the request is silently skipped and
        // the view gets no callback at all.
        if (mIModel == null || mIView == null) return;
        // bindToLife ties the subscription to the view's lifecycle, so a result arriving after
        // teardown is not delivered to a dead view.
        mIModel.getQnImageToken(bucketName)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<QnBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(QnBean qnBean) {
                        mIView.getQnImageTokenSuccess(qnBean);
                    }

                    @Override
                    protected void onError(String errorMsg) throws Exception {
                        mIView.getQnImageTokenFanil(errorMsg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    @Override
    public void getQnVideoToken(String bucketName) {
        if (mIModel == null || mIView == null) return;
        // Same flow as the image token, but it asks the model for a video token. The QnBean result
        // goes to getQnVideoTokenSuccess.
        mIModel.getQnVideoToken(bucketName)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<QnBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(QnBean imageVideoBean) {
                        mIView.getQnVideoTokenSuccess(imageVideoBean);
                    }

                    @Override
                    protected void onError(String errorMsg) throws Exception {
                        mIView.getQnVideoTokenFanil(errorMsg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    @Override
    public void getQnAudioToken(String bucketName) {
        if (mIModel == null || mIView == null) return;
        // Same flow again, for the audio upload token.
        mIModel.getQnAudioToken(bucketName)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<QnBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(QnBean audioBean) {
                        mIView.getQnAudioTokenSuccess(audioBean);
                    }

                    @Override
                    protected void onError(String errorMsg) throws Exception {
                        mIView.getQnAudioTokenFanil(errorMsg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    //创建记录
    @Override
    public void create(String nickname, String content, String imageUrl, String videoUrl, String audioUrl, String address) {
        if (mIModel == null || mIView == null) return;
        // The URLs passed here are expected to be values already produced by the uploads that used
        // the tokens above. The presenter forwards them unchanged.
        mIModel.create(nickname, content, imageUrl, videoUrl, audioUrl, address)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<CreateRecordBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(CreateRecordBean createRecordBean) {
                        mIView.createSuccess(createRecordBean);
                    }

                    @Override
                    protected void onError(String errorMsg) throws Exception {
                        // Unlike the token requests, create and edit let BaseObserver's default
                        // error handling run first. Only after that is the view told through
                        // createFail.
                        super.onError(errorMsg);
                        mIView.createFail(errorMsg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    //修改记录
    @Override
    public void edit(String recordId, String nickname, String content, String imageUrl, String videoUrl, String audioUrl, String address) {
        if (mIModel == null || mIView == null) return;
        // Same flow as create, plus the recordId that selects which record the server updates. The
        // outcome goes to editSuccess or editFail.
        mIModel.edit(recordId, nickname, content, imageUrl, videoUrl, audioUrl, address)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<CreateRecordBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(CreateRecordBean createRecordBean) {
                        mIView.editSuccess(createRecordBean);
                    }

                    @Override
                    protected void onError(String errorMsg) throws Exception {
                        super.onError(errorMsg);
                        mIView.editFail(errorMsg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    @Override
    public void onStart() {

    }

    /**
     * Callback shape for a compression task. It reports start, success, failure and a
     * floating-point progress value.
     */
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float progress);
    }
}
