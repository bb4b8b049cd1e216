/*
 * Backs the bought-list screen with three requests. Each method maps its arguments onto one MyApi
 * endpoint under the dev base URL and returns the response Observable. Threading, lifecycle
 * binding and subscription are left to HaveToBuyListPresenter, and no state is kept between calls.
 */
package com.quavivik.snail.mine.havetobuy.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.mine.havetobuy.bean.BookBagBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyBoxDetailsBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyListBean;
import com.quavivik.snail.mine.havetobuy.contract.HaveToBuyListContract;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class HaveToBuyListModel implements HaveToBuyListContract.IModel {
    public static HaveToBuyListModel newInstance() {
        return new HaveToBuyListModel();
    }

    @Override
    public Observable<BaseResponse<List<HaveToBuyListBean>>> getList(int page) {
        // page is forwarded exactly as given, with no bounds check or default applied here.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .gethavetobuylist(page);
    }

    @Override
    public Observable<BaseResponse<HaveToBuyBoxDetailsBean>> getboxdetails(String id) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .gethavetobuyboxdetails(id);
    }

    @Override
    public Observable<BaseResponse<List<BookBagBean>>> getBookBagList(String id, String img, String title) {
        // Only id reaches the request; img and title are carried back to the view by the
        // presenter's success callback instead of being sent.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getScheduleAudioAll(id);
    }
}
