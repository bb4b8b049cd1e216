/*
 * Defines the MVP contract for a user's scan history, with one request for the scanned-book list
 * and one for a single summary record, both keyed by a string user id.
 */
package com.quavivik.snail.home.contract;

import com.quavivik.snail.model.been.MyScanBeen;
import com.quavivik.snail.model.been.ScanBeen;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ScanContract {


    abstract class IPresenter extends BasePresenter<IModel, IView> {

        public abstract void getscanlist(String userid);
        public abstract void getscan(String userid);
    }

    interface IView extends IBaseView {
        void getscanlistSuccess(List<ScanBeen> list);

        void getscanSuccess(MyScanBeen list);

        /**
         * Besides success with data, the list request has a no-data callback and a failure
         * callback that takes a message, so an empty result and an error reach the view as
         * different calls.
         */
        void getscanlistSuccessNot();

        void getscanlistFaild(String s);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<ScanBeen>>> getscanlist(String userid);
        Observable<BaseResponse<MyScanBeen>> getscan(String userid);
    }
}
