/*
 * Loads one course's details: getdetails takes LessonDetailsModel's Observable through
 * RxScheduler's transformer and the view's bindToLife, then subscribes with a BaseObserver. The
 * parsed CourseDetailsBean goes to getdetailsSuccess; errors are logged, then handled by
 * BaseObserver.
 */
package com.quavivik.snail.mine.buycourse.presenter;

import com.quavivik.snail.mine.buycourse.bean.CourseDetailsBean;
import com.quavivik.snail.mine.buycourse.contract.LessonDetailsContract;
import com.quavivik.snail.mine.buycourse.model.LessonDetailsModel;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

public class LessonDetailsPresenter extends LessonDetailsContract.IPresenter {

    public static LessonDetailsPresenter newInstance() {
        return new LessonDetailsPresenter();
    }

    /**
     * A new LessonDetailsModel is built on each call; the model holds no state, so any instance
     * serves.
     */
    @Override
    public LessonDetailsContract.IModel getModel() {
        return LessonDetailsModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    /**
     * 获取课程详情
     */
    public void getdetails(String sec) {
        // With no model or view set, nothing is requested and the view gets neither a success nor
        // an error callback.
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.getdetails(sec)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<CourseDetailsBean>() {

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(CourseDetailsBean data) {
                        mIView.getdetailsSuccess(data);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        // The log line is written before super.onError runs, so it appears even if
                        // the base handler throws.
                        LogUtil.i("err:getfocus = " + msg);
                        super.onError(msg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });

    }
}
