/*
 * Drives the home book view with three independent loads: age labels, book tabs and the user's
 * reading plan terms. Each load uses the same pattern. It checks that the model and the view are
 * attached, subscribes to the model's Observable through the scheduler and bindToLife
 * transformers, and forwards the result to a matching pair of success and fail methods on the
 * view. The loads share no state, so the view can start them in any order or all at once. Their
 * callbacks arrive independently of one another.
 */
package com.quavivik.snail.read.presenter;

import com.quavivik.snail.read.bean.BookTabBean;
import com.quavivik.snail.read.bean.LabelsSelectAgeBean;
import com.quavivik.snail.read.bean.UserReadplanTermBean;
import com.quavivik.snail.read.contract.HomeBookContract;
import com.quavivik.snail.read.model.HomeBookModel;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;

import java.util.List;

public class HomeBookPresenter extends HomeBookContract.IPresenter {
    public static HomeBookPresenter newInstance() {
        return new HomeBookPresenter();
    }

    @Override
    public void onStart() {

    }


    /**
     * Loads the age label list. With no model or view attached, the call does nothing and the view
     * gets no callback.
     */
    @Override
    public void getSelectAgeLabel() {
        if (mIModel != null && mIView != null) {
            mIModel.getSelectAgeLabel()
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<LabelsSelectAgeBean>>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(List<LabelsSelectAgeBean> data) {
                            // The list is passed to the view as received, with no filtering or
                            // null check here.
                            mIView.getSelectAgeLabelSuccess(data);
                        }

                        @Override
                        protected void onError(String error) throws Exception {
                            // The view hears about the failure first, then BaseObserver's default
                            // error handling runs.
                            mIView.getSelectAgeLabelFail(error);
                            super.onError(error);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    /**
     * Loads the book tabs with the same attach check and transformer order as the label load.
     */
    @Override
    public void getBookTab() {
        if (mIModel != null && mIView != null) {
            mIModel.getBookTab()
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<BookTabBean>>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(List<BookTabBean> data) {
                            // Tabs are handed to the view unchanged.
                            mIView.getBookTabSuccess(data);
                        }

                        @Override
                        protected void onError(String error) throws Exception {
                            // On failure the view's tab fail callback runs before the base
                            // handling.
                            mIView.getBookTabFail(error);
                            super.onError(error);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    /**
     * Loads the user's reading plan terms. The model sends this request to the shop base URL.
     */
    @Override
    public void getUserReadplanTermList() {
        if (mIModel != null && mIView != null) {
            mIModel.getUserReadplanTermList()
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<UserReadplanTermBean>>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(List<UserReadplanTermBean> data) {
                            // The term list is forwarded to the view unchanged.
                            mIView.getUserReadplanTermListSuccess(data);
                        }

                        @Override
                        protected void onError(String error) throws Exception {
                            // The failure goes to the view before super.onError.
                            mIView.getUserReadplanTermListFail(error);
                            super.onError(error);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }


    /**
     * A new HomeBookModel is created each time the model is asked for.
     */
    @Override
    public HomeBookContract.IModel getModel() {
        return HomeBookModel.newInstance();
    }


}
