/*
 * Defines the MVP contract for the home note feed. The presenter takes paged requests for the note
 * list and the followed list, plus a like action. The model returns each result as an RxJava
 * Observable of a BaseResponse, and the view receives the two lists through separate success
 * callbacks.
 */
package com.quavivik.snail.home.contract;

import com.quavivik.snail.model.been.Like;
import com.quavivik.snail.model.been.NoteListBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.function.Consumer;

public interface HomeNoteFragmentContract {


    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getnotelist(int page, int pagesize, int userid);

        public abstract void getattentionlist(int page, int pagesize, int userid);

        /**
         * IView declares no like callback, so the Consumer argument is the caller's hook for the
         * like outcome.
         */
        public abstract void like(int id, String type, Consumer consumer);
    }

    interface IView extends IBaseView {
        void getnotelistSuccess(List<NoteListBean> list);

        void getattentionlistSuccess(List<NoteListBean> list);
    }

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<NoteListBean>>> getnotelist(int page, int pagesize, int userid);

        Observable<BaseResponse<List<NoteListBean>>> getattentionlist(int page, int pagesize, int userid);

        Observable<BaseResponse<Like>> like(int id, String type);

    }
}
