/*
 * Fetches the details of one reading plan term by its id, as a single PlanTermBean response from
 * the dev base URL.
 */
package com.quavivik.snail.read.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.read.bean.PlanTermBean;
import com.quavivik.snail.read.contract.ReadPlanTermContract;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

public class ReadPlanTermModel implements ReadPlanTermContract.IModel {
    public static ReadPlanTermModel newInstance() {
        return new ReadPlanTermModel();
    }


    @Override
    public Observable<BaseResponse<PlanTermBean>> getPlanTermDetails(String  planTermId) {
        // planTermId is passed unchanged. The Observable is cold until the presenter subscribes.
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getPlanTermDetails(planTermId);

    }

}
