/*
 * Supplies the collected-notes list for the collect screen's presenter. getList asks
 * RetrofitFactory for a MyApi client on every call and returns the request for one page, not yet
 * subscribed.
 */
package com.quavivik.snail.main.collect;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.CollectNoteBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class CollectNoteFragmentModel implements CollectNoteFragmentContract.IModel {

    public static CollectNoteFragmentModel newInstance() {
        return new CollectNoteFragmentModel();
    }


    @Override
    public Observable<BaseResponse<List<CollectNoteBean>>> getList(int page) {
        // Page size is fixed at 10 here, so the caller only chooses the page number.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getCollectNoteList(page, 10);
    }
}
