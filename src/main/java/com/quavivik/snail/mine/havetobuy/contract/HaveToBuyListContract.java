/*
 * Declares three request pairs for purchased items: a paged list, box details by reading plan id,
 * and book bag lists by plan, book and school ids. Each presenter method has a matching model
 * method that returns an Observable of BaseResponse. Each also has a view callback with the same
 * stem plus a Success suffix.
 */
package com.quavivik.snail.mine.havetobuy.contract;

import com.quavivik.snail.mine.havetobuy.bean.BookBagBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyBoxDetailsBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyListBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface HaveToBuyListContract {

    interface IModel extends IBaseModel {
        Observable<BaseResponse<List<HaveToBuyListBean>>> getList(int page);

        Observable<BaseResponse<HaveToBuyBoxDetailsBean>> getboxdetails(String readplan_id);

        Observable<BaseResponse<List<BookBagBean>>> getBookBagList(String readplan_id, String book_id, String school_s_id);
    }

    interface IView extends IBaseView {
        void getListSuccess(List<HaveToBuyListBean> dataBean);

        void getboxdetailsSuccess(HaveToBuyBoxDetailsBean dataBean);

        /**
         * The view callback carries two extra strings, type and bookId, that the model call does
         * not take.
         */
        void getBookBagListSuccess(List<BookBagBean> dataBean, String type, String bookId);
    }

    abstract class IPresenter extends BasePresenter<IModel, IView> {
        public abstract void getList(int page);

        public abstract void getboxdetails(String readplan_id);

        public abstract void getBookBagList(String readplan_id, String book_id, String school_s_id);
    }
}
