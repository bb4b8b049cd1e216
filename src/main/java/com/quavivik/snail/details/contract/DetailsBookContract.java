/*
 * Defines the roles for the book details screen: six requests keyed by a book uuid. Each flows
 * from a presenter method through the model method of the same name, whose Observable yields a
 * BaseResponse-wrapped bean, to a view callback named after it. Collect and uncollect both return
 * a CollectBeen, and each has separate success and failure callbacks taking a message string.
 * Video details also has a failure callback, while details, detailsMore and readRecor report only
 * success.
 */
package com.quavivik.snail.details.contract;

import com.quavivik.snail.model.been.CollectBeen;
import com.quavivik.snail.model.been.DetailsBookBeen;
import com.quavivik.snail.model.been.DetailsBookMoreBeen;
import com.quavivik.snail.model.been.ReadRecordBeen;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface DetailsBookContract {

    public interface IView extends IBaseView {
        //查询图书详情
        void detailsSuccess(DetailsBookBeen data);

        //查询图书详情扩展-查询阅读统计、笔记列表、套装等信息
        void detailsMoreSuccess(DetailsBookMoreBeen data);

        //收藏图书
        void collectSuccess(CollectBeen data);

        //收藏图书
        void collectFaild(String msg);

        //取消收藏图书
        void uncollectSuccess(CollectBeen data);

        //取消收藏图书
        void uncollectFaild(String msg);

        //图书的阅读记录
        void readRecorSuccess(ReadRecordBeen data);

        //获取课本视频详情
        void getVideoDetailsSuccess(VideoDetailsBeen data);

        //获取课本视频详情
        void getVideoDetailsFanil(String msg);

    }

    /**
     * Every method takes only the uuid string, so a request selects the book and nothing else,
     * such as a page.
     */
    public interface IModel extends IBaseModel {
        //查询图书详情
        Observable<BaseResponse<DetailsBookBeen>> details(String uuid);

        //查询图书详情扩展-查询阅读统计、笔记列表、套装等信息
        Observable<BaseResponse<DetailsBookMoreBeen>> detailsMore(String uuid);

        //收藏图书
        Observable<BaseResponse<CollectBeen>> collect(String uuid);

        //取消收藏图书
        Observable<BaseResponse<CollectBeen>> uncollect(String uuid);

        //图书的阅读记录
        Observable<BaseResponse<ReadRecordBeen>> readRecor(String uuid);

        //获取课本视频详情
        Observable<BaseResponse<VideoDetailsBeen>> getVideoDetails(String uuid);

    }

    /**
     * The presenter methods return void, so their results can only reach the screen through the
     * IView callbacks above.
     */
    public abstract static class IPresenter extends BasePresenter<IModel, IView> {

        //查询图书详情
        abstract public void details(String uuid);

        //查询图书详情扩展-查询阅读统计、笔记列表、套装等信息
        abstract public void detailsMore(String uuid);

        //收藏图书
        abstract public void collect(String uuid);

        //取消收藏图书
        abstract public void uncollect(String uuid);

        //图书的阅读记录
        abstract public void readRecor(String uuid);

        //获取课本视频详情
        abstract public void getVideoDetails(String uuid);

    }

}
