/*
 * Runs the ISBN book lookup. getModel supplies the model, and getbookslist subscribes to the
 * model's observable. The observable passes through the shared scheduler transform and is bound to
 * the view's lifecycle, and the result is handed to the view as a list or as a failure.
 */
package com.quavivik.snail.addnote;

import com.quavivik.snail.model.AddBooksScanModel;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class AddBooksScanPresenter extends AddBooksScanContract.IPresenter {

    public static AddBooksScanPresenter newInstance() {
        return new AddBooksScanPresenter();
    }
    public AddBooksScanPresenter() {
    }

    @Override
    public AddBooksScanContract.IModel getModel() {
        return AddBooksScanModel.newInstance();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getbookslist(String isbn) {
        // Both references are inherited from the base presenter. If either is still null, the
        // request is skipped and the view receives no callback at all.
        if (mIModel != null && mIView != null) {
            mIModel.getbookslist(isbn)
                    .compose(RxScheduler.rxSchedulerTransform()) //线程调度
                    .compose(mIView.bindToLife()) //感知生命周期
                    .subscribe(new BaseObserver<List<NoteBookCaseBean>>() {
                        @Override
                        protected void onSuccess(List<NoteBookCaseBean> noteBookCaseBeans) {
                            mIView.getbookslistSuccess(noteBookCaseBeans);
                        }

                        @Override
                        protected void onStart() {
                        }

                        // After logging, the base observer's own error handling runs first, and
                        // only then is the view told the lookup failed. The view gets no error
                        // text.
                        @Override
                        protected void onError(String errMsg) throws Exception {
                            LogUtil.i("err:getbookcasescan = " + errMsg);
                            super.onError(errMsg);
                            mIView.getbookslistFail();
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }
}
