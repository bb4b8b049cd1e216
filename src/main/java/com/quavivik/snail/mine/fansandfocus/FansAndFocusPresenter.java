/*
 * Connects the fans-and-follows model to the view. Each request runs through the RxScheduler
 * transform and the view's bindToLife, then goes to a BaseObserver. getList reports success or
 * failure to the view. focus reports only success, so a failed follow call leaves the row
 * unchanged. Neither method does anything unless both model and view are present.
 */
package com.quavivik.snail.mine.fansandfocus;

import com.quavivik.snail.model.FansAndFocusModel;
import com.quavivik.snail.model.been.FansAndFocusBean;
import com.quavivik.snail.model.been.FollowBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class FansAndFocusPresenter extends FansAndFocusContract.IPresenter {

    public static FansAndFocusPresenter newInstance() {
        return new FansAndFocusPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public FansAndFocusContract.IModel getModel() {
        // A fresh FansAndFocusModel is returned on each call to this method.
        return FansAndFocusModel.newInstance();
    }

    @Override
    public void getList(int page, int pageSize,int type) {
        // If the model or view is absent, no request is made and no callback fires. That also
        // leaves the fragment's refresh indicator running.
        if (mIModel != null && mIView != null) {
            mIModel.getList(page, pageSize,type)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<FansAndFocusBean>>() {
                        @Override
                        protected void onSuccess(List<FansAndFocusBean> bean) {
                            mIView.getListSuccess(bean);
                        }

                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onFinish() {

                        }

                        @Override
                        protected void onError(String err) throws Exception {
                            LogUtil.i("err:getfocus = " + err);
                            super.onError(err);
                            mIView.getListFail(err);
                        }
                    });
        }
    }

    @Override
    public void focus(String followed_user_id) {
        if (mIModel != null && mIView != null) {
            // The id is captured by the observer and passed back unchanged with the result. This
            // lets the view match the response to a row even if other responses arrive first.
            mIModel.focus(followed_user_id)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<FollowBean>() {
                        @Override
                        protected void onSuccess(FollowBean bean) {
                            mIView.focusSuccess(bean, followed_user_id);
                        }

                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onFinish() {

                        }

                        @Override
                        protected void onError(String err) throws Exception {
                            LogUtil.i("err:getfocus = " + err);
                            super.onError(err);
                        }
                    });
        }
    }
}
