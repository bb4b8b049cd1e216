/*
 * Fetches the hot-search word list for the view. getSearchHotlist takes an observable from the
 * model that getModel supplies and composes the scheduler transform and then the view's bindToLife
 * transform. It then subscribes with a BaseObserver that passes a successful list to
 * getSearchHotlistSuccess. Errors are logged and handed on to the base observer, and the start and
 * finish hooks are left empty.
 */
package com.quavivik.snail.home.presenter;

import com.quavivik.snail.home.contract.SearchHotContract;
import com.quavivik.snail.model.SearchHotModel;
import com.quavivik.snail.model.been.SearchHotBeen;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class SearchHotPresenter extends SearchHotContract.IPresenter {

    public static SearchHotPresenter newInstance() {
        return new SearchHotPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public SearchHotContract.IModel getModel() {
        // Delegates to SearchHotModel.newInstance; the base class uses the returned model as
        // mIModel.
        return SearchHotModel.newInstance();
    }

    /**
     * 获取 搜索热词
     */
    @Override
    public void getSearchHotlist() {
        // With no model or no view there is nothing to ask or nothing to report to, so the request
        // is skipped and no observer is created.
        if (mIModel == null || mIView == null) return;
        mIModel.getSearchHotlist()
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<SearchHotBeen>> () {
                    @Override
                    protected void onSuccess(List<SearchHotBeen> data) {
                        mIView.getSearchHotlistSuccess(data);
                    }

                    @Override
                    protected void onError(String errMsg) throws Exception {
                        // Logs the message first, then lets BaseObserver apply its own error
                        // handling.
                        LogUtil.i("err:getbook = "+errMsg);
                        super.onError(errMsg);
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }
}
