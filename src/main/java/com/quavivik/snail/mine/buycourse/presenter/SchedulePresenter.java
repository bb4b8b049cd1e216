/*
 * Serves the schedule screen with three requests to ScheduleModel: one schedule by id, every audio
 * item for an id, and the progress update via up. Each method drops the call when the model or
 * view is unset, routes the Observable through RxScheduler's transformer and the view's
 * bindToLife, and subscribes with a BaseObserver that forwards results to the matching view
 * callback. Errors are logged with a fixed prefix and then passed to BaseObserver's own onError.
 * getlist and up behave as in LessonVideoPresenter, against the same endpoints.
 */
package com.quavivik.snail.mine.buycourse.presenter;

import com.quavivik.snail.mine.buycourse.bean.ScheduleAudioAllBean;
import com.quavivik.snail.mine.buycourse.bean.ScheduleBean;
import com.quavivik.snail.mine.buycourse.contract.ScheduleContract;
import com.quavivik.snail.mine.buycourse.model.ScheduleModel;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class SchedulePresenter extends ScheduleContract.IPresenter {

    public static SchedulePresenter newInstance() {
        return new SchedulePresenter();
    }

    /**
     * Returns a fresh ScheduleModel per call; since the model holds no fields, any instance
     * serves.
     */
    @Override
    public ScheduleContract.IModel getModel() {
        return ScheduleModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    public void getlist(int id) {
        // No callback of any kind reaches the view when this guard returns.
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.getlist(id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<ScheduleBean>() {

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(ScheduleBean data) {
                        mIView.getlistSuccess(data);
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

    @Override
    public void getlistAll(int id) {
        // Same guard: an unset model or view means getlistAllSuccess is never called for this id.
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.getlistAll(id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<ScheduleAudioAllBean>>() {

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(List<ScheduleAudioAllBean> data) {
                        // The list is forwarded as received; no size check is made here, so an
                        // empty list goes to getlistAllSuccess like any other.
                        mIView.getlistAllSuccess(data);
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

    @Override
    public void up(int courseid, int lessonid, int scheduleid, int timeCount) {
        // This is guarded like the loads, so a progress update is silently lost while the model or
        // view is unset.
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.up(courseid,lessonid,scheduleid,timeCount)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<Object>() {

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(Object data) {
                        mIView.upSuccess(data);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        // The upLastLessonBean prefix marks progress-update failures apart from
                        // the load errors above.
                        LogUtil.i("err:upLastLessonBean = " + msg);
                        super.onError(msg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });

    }
}
