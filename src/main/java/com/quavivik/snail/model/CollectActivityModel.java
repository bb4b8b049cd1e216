/*
 * Fetches the CollectActivityBean list from the getCollectNum endpoint under the dev base URL. It
 * takes no arguments and returns the stream for the collect screen's presenter.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.main.collect.CollectActivityContract;
import com.quavivik.snail.model.been.CollectActivityBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class CollectActivityModel implements CollectActivityContract.IModel {
    public static CollectActivityModel newInstance(){
        return new CollectActivityModel();
    }
    @Override
    public Observable<BaseResponse<List<CollectActivityBean>>> getCollectNum() {
        // The whole list arrives in one response; there is no paging parameter.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getCollectNum();
    }
}
