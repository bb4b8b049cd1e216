/*
 * Runs searches through MyApi and returns the raw Observable of each response. getSearchlist
 * forwards name, page and space with a fixed trailing 1. getSearchNotelist forwards name and page
 * with a fixed trailing 2, so callers cannot choose that last argument.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.home.contract.SearchContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.model.been.SearchBeen;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 搜索
 * </pre>
 */
public class SearchModel implements SearchContract.IModel  {

    public static SearchModel newInstance(){
        return new SearchModel();
    }

    @Override
    public Observable<BaseResponse<List<SearchBeen>>> getSearchlist(String name, int page, int space) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .searchlist(name,page,space,1);
    }

    @Override
    public Observable<BaseResponse<List<NoteListBean>>> getSearchNotelist(String name, int page) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .searchnotelist(name,page,2);
    }
}
