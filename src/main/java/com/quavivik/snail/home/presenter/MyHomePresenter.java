/*
 * Loads the home screen's data through five requests: book list, free book list, notes, banner and
 * now-reading. Each one gets an Observable from MyHomeModel, applies the scheduler transform and
 * the view's bindToLife, and passes a successful result to a matching view callback. Each
 * overrides onError to log the message and then calls the base handling. getNotelist is the only
 * one that also tells the view about a failure.
 */
package com.quavivik.snail.home.presenter;

import com.quavivik.snail.home.contract.MyHomeContract;
import com.quavivik.snail.model.MyHomeModel;
import com.quavivik.snail.model.been.AdvertisingBeen;
import com.quavivik.snail.model.been.BookListBeen;
import com.quavivik.snail.model.been.NoteBean;
import com.quavivik.snail.model.been.NowReadBeen;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class MyHomePresenter extends MyHomeContract.IPresenter{

    public static MyHomePresenter newInstance() {
        return new MyHomePresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public MyHomeContract.IModel getModel() {
        return MyHomeModel.newInstance();
    }

    @Override
    public void getbooklist(int page, int pageSize, int sortType, int sortMethod, int categoryId) {
        // When the model or view is missing, the request is skipped and the view gets neither a
        // success nor a failure callback.
        if (mIModel != null && mIView != null) {
            // All five paging, sorting and category arguments go to the model unchanged and in the
            // same order.
            mIModel.getbooklist(page, pageSize, sortType, sortMethod, categoryId)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<BookListBeen>>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(List<BookListBeen> data) {
                            mIView.getbooklistSuccess(data);
                        }

                        @Override
                        protected void onError(String message) throws Exception {
                            // Logs with an "err:getbook" prefix and then hands over to
                            // BaseObserver's handling; the view is not told that the request
                            // failed.
                            LogUtil.i("err:getbook = "+message);
                            super.onError(message);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }
    @Override
    public void getfreebooklist(int page, int pageSize, int sortType, int sortMethod, int categoryId) {
        if (mIModel != null && mIView != null) {
            // Same arguments and pipeline as getbooklist, but uses the model's free-book call. Its
            // error log uses the same "err:getbook" prefix, so the two failures look alike in the
            // log.
            mIModel.getfreebooklist(page, pageSize, sortType, sortMethod, categoryId)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<BookListBeen>>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(List<BookListBeen> data) {
                            mIView.getfreebooklistSuccess(data);
                        }

                        @Override
                        protected void onError(String message) throws Exception {
                            LogUtil.i("err:getbook = " + message);
                            super.onError(message);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public void getNotelist() {
        if (mIModel != null && mIView != null) {
            mIModel.getNotelist()
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<NoteBean>>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(List<NoteBean> data) {
                            mIView.getNotelistSuccess(data);
                        }

                        @Override
                        protected void onError(String message) throws Exception {
                            // The message is logged, base handling runs, and then the view gets
                            // getNotelistFanils with the same message.
                            LogUtil.i("err:getnote = "+message);
                            super.onError(message);
                            mIView.getNotelistFanils(message);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public void banner() {
        if (mIModel != null && mIView != null) {
            // Takes no arguments; the banner list goes to bannerSuccess.
            mIModel.banner()
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<AdvertisingBeen>>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(List<AdvertisingBeen> data) {
                            mIView.bannerSuccess(data);
                        }

                        @Override
                        protected void onError(String message) throws Exception {
                            LogUtil.i("err:banner = " + message);
                            super.onError(message);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public void getNowRead(int page, int pageSize, int userId) {
        if (mIModel != null && mIView != null) {
            // page, pageSize and userId are passed through. Its error log also uses the
            // "err:getbook" prefix.
            mIModel.getNowRead(page, pageSize, userId)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<NowReadBeen>>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(List<NowReadBeen> data) {
                            mIView.getNowReadSuccess(data);
                        }

                        @Override
                        protected void onError(String message) throws Exception {
                            LogUtil.i("err:getbook = " + message);
                            super.onError(message);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }
}
