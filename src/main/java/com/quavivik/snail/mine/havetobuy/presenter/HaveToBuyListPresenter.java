/*
 * Drives the bought-list screen with three requests built the same way. Each one checks that the
 * model and view are set, takes the model's Observable, applies RxScheduler's thread transform and
 * the view's bindToLife, and subscribes a BaseObserver. That observer forwards a success to the
 * matching view callback. Failures are logged and passed to BaseObserver, and none of the three
 * calls the view on error. getBookBagList also keeps img and title in its observer, so the view
 * receives them together with the list.
 */
package com.quavivik.snail.mine.havetobuy.presenter;

import com.quavivik.snail.mine.havetobuy.bean.BookBagBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyBoxDetailsBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyListBean;
import com.quavivik.snail.mine.havetobuy.contract.HaveToBuyListContract;
import com.quavivik.snail.mine.havetobuy.model.HaveToBuyListModel;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class HaveToBuyListPresenter extends HaveToBuyListContract.IPresenter {
    public static HaveToBuyListPresenter newInstance() {
        return new HaveToBuyListPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public HaveToBuyListContract.IModel getModel() {
        // Each call creates a new HaveToBuyListModel; the three requests read it back through
        // mIModel.
        return HaveToBuyListModel.newInstance();
    }

    @Override
    public void getList(int page) {
        // Skipped without any callback when the model or view is null, so a caller waiting on
        // getListSuccess hears nothing in that case.
        if (mIModel != null && mIView != null) {
            ((HaveToBuyListContract.IModel) mIModel).getList(page)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(((HaveToBuyListContract.IView) mIView).bindToLife())
                    .subscribe(new BaseObserver<List<HaveToBuyListBean>>() {
                        // The list goes to the view exactly as received; no filtering, merging or
                        // page bookkeeping happens here.
                        @Override
                        protected void onSuccess(List<HaveToBuyListBean> haveToBuyListBeanList) {
                            ((HaveToBuyListContract.IView) mIView).getListSuccess(haveToBuyListBeanList);
                        }

                        @Override
                        protected void onError(String error) throws Exception {
                            LogUtil.i("err:getfocus = " + error);
                            // Logs first, then delegates to BaseObserver so its default error
                            // handling still runs; the view has no error callback for this
                            // request.
                            super.onError(error);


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

    @Override
    public void getboxdetails(String id) {
        // Same null guard as getList: with no model or no view, the details request is never made.
        if (mIModel != null && mIView != null) {
            ((HaveToBuyListContract.IModel) mIModel).getboxdetails(id)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(((HaveToBuyListContract.IView) mIView).bindToLife())
                    .subscribe(new BaseObserver<HaveToBuyBoxDetailsBean>() {
                        // Forwards the box details bean untouched to getboxdetailsSuccess.
                        @Override
                        protected void onSuccess(HaveToBuyBoxDetailsBean haveToBuyBoxDetailsBean) {
                            ((HaveToBuyListContract.IView) mIView).getboxdetailsSuccess(haveToBuyBoxDetailsBean);
                        }

                        @Override
                        protected void onError(String error) throws Exception {
                            LogUtil.i("err:getfocus = " + error);
                            super.onError(error);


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

    @Override
    public void getBookBagList(String uid, String img, String title) {
        // img and title are not part of the model's request; they are held here only so the
        // success callback can return them with the list.
        if (mIModel != null && mIView != null) {
            ((HaveToBuyListContract.IModel) mIModel).getBookBagList(uid, img, title)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(((HaveToBuyListContract.IView) mIView).bindToLife())
                    .subscribe(new BaseObserver<List<BookBagBean>>() {
                        // The anonymous observer captures img and title from this call, so each
                        // request reports back with its own pair even when several are in flight
                        // at once.
                        @Override
                        protected void onSuccess(List<BookBagBean> bookBagBeanList) {
                            ((HaveToBuyListContract.IView) mIView).getBookBagListSuccess(bookBagBeanList,img,title);
                        }

                        @Override
                        protected void onError(String error) throws Exception {
                            LogUtil.i("err:getfocus = " + error);
                            // On failure the view receives neither the list nor img and title,
                            // since only onSuccess calls back.
                            super.onError(error);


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
}
