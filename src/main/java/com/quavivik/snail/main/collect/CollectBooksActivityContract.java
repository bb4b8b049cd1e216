/*
 * Declares the MVP contract for the collected-books screens. The model methods return observable
 * server responses; the presenter methods start those requests; the view callbacks ending in
 * Success receive the unwrapped results. It covers listing collected books and albums, creating
 * albums, adding books to them, uncollecting, reordering, audio lists and the upAi, bind type and
 * connection queries.
 */
package com.quavivik.snail.main.collect;

import com.quavivik.snail.model.been.AddAlbumBean;
import com.quavivik.snail.model.been.AudioBindTypeBean;
import com.quavivik.snail.model.been.AudioIsConnectBean;
import com.quavivik.snail.model.been.CollectAudioBean;
import com.quavivik.snail.model.been.CollectBooksAlbumBean;
import com.quavivik.snail.model.been.CollectBooksBean;
import com.quavivik.snail.model.been.CreateAlbumBean;
import com.quavivik.snail.model.been.DefaultAudioBean;
import com.quavivik.snail.model.been.UnCollectBean;
import com.quavivik.snail.model.been.UpAiBean;
import com.quavivik.snail.model.been.UpSequenceBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface CollectBooksActivityContract {

    interface IView extends IBaseView {

        void createAlbumSuccess(CreateAlbumBean albumBean);

        /**
         * Both model getList overloads produce List<CollectBooksBean>, so paged and sized loads
         * report through this one callback.
         */
        void getListSuccess(List<CollectBooksBean> list);

        void getDefaultListSuccess(List<DefaultAudioBean> albumBean);

        void addAlbumSuccess(AddAlbumBean addAlbumBean);

        void unCollectSuccess(UnCollectBean unCollectBean);

        void getOtherListSuccess(List<CollectBooksAlbumBean> list);

        void upSequenceSuccess(UpSequenceBean upSequenceBean);

        /**
         * Separate from unCollectSuccess although both carry UnCollectBean, so the view can tell
         * an album-scoped removal from a plain one.
         */
        void unCollect2Success(UnCollectBean unCollectBean);

        void getCollectAudioListSuccess(List<CollectAudioBean> list);

        void upAiSuccess(UpAiBean upAiBean);

        void getBindTypeSuccess(AudioBindTypeBean audioBindTypeBean);

        void getIsConnectSuccess(AudioIsConnectBean audioIsConnectBean);

    }

    interface IModel extends IBaseModel {

        /**
         * The model takes name and userId, while the presenter's createAlbum takes albumName and
         * intro, so the implementing presenter decides how the second argument is supplied.
         */
        Observable<BaseResponse<CreateAlbumBean>> createAlbum(String name, String userId);

        Observable<BaseResponse<List<CollectBooksBean>>> getList(int pageNumber);

        Observable<BaseResponse<List<DefaultAudioBean>>> getDefaultList();

        /**
         * The model expects albumId first, while the presenter's addAlbum takes the book id first;
         * an implementation must swap the two when forwarding.
         */
        Observable<BaseResponse<AddAlbumBean>> addAlbum(String albumId, String id, String sequence);

        Observable<BaseResponse<UnCollectBean>> unCollect(String ids);

        Observable<BaseResponse<List<CollectBooksBean>>> getList(int pageNumber, int pageSize);

        /**
         * The model needs an album id, but the presenter's getOtherList takes an int named
         * refresh, so the presenter must supply the album id from its own state.
         */
        Observable<BaseResponse<List<CollectBooksAlbumBean>>> getOtherList(int albumId);

        Observable<BaseResponse<UpSequenceBean>> upSequence(String sequence);

        Observable<BaseResponse<UnCollectBean>> unCollect2(String ids, String albumId);

        /**
         * Takes a prebuilt okhttp RequestBody, so the caller builds the whole request content; the
         * presenter forwards it through UpAi, whose name is capitalized.
         */
        Observable<BaseResponse<UpAiBean>> upAi(RequestBody body);

        Observable<BaseResponse<List<CollectAudioBean>>> getCollectAudioList(String albumId);

        Observable<BaseResponse<AudioBindTypeBean>> getBindType();

        Observable<BaseResponse<AudioIsConnectBean>> getIsConnect();
    }

    abstract class IPresenter extends BasePresenter<IModel,IView> {
         /**
          * The single int is named refresh, while the two-argument overload takes an explicit page
          * and size; both map onto the model's getList overloads.
          */
         public abstract void getList(int refresh);

        public abstract void getOtherList(int refresh);

        public abstract void upSequence(String ids);

         /**
          * Removes a book within a given album, unlike unCollect, which takes only ids.
          */
         public abstract void unCollect2(String bookId ,String albumId);

        public abstract void getDefaultList();

        public abstract void addAlbum(String id,String albumId,String sequence);

        public abstract void unCollect(String id);

        public abstract void createAlbum(String albumName, String intro);

        public abstract void getList(int page, int size);

        public abstract void UpAi(RequestBody body);

        public abstract void getCollectAudioList(String albumId);

        public abstract void getBindType();

        public abstract void getIsConnect();
    }

}
