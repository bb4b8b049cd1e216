/*
 * Runs keyword searches for the search view, either general results or note (点评) results. Both
 * request methods follow the same path: guard on model and view, take the model's observable,
 * compose the scheduler transform and then bindToLife, and subscribe with a BaseObserver. A
 * successful list goes to the matching view callback. The finish hook of both subscriptions calls
 * dismissLoadingDialog, which closes the view's loading dialog when the request ends.
 */
package com.quavivik.snail.home.presenter;

import com.quavivik.snail.home.contract.SearchContract;
import com.quavivik.snail.model.SearchModel;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.model.been.SearchBeen;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class SearchPresenter extends SearchContract.IPresenter {

    public static SearchPresenter newInstance() {
        return new SearchPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public SearchContract.IModel getModel() {
        // Delegates to SearchModel.newInstance; the base class uses the returned model as mIModel.
        return SearchModel.newInstance();
    }

    /**
     * 获取 搜索
     */
    @Override
    public void getSearchlist(String keyword, int page, int size) {
        // On this early return no observer exists, so onFinish never runs and dismissLoadingDialog
        // is not called for this request.
        if (mIModel == null || mIView == null) return;
        // keyword, page and size are passed to the model unchanged; this presenter does no paging
        // arithmetic.
        mIModel.getSearchlist(keyword, page, size)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<SearchBeen>> () {
                    @Override
                    protected void onSuccess(List<SearchBeen> data) {
                        mIView.getSearchlistSuccess(data);
                    }

                    @Override
                    protected void onError(String errMsg) throws Exception {
                        LogUtil.i("err:getbook = "+errMsg);
                        super.onError(errMsg);
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {
                        // The loading dialog is closed here in the finish hook rather than in
                        // onSuccess, so the dismissal does not depend on the request succeeding.
                        mIView.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 获取 搜索点评列表
     */
    @Override
    public void getSearchNotelist(String keyword, int page) {
        // Same guard as getSearchlist; an early return here also leaves the loading dialog
        // untouched.
        if (mIModel == null || mIView == null) return;
        // Unlike getSearchlist, this request has no size argument, only keyword and page.
        mIModel.getSearchNotelist(keyword, page)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<NoteListBean>> () {
                    @Override
                    protected void onSuccess(List<NoteListBean> data) {
                        // Note results go to getSearchlistNoteSuccess, so the view can keep them
                        // apart from general results.
                        mIView.getSearchlistNoteSuccess(data);
                    }

                    @Override
                    protected void onError(String errMsg) throws Exception {
                        LogUtil.i("err:getbook = "+errMsg);
                        super.onError(errMsg);
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {
                        mIView.dismissLoadingDialog();
                    }
                });
    }
}
