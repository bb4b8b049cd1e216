/*
 * Presenter for the bookcase dialog. Each request asks the model for an Observable, composes it
 * with RxScheduler.rxSchedulerTransform() and the view's bindToLife() transformer, and subscribes
 * a BaseObserver that reports back to the view. Success goes to getbookslistSuccess or
 * getbookssearchlistSuccess. A failure of either request is logged, reported through
 * getbookslistFail, and then passed to BaseObserver's own onError.
 */
package com.quavivik.snail.addnote;

import com.quavivik.snail.model.NoteBookCaseBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

/**
 * 我的书架
 **/
public class MyBookCaseDialogPresenter extends MyBookCaseDialogContract.IPresenter {

    public static MyBookCaseDialogPresenter newInstance(){
        return new MyBookCaseDialogPresenter();
    }

    /**
     * A new MyBookCaseDialogModel is created on each call.
     */
    @Override
    public MyBookCaseDialogContract.IModel getModel() {
        return MyBookCaseDialogModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getbookslist(int page, int size, String type) {
        // Without a model or view, the request is skipped and no view callback runs.
        if (mIModel == null || mIView == null)
            return;
        mIModel.getbookslist(page,size,type)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<NoteBookCaseBean>>() {
                    @Override
                    protected void onStart() {
                    }
                    @Override
                    protected void onSuccess(List<NoteBookCaseBean> post) {
                        mIView.getbookslistSuccess(post);
                    }
                    @Override
                    protected void onError(String error) throws Exception {
                        LogUtil.i("err:getbookcase = "+error);
                        mIView.getbookslistFail();
                        super.onError(error);
                    }
                    @Override
                    protected void onFinish() {
                    }
                });
    }

    @Override
    public void getbookssearchlist(String q, String order_mode, int page, int size, int is_bag) {
        if (mIModel == null || mIView == null)
            return;
        mIModel.getbookssearchlist(q,order_mode,page,size,is_bag)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<NoteBookCaseBean>>() {
                    @Override
                    protected void onStart() {
                    }
                    @Override
                    protected void onSuccess(List<NoteBookCaseBean> post) {
                        mIView.getbookssearchlistSuccess(post);
                    }
                    @Override
                    protected void onError(String error) throws Exception {
                        LogUtil.i("err:getbookcase = "+error);
                        // Search failures reuse getbookslistFail, which takes back the page
                        // advanced by load-more when one was in progress.
                        mIView.getbookslistFail();
                        super.onError(error);
                    }
                    @Override
                    protected void onFinish() {
                    }
                });
    }
}
