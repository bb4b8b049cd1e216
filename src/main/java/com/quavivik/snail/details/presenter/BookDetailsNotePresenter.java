/*
 * Loads one page of notes for a book: recordListByBookId gets the request from the model built by
 * getModel, composes the shared scheduler transform and then the view's bindToLife transformer,
 * and passes a successful list straight to the view.
 */
package com.quavivik.snail.details.presenter;

import com.quavivik.snail.details.contract.BookDetailsNoteContract;
import com.quavivik.snail.details.model.BookDetailsNoteModel;
import com.quavivik.snail.model.been.NoteListBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

import java.util.List;

public class BookDetailsNotePresenter extends
        BookDetailsNoteContract.IPresenter {

    /**
     * Factory that builds a new presenter on every call, so no instance is shared between callers.
     */
    public static BookDetailsNotePresenter newInstance() {
        return new BookDetailsNotePresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public BookDetailsNoteContract.IModel getModel() {
        return BookDetailsNoteModel.newInstance();
    }

    @Override
    public void recordListByBookId(String book_id, String current_page, String page_size) {
        // mIModel and mIView come from the base presenter; if either is missing, the call returns
        // silently with no request and no view callback.
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.recordListByBookId(book_id, current_page, page_size)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<NoteListBean>>() {
                    @Override
                    protected void onSuccess(List<NoteListBean> recordByBookIdBeen) {
                        mIView.recordListByBookIdSuccess(recordByBookIdBeen);
                    }

                    // This empty override does not call super, so the base observer's error
                    // handling is replaced and the view gets no callback on failure.
                    @Override
                    protected void onError(String message) {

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
