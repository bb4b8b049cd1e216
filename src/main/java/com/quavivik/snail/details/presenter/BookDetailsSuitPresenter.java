/*
 * Requests a book's series listing page by page and passes the raw JSON object to the view. The
 * model from getModel builds the request, the shared scheduler transform and the view's bindToLife
 * are composed onto it in that order, and a BaseJsonObjectObserver handles the outcome.
 */
package com.quavivik.snail.details.presenter;

import com.quavivik.snail.details.contract.BookDetailsSuitContract;
import com.quavivik.snail.details.model.BookDetailsSuitModel;
import com.google.gson.JsonObject;
import com.yh.mvp.base.entity.BaseJsonObjectObserver;
import com.yh.mvp.base.rx.RxScheduler;

public class BookDetailsSuitPresenter extends
        BookDetailsSuitContract.IPresenter {

    public static BookDetailsSuitPresenter newInstance() {
        return new BookDetailsSuitPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public BookDetailsSuitContract.IModel getModel() {
        return BookDetailsSuitModel.newInstance();
    }

    @Override
    public void bookSeries(String book_id, String current_page, String page_size) {
        // Without both a model and a view, nothing is sent and the view gets no callback.
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.bookSeries(book_id, current_page, page_size)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseJsonObjectObserver() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(JsonObject data) throws Exception {
                        mIView.bookSeriesSuccessful(data);

                    }

                    @Override
                    protected void onFinish() {

                    }

                    // This only delegates to the base class, so failures get whatever handling
                    // BaseJsonObjectObserver provides and no view callback.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }
}
