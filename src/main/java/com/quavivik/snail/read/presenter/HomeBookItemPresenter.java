/*
 * Loads book list pages for the home book item view. A request goes from the view through
 * getBookList to the model's Observable, which is run through the scheduler and lifecycle
 * transformers. The result comes back as either a success or a failure callback on the view.
 */
package com.quavivik.snail.read.presenter;

import com.quavivik.snail.read.bean.HomeBookItemBookBean;
import com.quavivik.snail.read.contract.HomeBookItemContract;
import com.quavivik.snail.read.model.HomeBookItemModel;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

import java.util.List;

public class HomeBookItemPresenter extends HomeBookItemContract.IPresenter {
    public static HomeBookItemPresenter newInstance() {
        return new HomeBookItemPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public HomeBookItemContract.IModel getModel() {
        // A new model instance is returned on each call.
        return HomeBookItemModel.newInstance();
    }

    @Override
    public void getBookList(int page,String typeCode, String sortCode) {
        // The request is dropped without any callback when the model or the view is not attached
        // yet.
        if (mIModel != null && mIView != null) {
            // The shared scheduler transformer is applied first, then the view's bindToLife
            // transformer.
            mIModel.getBookList(page,typeCode,sortCode)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<HomeBookItemBookBean>>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(List<HomeBookItemBookBean> data) {
                            mIView.getBookListSuccess(data);
                        }

                        @Override
                        protected void onError(String error) throws Exception {
                            mIView.getBookListFail(error);
                            // The view is told about the failure before the base observer's own
                            // error handling runs.
                            super.onError(error);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }


}
