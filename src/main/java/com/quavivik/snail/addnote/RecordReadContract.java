/*
 * Declares the contract for the reading-record screen as a view, a model and a presenter. The view
 * receives upload tokens for video, image and audio, plus the result of creating or editing a
 * record. The model returns each of these as an Observable of BaseResponse. The presenter is bound
 * to both and turns requests from the view into model calls. Each token request has a success and
 * a failure callback on the view, while create and edit report only success.
 */
package com.quavivik.snail.addnote;

import com.quavivik.snail.model.CreateRecordBean;
import com.quavivik.snail.model.been.QnBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface RecordReadContract {

    interface IView extends IBaseView {

        void getQnVideoTokenSuccess(QnBean bean);
        void getQnVideoTokenFanil(String msg);

        void getQnImageTokenSuccess(QnBean bean);
        void getQnImageTokenFanil(String msg);

        void getQnAudioTokenSuccess(QnBean bean);
        void getQnAudioTokenFanil(String msg);
        void editSuccess(CreateRecordBean bean);
        void createSuccess(CreateRecordBean bean);
    }

    interface IModel extends IBaseModel {

        Observable<BaseResponse<QnBean>> getQnVideoToken(String type);
        Observable<BaseResponse<QnBean>> getQnImageToken(String type);
        Observable<BaseResponse<QnBean>> getQnAudioToken(String type);
        /**
         * edit takes one more string than create. The meaning of each position is fixed only by
         * the caller and the model implementation, so the order must match on both sides.
         */
        Observable<BaseResponse<CreateRecordBean>> edit(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8,String arg9);
        Observable<BaseResponse<CreateRecordBean>> create(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8);
    }

    abstract class IPresenter extends BasePresenter<IModel, IView> {

        public abstract void getQnVideoToken(String type);
        public abstract void getQnImageToken(String type);
        public abstract void getQnAudioToken(String type);
        public abstract void edit(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8,String arg9);
        public abstract void create(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8);
    }

}
