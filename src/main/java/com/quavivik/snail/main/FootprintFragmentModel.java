/*
 * Fetches one page of footprint entries as an Observable of BaseResponse, always asking for ten
 * items per page from the API built on Constant.getBaseDevUrl().
 */
package com.quavivik.snail.main;

import com.quavivik.snail.model.been.FootprintBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class FootprintFragmentModel implements FootprintFragmentContract.IModel {

    public static FootprintFragmentModel newInstance() {
        return new FootprintFragmentModel();
    }

    @Override
    public Observable<BaseResponse<List<FootprintBean>>> getList(int page) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getFootprintList(page, 10);
    }
}
