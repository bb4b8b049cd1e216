/*
 * Loads footprint pages for the view: getList asks the model, switches threads through
 * RxScheduler, ties the stream to the view's lifecycle and hands a successful result to
 * getListSuccess.
 */
package com.quavivik.snail.main;

import com.quavivik.snail.model.been.FootprintBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

import java.util.List;

public class FootprintFragmentPresenter extends FootprintFragmentContract.IPresenter {

    public static FootprintFragmentPresenter newInstance() {
        return new FootprintFragmentPresenter();
    }

    @Override
    public FootprintFragmentContract.IModel getModel() {
        return FootprintFragmentModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getList(int page) {
        // Does nothing while the model or view is not set, so a call at that point starts no
        // request.
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.getList(page)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<FootprintBean>>() {
                    @Override
                    protected void onSuccess(List<FootprintBean> result) {
                        mIView.getListSuccess(result);
                    }
                });
    }
}
