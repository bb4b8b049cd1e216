/*
 * Fetches the NoteBookCaseBean list for a phone number from the dev base URL. It returns the
 * response stream for the scan contract's presenter to subscribe to.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.addnote.AddBooksScanContract;
import com.quavivik.snail.main.MyApi;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class AddBooksScanModel implements AddBooksScanContract.IModel {
    public AddBooksScanModel() {
    }
    public static AddBooksScanModel newInstance() {
        return new AddBooksScanModel();
    }
    @Override
    public Observable<BaseResponse<List<NoteBookCaseBean>>> getbookslist(String phone) {
        // The second argument is fixed at 0 on every call, so callers of getbookslist cannot
        // choose it.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class).getAddBooksScanList(phone,0);
    }
}
