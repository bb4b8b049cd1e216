/*
 * Handles scanning: getscan looks up one code and gives the result to the view, and getscanlist
 * looks up a list by key. getscanlist overrides onNext so it can read the raw response itself and
 * choose one of three view callbacks by status code and data. Both requests are skipped without
 * any callback when the model or view is null.
 */
package com.quavivik.snail.home.presenter;

import com.quavivik.snail.home.contract.ScanContract;
import com.quavivik.snail.model.ScanModel;
import com.quavivik.snail.model.been.MyScanBeen;
import com.quavivik.snail.model.been.ScanBeen;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.rx.RxScheduler;

import java.util.List;

public class ScanPresenter extends ScanContract.IPresenter{

    public static ScanPresenter newInstance() {
        return new ScanPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public ScanContract.IModel getModel() {
        return ScanModel.newInstance();
    }

    @Override
    public void getscan(String code) {
        if (mIModel != null && mIView != null) {
            // The scanned code is passed to the model unchanged; the single MyScanBeen result goes
            // to getscanSuccess.
            mIModel.getscan(code)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<MyScanBeen>() {
                        @Override
                        protected void onStart() {

                        }

                        @Override
                        protected void onSuccess(MyScanBeen data) throws Exception {
                            mIView.getscanSuccess(data);
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }

    @Override
    public void getscanlist(String key) {
        if (mIModel != null && mIView != null) {
            mIModel.getscanlist(key)
                    .compose(RxScheduler.rxSchedulerTransform())
                    .compose(mIView.bindToLife())
                    .subscribe(new BaseObserver<List<ScanBeen>>() {
                        @Override
                        protected void onStart() {

                        }

                        // Left empty; this request's results reach the view from the onNext
                        // override below.
                        @Override
                        protected void onSuccess(List<ScanBeen> data) throws Exception {

                        }

                        // Reads the raw response itself. Code 200 with null data calls
                        // getscanlistSuccessNot, code 200 with data calls getscanlistSuccess, and
                        // any other code calls getscanlistFaild with the server's message.
                        @Override
                        public void onNext(BaseResponse<List<ScanBeen>> value) {
                            if (value.getCode()==200){
                                // Only null counts as no result here; an empty list still goes to
                                // getscanlistSuccess.
                                if (value.getData()==null ){
                                    mIView.getscanlistSuccessNot();
                                }else {
                                    mIView.getscanlistSuccess(value.getData());
                                }
                            }else {
                                mIView.getscanlistFaild(value.getMessage());
                            }
                        }

                        @Override
                        protected void onFinish() {

                        }
                    });
        }
    }
}
