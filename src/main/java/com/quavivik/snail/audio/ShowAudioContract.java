/*
 * Declares the three MVP roles around one operation, fetching book details by id. The model
 * returns an RxJava Observable of a BaseResponse, the presenter exposes details(bookId), and the
 * view receives the DetailsBookBeen in detailsSuccess.
 */
package com.quavivik.snail.audio;

import com.quavivik.snail.model.been.DetailsBookBeen;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface ShowAudioContract {
    interface IView extends IBaseView {
        void detailsSuccess(DetailsBookBeen detailsBookBeen);
    }
    abstract class IPresenter extends BasePresenter<ShowAudioContract.IModel, ShowAudioContract.IView>{
        public abstract void details(String bookId);
    }
    interface IModel extends IBaseModel{
        Observable<BaseResponse<DetailsBookBeen>> details(String bookId);
    }
}
