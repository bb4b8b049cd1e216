/*
 * Drives the course schedule screen through three independent requests to
 * LessonDetailsScheduleModel: the schedule list, the full audio list, and the last-learned
 * position. Each method checks that model and view are set, routes the Observable through
 * RxScheduler's transformer and the view's bindToLife, and subscribes with a BaseObserver whose
 * success hook calls a matching view method. getLastLearned also inspects the raw response, so the
 * view hears about a failing code or missing data through getLastLearnedFail.
 */
package com.quavivik.snail.mine.buycourse.presenter;

import com.quavivik.snail.mine.buycourse.bean.BuyCourseDetailsScheduleBean;
import com.quavivik.snail.mine.buycourse.bean.LastLessonBean;
import com.quavivik.snail.mine.buycourse.bean.ScheduleAudioAllBean;
import com.quavivik.snail.mine.buycourse.contract.LessonDetailsScheduleContract;
import com.quavivik.snail.mine.buycourse.model.LessonDetailsScheduleModel;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class LessonDetailsSchedulePresenter extends LessonDetailsScheduleContract.IPresenter {

    public static LessonDetailsSchedulePresenter newInstance() {
        return new LessonDetailsSchedulePresenter();
    }

    @Override
    public LessonDetailsScheduleContract.IModel getModel() {
        return LessonDetailsScheduleModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    public void getlist(int id) {
        // Without a model or view the call returns silently, and callers get no callback to show a
        // failure.
        if (mIModel == null || mIView == null) {
            return;
        }
        // There is no onError override in this subscription, so errors from this request reach
        // only BaseObserver's own handling and, unlike getlistAll, are not logged by this
        // presenter.
        mIModel.getlist(id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<BuyCourseDetailsScheduleBean>>() {

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(List<BuyCourseDetailsScheduleBean> data) {
                        mIView.getlistSuccess(data);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });

    }
    public void getlistAll(int id) {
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
    public void getLastLearned(int courseid,int scheduleid) {
        if (mIModel == null || mIView == null) {
            return;
        }
        mIModel.getLastLearned(courseid,scheduleid)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<LastLessonBean>() {

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(LastLessonBean data) throws Exception {
                        // This only forwards the data; the null and code checks are in onNext
                        // below.
                        mIView.getLastLearnedSuccess(data);
                    }

                    // onNext is overridden to see the whole BaseResponse, including code and
                    // message, while onSuccess only receives the data. super.onNext runs first, so
                    // BaseObserver's normal handling happens before these extra checks.
                    @Override
                    public void onNext(BaseResponse<LastLessonBean> baseResponse) {
                        super.onNext(baseResponse);
                        // Example: code 200 with null data calls getLastLearnedFail("Data ==
                        // null"); code 404 with message "x" calls getLastLearnedFail("x"); code
                        // 200 with data adds nothing here.
                        if (baseResponse.getCode() == 200){
                            if (baseResponse.getData() == null){
                                mIView.getLastLearnedFail("Data == null");
                            }
                        }else {
                            mIView.getLastLearnedFail(baseResponse.getMessage());
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }
                });

    }
}
