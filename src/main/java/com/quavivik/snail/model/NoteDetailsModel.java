/*
 * Backs the note-details screen: a related-notes list, the note body, paged comments, and the
 * follow, collect, like, comment, wxaCode and delete actions. Every call uses the dev base URL
 * except wxaCode, which goes to the shop base URL. Moving an endpoint to the other server
 * therefore means changing the Constant getter in that one method. Methods return the Observable
 * unsubscribed and keep no state.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.details.contract.NoteDetailsContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.CollectBeen;
import com.quavivik.snail.model.been.FollowBean;
import com.quavivik.snail.model.been.NoteDeleteBean;
import com.quavivik.snail.model.been.NoteDetailsBean;
import com.quavivik.snail.model.been.NoteDetailsCommentBean;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.model.been.WxaCodeBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class NoteDetailsModel implements NoteDetailsContract.IModel {
    public static NoteDetailsModel newInstance() {
        return new NoteDetailsModel();
    }

    @Override
    public Observable<BaseResponse<List<NoteListBean>>> getnotelist(int page, int data_no) {
        // Page size is fixed at 10 and placed last; for page 2 of data_no 55 the call becomes
        // getNoteDetailsList(2, 55, 10).
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getNoteDetailsList(page, data_no, 10);

    }

    @Override
    public Observable<BaseResponse<NoteDetailsBean>> getnotedetails(int data_no) {
        // The note body is looked up by data_no alone, with no paging.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getNoteDetails(data_no);

    }

    @Override
    public Observable<BaseResponse<List<NoteDetailsCommentBean>>> getnotecommentlist(int paper_id, int page) {
        // Comments also page by 10, with paper_id first and page second.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getNoteDetailsCommentList(paper_id, page, 10);

    }

    @Override
    public Observable<BaseResponse<FollowBean>> focus(String _focus_uid) {
        // Uses the same setfocus endpoint as FansAndFocusModel.focus, also on the dev base URL.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).setfocus(_focus_uid);

    }

    @Override
    public Observable<BaseResponse<CollectBeen>> collect(int paper_id) {
        // collect, like and comment all return CollectBeen, so callers read one response shape for
        // all three actions.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).collectNote(paper_id);

    }

    @Override
    public Observable<BaseResponse<CollectBeen>> like(int paper_id, String action) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).likeNote(paper_id, action);

    }

    @Override
    public Observable<BaseResponse<CollectBeen>> comment(int paper_id, String content, String reply_cid) {
        // reply_cid is forwarded as given, and this class does no null or empty check on it.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).comment(paper_id, content, reply_cid);
    }

    @Override
    public Observable<BaseResponse<WxaCodeBean>> wxaCode(String resourcr, String path) {
        // The only call in this class built on getBaseShopUrl; resourcr and path are forwarded in
        // that order.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseShopUrl(), MyApi.class).wxaCode(resourcr, path);
    }

    @Override
    public Observable<BaseResponse<NoteDeleteBean>> delete(int note_id, String resource) {
        // note_id and resource pass through unchanged; the response is a NoteDeleteBean.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).delete(note_id, resource);
    }
}
