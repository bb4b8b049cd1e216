/*
 * Stateless model that turns each bookcase request into a MyApi call. The API is built with
 * RetrofitFactory.getInstance() against Constant.getBaseDevUrl(), and the Observable is returned
 * untouched. Arguments are forwarded in the same order, and nothing is subscribed here.
 */
package com.quavivik.snail.addnote;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的书架
 **/
public class MyBookCaseDialogModel implements MyBookCaseDialogContract.IModel {

    /**
     * Returns a fresh instance on every call.
     */
    public static MyBookCaseDialogModel newInstance(){
        return new MyBookCaseDialogModel();
    }
    @Override
    public Observable<BaseResponse<List<NoteBookCaseBean>>> getbookslist(int page, int size, String type) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getAddNoteBookCaseList(page,size,type);
    }


    @Override
    public Observable<BaseResponse<List<NoteBookCaseBean>>> getbookssearchlist(String q, String order_mode, int page, int size, int is_bag) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getAddNoteBookCaseSearchList(q,order_mode,page,size,is_bag);
    }
}
