/*
 * Loads the hot-search list through MyApi.searchHotlist() and returns its Observable to the caller
 * without transforming it.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.home.contract.SearchHotContract;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.SearchHotBeen;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 热门搜索
 * </pre>
 */
public class SearchHotModel implements SearchHotContract.IModel  {

    public static SearchHotModel newInstance(){
        return new SearchHotModel();
    }

    @Override
    public Observable<BaseResponse<List<SearchHotBeen>>> getSearchHotlist() {
        // Unlike the other models shown, this one binds MyApi to Constant.getBaseShopUrl() rather
        // than the dev base URL.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseShopUrl(), MyApi.class)
                .searchHotlist();
    }
}
