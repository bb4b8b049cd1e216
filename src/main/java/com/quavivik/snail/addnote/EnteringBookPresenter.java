/*
 * Presenter for the book-entry screen that forwards three requests to the model and routes each
 * result back to the view: an upload token for a name, a book list query, and a user-created book
 * upload. Every request follows the same chain. The model's Observable is composed with
 * RxScheduler.rxSchedulerTransform() and the view's bindToLife() transformer, then subscribed with
 * a BaseObserver whose callbacks report to the view. A request is dropped without any callback
 * when either the model or the view reference is null.
 */
package com.quavivik.snail.addnote;

import com.quavivik.snail.model.EnteringBookModel;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.quavivik.snail.model.been.QnBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

/**
 * EnteringBookPresenter
 **/
public class EnteringBookPresenter extends EnteringBookContract.IPresenter {

    public static EnteringBookPresenter newInstance() {
        return new EnteringBookPresenter();
    }

    /**
     * Returns whatever EnteringBookModel.newInstance() gives on each call; nothing is cached in
     * this class.
     */
    @Override
    public EnteringBookContract.IModel getModel() {return EnteringBookModel.newInstance();}

    @Override
    public void onStart() {
    }

    @Override
    public void getQnToken(String name) {
        // Guard repeated in all three requests: with no model or view there is nowhere to send the
        // call or its result, so it returns silently and the view never hears back.
        if (mIModel == null || mIView == null)
            return;
        mIModel.getQnToken(name)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<QnBean>() {
                    @Override
                    protected void onStart() {
                    }
                    @Override
                    protected void onSuccess(QnBean bean) {
                        mIView.getQnTokenSuccess(bean);
                    }
                    // Failures reach the view as the error string. onStart and onFinish are left
                    // empty, so the view gets no loading signal from this presenter.
                    @Override
                    protected void onError(String error) throws Exception {
                        mIView.getQnTokenFanil(error);
                    }
                    @Override
                    protected void onFinish() {
                    }
                });
    }

    @Override
    public void getbookslist(String q, int i) {
        if (mIModel == null || mIView == null)
            return;
        mIModel.getbookslist(q,i)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<NoteBookCaseBean>>() {
                    @Override
                    protected void onStart() {
                    }
                    @Override
                    protected void onSuccess(List<NoteBookCaseBean> bean) {
                        mIView.getbookslistSuccess(bean);
                    }
                    // Unlike the token and upload requests, a failed list query is only logged and
                    // passed to BaseObserver's own onError. The view receives no failure callback
                    // for it.
                    @Override
                    protected void onError(String error) throws Exception {
                        LogUtil.i("err:getbookcasescan = "+error);
                        super.onError(error);
                    }
                    @Override
                    protected void onFinish() {
                    }
                });
    }

    @Override
    public void uploadBookByUser(String title, String introduction, int privacy, String key, String writer) {
        if (mIModel == null || mIView == null)
            return;
        mIModel.uploadBookByUser(title, introduction, privacy, key, writer)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<uploadBookByUserBean>() {
                    @Override
                    protected void onStart() {
                    }
                    @Override
                    protected void onSuccess(uploadBookByUserBean post) {
                        mIView.uploadBookByUserSuccess(post);
                    }
                    @Override
                    protected void onError(String error) throws Exception {
                        mIView.uploadBookByUserFanil(error);
                    }
                    @Override
                    protected void onFinish() {
                    }
                });
    }
}
