/*
 * Loads the purchased-course list: getList takes BuyLessonModel's Observable through RxScheduler's
 * transformer and the view's bindToLife, then subscribes with a BaseObserver. Success goes to the
 * view together with the requested type; errors are logged, then handled by BaseObserver.
 */
package com.quavivik.snail.mine.buycourse.presenter;

import com.quavivik.snail.mine.buycourse.bean.BuyCourseListBean;
import com.quavivik.snail.mine.buycourse.contract.BuyLessonContract;
import com.quavivik.snail.mine.buycourse.model.BuyLessonModel;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class BuyLessonPresenter extends BuyLessonContract.IPresenter {

    public static BuyLessonPresenter newInstance() {
        return new BuyLessonPresenter();
    }

    @Override
    public BuyLessonContract.IModel getModel() {
        return BuyLessonModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    /**
     * 获取课程列表
     */
    public void getList(int type) {
        // If the model or view is not set, the request is dropped silently and the view gets no
        // callback of any kind.
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.getList(type)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<BuyCourseListBean>>() {

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(List<BuyCourseListBean> data) {
                        // type is echoed back so the view can tell which list a result belongs to
                        // when several types are requested.
                        mIView.getListSuccess(data,type);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        LogUtil.i("err:getfocus = " + msg);
                        super.onError(msg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });

    }
}
