/*
 * Supplies the video details contract with data from MyApi: details and a list for an id, a read
 * plan list, and the uploadVideoSpeed and getVideoSpeed calls. Each method obtains MyApi from the
 * shared RetrofitFactory with Constant.getBaseDevUrl() and returns the resulting Observable as is.
 * The class keeps no state between calls, so the order of calls is up to the caller.
 */
package com.quavivik.snail.model;

import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.model.been.ReadPlanList;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.quavivik.snail.model.been.VideoSpeekBean;
import com.quavivik.snail.model.been.uploadVideoSpeedBean;
import com.quavivik.snail.video.VideoDetailsContract;
import com.quavivik.snail.video.VideoDetailsList;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.entity.BaseResponse;
import com.yh.mvp.base.http.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 视频详情  数据处理
 */
public class VideoDetailsModel implements VideoDetailsContract.IModel {

    public static VideoDetailsModel newInstance(){
        return new VideoDetailsModel();
    }

    @Override
    public Observable<BaseResponse<VideoDetailsBeen>> getVideoDetails(String id) {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getVideoDetails(id);
    }

    @Override
    public Observable<BaseResponse<VideoDetailsList>> getVideoDetailsList(String id, String coin) {
        // coin is passed along with id untouched; no check or conversion happens here.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getVideoDetailsList(id,coin);
    }

    @Override
    public Observable<BaseResponse<List<ReadPlanList>>> getReadPlanList() {
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getReadPlanList();
    }

    @Override
    public Observable<BaseResponse<uploadVideoSpeedBean>> uploadVideoSpeed(String os_spec, String model, String relative_num, String play_schedule) {
        // All four values travel as Strings, so the caller must format any numeric values before
        // this call.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .uploadVideoSpeed(os_spec,model,relative_num,play_schedule);
    }

    @Override
    public Observable<BaseResponse<VideoSpeekBean>> getVideoSpeed(String relative_id, String type) {
        // Takes the same Observable route as the other methods; an empty or null relative_id is
        // not checked here.
        return RetrofitFactory.getInstance()
                .createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getVideoSpeed(relative_id,type);
    }
}
