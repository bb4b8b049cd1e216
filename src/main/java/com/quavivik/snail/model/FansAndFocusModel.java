/*
 * Serves the fans-and-focus screen: getList picks the focus-list or fans-list endpoint by a type
 * code, and focus sends one uid to setfocus. Both use the dev base URL.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.mine.fansandfocus.FansAndFocusContract;
import com.quavivik.snail.model.been.FansAndFocusBean;
import com.quavivik.snail.model.been.FollowBean;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

public class FansAndFocusModel implements FansAndFocusContract.IModel {
    @Override
    public Observable<BaseResponse<List<FansAndFocusBean>>> getList(int user_id, int page, int type) {
        // type 0 selects the focus list and type 1 the fans list; for example, getList(7, 2, 1)
        // requests page 2 of user 7's fans.
        if (type == 0) {
            return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getFocusList(user_id, page);
        } else if (type == 1) {
            return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).getFansList(user_id, page);
        }
        // Any other type returns null instead of an Observable, so a caller that subscribes
        // directly must pass 0 or 1.
        return null;
    }

    @Override
    public Observable<BaseResponse<FollowBean>> focus(String focus_uid) {
        return RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class).setfocus(focus_uid);

    }

    public static FansAndFocusModel newInstance() {
        return new FansAndFocusModel();
    }


}
