/*
 * Fetches one resource for a book tab. silk gets the request from the model built by getModel,
 * composes the shared scheduler transform and the view's bindToLife, and passes a successful
 * SilkBeen to the view.
 */
package com.quavivik.snail.details.presenter;

import com.quavivik.snail.details.contract.BookDetailsTabContract;
import com.quavivik.snail.details.model.BookDetailsTabModel;
import com.quavivik.snail.model.been.SilkBeen;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

public class BookDetailsTabPresenter extends
        BookDetailsTabContract.IPresenter {

    public static BookDetailsTabPresenter newInstance() {
        return new BookDetailsTabPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public BookDetailsTabContract.IModel getModel() {
        return BookDetailsTabModel.newInstance();
    }

    @Override
    public void silk(String book_id) {
        // If the model or view is null, nothing is requested and the view receives no callback.
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.silk(book_id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<SilkBeen>() {
                    @Override
                    protected void onSuccess(SilkBeen silkBeen) {
                        mIView.silkSuccess(silkBeen);
                    }

                    @Override
                    protected void onError(String errMsg) throws Exception {
                        // The error is logged with its own prefix and then the base observer
                        // handles it; the view is not told about the failure.
                        LogUtil.i("err:silk = " + errMsg);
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
