/*
 * Defines the roles for the note details screen: fetching a note and its paged comments, liking,
 * collecting and commenting on a note, following and unfollowing a user, listing notes and
 * fetching a WxaCodeBean. Each presenter method forwards to the model method of the same name,
 * whose Observable yields a BaseResponse-wrapped bean, and success reaches the view through the
 * matching callback. There are no failure callbacks here. Unfollowing pairs the model's delete
 * with the view's deleteSuccess, and like, collect and comment all answer with a CollectBeen.
 */
package com.quavivik.snail.details.contract;

import com.quavivik.snail.model.been.CollectBeen;
import com.quavivik.snail.model.been.FollowBean;
import com.quavivik.snail.model.been.NoteDeleteBean;
import com.quavivik.snail.model.been.NoteDetailsBean;
import com.quavivik.snail.model.been.NoteDetailsCommentBean;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.model.been.WxaCodeBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface NoteDetailsContract {

    public interface IView extends IBaseView {
        //查询笔记详情
        void getnotedetailsSuccess(NoteDetailsBean data);

        //查询笔记评论详情
        void getnotecommentlistSuccess(List<NoteDetailsCommentBean> data);

        //点赞笔记
        void likeSuccess(CollectBeen data);

        //收藏笔记
        void collectSuccess(CollectBeen data);

        //评论笔记
        void commentSuccess(CollectBeen data);

        //关注用户
        void focusSuccess(FollowBean data);

        //查询笔记列表
        void getnotelistSuccess(List<NoteListBean> data);

        /**
         * Receives the WxaCodeBean produced by wxaCode, which is requested with a book id and a
         * page string.
         */
        void wxaCodeSuccess(WxaCodeBean data);

        //取消关注用户
        void deleteSuccess(NoteDeleteBean data);

    }

    /**
     * Notes are addressed by an int id. Users are addressed by a String id in focus, and by an int
     * user_id plus a String t_user_id in delete.
     */
    public interface IModel extends IBaseModel {
        //查询笔记详情
        Observable<BaseResponse<NoteDetailsBean>> getnotedetails(int id);

        //查询笔记评论详情
        Observable<BaseResponse<List<NoteDetailsCommentBean>>> getnotecommentlist(int id, int page);

        //点赞笔记
        Observable<BaseResponse<CollectBeen>> like(int id, String cat);

        //收藏笔记
        Observable<BaseResponse<CollectBeen>> collect(int id);

        //评论笔记
        Observable<BaseResponse<CollectBeen>> comment(int id, String content, String t_comment_id);

        //关注用户
        Observable<BaseResponse<FollowBean>> focus(String id);

        //查询笔记列表
        Observable<BaseResponse<List<NoteListBean>>> getnotelist(int page, int page_Size);

        /**
         * Takes the book id and page as strings, unlike the int ids used for notes.
         */
        Observable<BaseResponse<WxaCodeBean>> wxaCode(String book_id, String page);

        //取消关注用户
        Observable<BaseResponse<NoteDeleteBean>> delete(int user_id, String t_user_id);

    }

    public abstract static class IPresenter extends BasePresenter<IModel, IView> {

        //查询笔记详情
        abstract public void getnotedetails(int id);

        //查询笔记评论详情
        abstract public void getnotecommentlist(int id, int pege);

        //点赞笔记
        abstract public void like(int id, String cat);

        //收藏笔记
        abstract public void collect(int id);

        //评论笔记
        abstract public void comment(int id, String content, String t_comment_id);

        //关注用户
        abstract public void focus(String id);

        //查询笔记列表
        abstract public void getnotelist(int page, int page_size);

        //取消关注用户
        abstract public void delete(int user_id, String t_user_id);

        abstract public void wxaCode(String book_id, String page);

    }

}
