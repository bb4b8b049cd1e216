/*
 * Serves the lesson video screen with two requests to LessonVideoModel: loading a schedule by id,
 * and reporting learning progress through up. Both guard against a missing model or view, pass the
 * Observable through RxScheduler's transformer and the view's bindToLife, and subscribe with a
 * BaseObserver. That observer forwards the result to a view callback and logs errors before
 * BaseObserver handles them.
 */
package com.quavivik.snail.mine.buycourse.presenter;

import com.quavivik.snail.mine.buycourse.bean.ScheduleBean;
import com.quavivik.snail.mine.buycourse.contract.LessonVideoContract;
import com.quavivik.snail.mine.buycourse.model.LessonVideoModel;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

public class LessonVideoPresenter extends LessonVideoContract.IPresenter {

    public static LessonVideoPresenter newInstance() {
        return new LessonVideoPresenter();
    }

    @Override
    public LessonVideoContract.IModel getModel() {
        return LessonVideoModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    public void getlist(int id) {
        // When the model or view is missing, the load is skipped with no callback, so
        // getlistSuccess never fires for that call.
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
    public void up(int courseid, int lessonid, int scheduleid, int timeCount) {
        // The same guard drops a progress update silently, so the update is never sent while the
        // model or view is unset.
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
                        // The Object payload is passed through without being inspected; the view
                        // decides what, if anything, to read from it.
                        mIView.upSuccess(data);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        // A distinct log prefix separates progress-update failures from load
                        // failures in the log.
                        LogUtil.i("err:upLastLessonBean = " + msg);
                        super.onError(msg);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });

    }
}
