/*
 * Fetches data for the home note list. Each request method gets an Observable from the model,
 * applies RxScheduler's transform and the view's bindToLife, and subscribes with a BaseObserver
 * whose success result is passed on. getnotelist and getattentionlist send their paged note lists
 * to view callbacks, while like gives its result to a Consumer supplied by the caller. A request
 * is skipped without any callback when the model or the view is null.
 */
package com.quavivik.snail.home.presenter;

import com.quavivik.snail.home.contract.HomeNoteFragmentContract;
import com.quavivik.snail.model.HomeNoteFragmentModel;
import com.quavivik.snail.model.been.Like;
import com.quavivik.snail.model.been.NoteListBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

import java.util.List;
import java.util.function.Consumer;

public class HomeNoteFragmentPresenter extends HomeNoteFragmentContract.IPresenter {

    public static HomeNoteFragmentPresenter newInstance() {
        return new HomeNoteFragmentPresenter();
    }

    @Override
    public void onStart() {
    }

    @Override
    public HomeNoteFragmentContract.IModel getModel() {
        return HomeNoteFragmentModel.newInstance();
    }

    @Override
    public void getnotelist(int tag, int sortType, int page) {
        // When the model or view is missing, no request is made and the caller gets no callback of
        // any kind.
        if (mIModel != null && mIView != null) {
            // tag, sortType and page are passed to the model unchanged and in the same order.
            mIModel.getnotelist(tag, sortType, page)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<NoteListBean>>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(List<NoteListBean> data) {
                            mIView.getnotelistSuccess(data);
                        }

                        @Override
                        protected void onFinish() {
                        }
                    });
        }
    }

    @Override
    public void getattentionlist(int tag, int sortType, int page) {
        if (mIModel != null && mIView != null) {
            // Same parameters and pipeline as getnotelist, but uses the model's attention list and
            // reports through getattentionlistSuccess.
            mIModel.getattentionlist(tag, sortType, page)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<NoteListBean>>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(List<NoteListBean> data) {
                            mIView.getattentionlistSuccess(data);
                        }

                        @Override
                        protected void onFinish() {
                        }
                    });
        }
    }

    @Override
    public void like(int noteId, String url, Consumer consumer) {
        if (mIModel != null && mIView != null) {
            mIModel.like(noteId, url)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<Like>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(Like data) {

                            // An exception thrown by the caller's consumer is caught and printed
                            // here, so it does not reach the observer.
                            try {
                                // With a null consumer the like request still runs, but its result
                                // is dropped.
                                if (consumer != null) {
                                    consumer.accept(data);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

}
