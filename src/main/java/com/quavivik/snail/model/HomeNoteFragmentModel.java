/*
 * Feeds the home notes fragment from the dev base URL through two paged note-list queries that
 * share type, page and book_id arguments, plus a like action on a single note. Each call returns
 * the raw Observable without subscribing.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.home.contract.HomeNoteFragmentContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.Like;
import com.quavivik.snail.model.been.NoteListBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class HomeNoteFragmentModel implements HomeNoteFragmentContract.IModel {
    public static HomeNoteFragmentModel newInstance() {
        return new HomeNoteFragmentModel();
    }

    @Override
    public Observable<BaseResponse<List<NoteListBean>>> getnotelist(int type, int page, int book_id) {

        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getNoteList(type, page, book_id);

    }

    @Override
    public Observable<BaseResponse<List<NoteListBean>>> getattentionlist(int type, int page, int book_id) {
        // Takes exactly the same arguments as getnotelist and calls the attention-list endpoint
        // instead, so the two lists differ only in endpoint, not in parameters.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getAttentionList(type, page, book_id);
    }

    @Override
    public Observable<BaseResponse<Like>> like(int noteid, String action) {
        // action is forwarded as given; this class does not check its value.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).like(noteid, action);

    }
}
