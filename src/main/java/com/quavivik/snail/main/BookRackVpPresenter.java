/*
 * Fetches a page of book shelf data through BookRackVpModel and hands it to the view. Each request
 * runs through RxScheduler's thread transform and the view's lifecycle binding. Successes go to
 * getListSuccess, and errors are logged before being passed on to BaseObserver.
 */
package com.quavivik.snail.main;

import com.quavivik.snail.model.BookRackVpModel;
import com.quavivik.snail.model.been.BookRackBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

public class BookRackVpPresenter extends BookRackVpContract.IPresenter {
    @Override
    public BookRackVpContract.IModel getModel() {
        // Returns a new model on each call.
        return BookRackVpModel.newInstance();
    }

    public static BookRackVpPresenter newInstance() {
        return new BookRackVpPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getList(int page, int pageSize,String type) {
        // Skips the request while the model or view is unset, so the view then gets no callback at
        // all.
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.getList(page, pageSize,type)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<BookRackBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(BookRackBean body) {
                        mIView.getListSuccess(body);
                    }

                    @Override
                    protected void onError(String info) throws Exception {
                        // Logged at info level with a fixed prefix, then handed to BaseObserver's
                        // own error handling.
                        LogUtil.i("err:getBookRack = " + info);
                        super.onError(info);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

}
