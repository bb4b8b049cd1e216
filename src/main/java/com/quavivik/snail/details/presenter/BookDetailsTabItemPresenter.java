/*
 * Drives four requests for a book details tab item: bagmore, publicbag, classroomVideo and
 * getVideoDetails. The model from getModel builds each request, then the shared scheduler
 * transform and the view's bindToLife are composed onto it, and the result goes to a matching view
 * method. Three of them use BaseObserver and its success and error hooks. publicbag uses a plain
 * RxJava Observer and checks the response's success flag itself. Each method returns early,
 * without sending anything, if the model or view is absent.
 */
package com.quavivik.snail.details.presenter;

import com.quavivik.snail.details.contract.BookDetailsTabItemContract;
import com.quavivik.snail.details.model.BookDetailsTabItemModel;
import com.quavivik.snail.model.been.BagMoreBeen;
import com.quavivik.snail.model.been.ClassroomVideoBeen;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BookDetailsTabItemPresenter extends
        BookDetailsTabItemContract.IPresenter {

    public static BookDetailsTabItemPresenter newInstance() {
        return new BookDetailsTabItemPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public BookDetailsTabItemContract.IModel getModel() {
        return BookDetailsTabItemModel.newInstance();
    }

    @Override
    public void bagmore(String bookId, String dressine) {
        // The request is skipped silently when the model or view reference from the base presenter
        // is null.
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.bagmore(bookId, dressine)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<BagMoreBeen>() {
                    @Override
                    protected void onSuccess(BagMoreBeen bagMoreBeen) {
                        // dressine is passed back along with the result, so the view can tell
                        // which argument this response answers.
                        mIView.bagmoreSuccess(bagMoreBeen, dressine);
                    }

                    @Override
                    protected void onError(String errMsg) throws Exception {
                        LogUtil.i("err:details = " + errMsg);
                        super.onError(errMsg);
                    }

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onStart() {

                    }
                });
    }

    @Override
    public void publicbag(String bag_book_id) {
        if (mIView == null || mIModel == null) {
            return;
        }

        mIModel.publicbag(bag_book_id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Only the data payload reaches the view, typed as whatever
                            // BaseResponse.getData returns.
                            mIView.publicbagSuccess(response.getData());
                        } else {
                            // A failure reported by the server is only logged, and the view is not
                            // notified.
                            LogUtil.d("提交失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error is logged with the same fixed text as a server-reported
                        // failure, so the logs can't tell the two apart; the throwable itself is
                        // discarded.
                        LogUtil.d("提交失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void classroomVideo(String bookId) {
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.classroomVideo(bookId)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<ClassroomVideoBeen>() {
                    @Override
                    protected void onSuccess(ClassroomVideoBeen classroomVideoBeen) {
                        mIView.classroomVideoSuccess(classroomVideoBeen);
                    }

                    @Override
                    protected void onError(String errMsg) throws Exception {
                        // Same handling as bagmore: the error is logged, then the base observer
                        // handles it, and no view callback is made.
                        LogUtil.i("err:details = " + errMsg);
                        super.onError(errMsg);
                    }

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onStart() {

                    }
                });
    }

    @Override
    public void getVideoDetails(String video_id) {
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.getVideoDetails(video_id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<VideoDetailsBeen>() {
                    @Override
                    protected void onSuccess(VideoDetailsBeen videoDetailsBeen) {
                        mIView.getVideoDetailsSuccess(videoDetailsBeen);
                    }

                    @Override
                    protected void onError(String errMsg) throws Exception {
                        // Unlike the other error hooks in this class, this one tells the view
                        // about the failure first and then runs the base handling.
                        mIView.getVideoDetailsFanil(errMsg);
                        super.onError(errMsg);
                    }

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onStart() {

                    }
                });

    }

}
