/*
 * Defines the MVP contract for the now-reading screen and its audio features. It covers a book's
 * reading data, the audio list, the bind type, the connection status and an upload of a request
 * body. Each presenter action has a matching model Observable of a BaseResponse and a view success
 * callback that receives the wrapped data type directly.
 */
package com.quavivik.snail.home.contract;

import com.quavivik.snail.model.been.AudioBindTypeBean;
import com.quavivik.snail.model.been.AudioIsConnectBean;
import com.quavivik.snail.model.been.NowReadAudioBeens;
import com.quavivik.snail.model.been.NowReadBeens;
import com.quavivik.snail.model.been.UpAiBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface NowReadContracts {

    abstract class IPresenter extends BasePresenter<IModel, IView> {

        /**
         * Only this fetch takes an argument, while the audio, bind-type and connection queries
         * take none.
         */
        public abstract void getNowRead(int bookId);

        public abstract void getAudioRead();

        public abstract void getBindType();

        /**
         * The caller builds the okhttp RequestBody, so its content and media type are fixed before
         * it reaches the model.
         */
        public abstract void UpAi(RequestBody requestBody);

        public abstract void getIsConnect();
    }

    interface IView extends IBaseView {
        void getNowReadSuccess(NowReadBeens nowReadBeens);

        void getAudioReadSuccess(List<NowReadAudioBeens> nowReadAudioBeens);

        void getBindTypeSuccess(AudioBindTypeBean beens);

        void upAiSuccess(UpAiBean bean);

        void getIsConnectSuccess(AudioIsConnectBean bean);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<NowReadBeens>> getNowRead(int bookId);

        Observable<BaseResponse<List<NowReadAudioBeens>>> getAudioRead();

        Observable<BaseResponse<AudioBindTypeBean>> getBindType();

        Observable<BaseResponse<UpAiBean>> upAi(RequestBody requestBody);

        Observable<BaseResponse<AudioIsConnectBean>> getIsConnect();
    }
}
