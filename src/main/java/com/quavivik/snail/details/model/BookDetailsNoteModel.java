/*
 * Builds the note-list request for a book. recordListByBookId passes the book id, an id and a row
 * count through unchanged to the API and returns the typed list Observable, leaving subscription
 * to the caller.
 */
package com.quavivik.snail.details.model;

import com.quavivik.snail.details.contract.BookDetailsNoteContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.NoteListBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class BookDetailsNoteModel implements BookDetailsNoteContract.IModel {

    public static BookDetailsNoteModel newInstance() {
        return new BookDetailsNoteModel();
    }

    @Override
    public Observable<BaseResponse<List<NoteListBean>>> recordListByBookId(String book_id, String id, String list_rows) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getRecordListByBookId(book_id, id, list_rows);
    }
}
