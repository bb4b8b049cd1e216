/*
 * Declares the model, view and presenter roles for creating and editing a life record and for
 * fetching upload tokens for image, audio and video. The model returns an Observable of a
 * BaseResponse for each request. The presenter declares the same operations with no return value,
 * so results reach the screen only through the IView success and fail callbacks paired with each
 * operation.
 */
package com.quavivik.snail.addnote;

import com.quavivik.snail.model.CreateRecordBean;
import com.quavivik.snail.model.been.QnBean;
import com.yh.mvp.base.base.BasePresenter;
import com.yh.mvp.base.base.IBaseModel;
import com.yh.mvp.base.base.IBaseView;
import com.yh.mvp.base.entity.BaseResponse;

import io.reactivex.Observable;

public interface RecordLifeContract {

  interface IModel extends IBaseModel {

    //创建生活记录—增
    Observable<BaseResponse<CreateRecordBean>> create(String addtime, String title, String notes,
        String imgs, String video, String voice);


    /**
     * There is one token request per media type. Each one takes a type string and yields a QnBean.
     */
    Observable<BaseResponse<QnBean>> getQnImageToken( String type);
    Observable<BaseResponse<QnBean>> getQnAudioToken( String type);
    Observable<BaseResponse<QnBean>> getQnVideoToken( String type);
    //编辑生活记录—改
    Observable<BaseResponse<CreateRecordBean>> edit(String id,String addtime, String title, String notes,
        String imgs, String video, String voice);



  }


  interface IView extends IBaseView {

    /**
     * Each operation has a success callback carrying the response data and a fail callback
     * carrying an error message.
     */
    void createSuccess(CreateRecordBean createRecordBean);

    void createFail(String errMsg);


    void getQnImageTokenFanil(String errMsg);
    void getQnImageTokenSuccess(QnBean qnBean);

    void getQnAudioTokenSuccess(QnBean qnBean);
    void getQnAudioTokenFanil(String errMsg);
    void getQnVideoTokenSuccess(QnBean qnBean);
    void getQnVideoTokenFanil(String errMsg);
    void editSuccess(CreateRecordBean createRecordBean);

    void editFail(String errMsg);

  }

  /**
   * The presenter is bound to this contract's IModel and IView types. Its methods mirror the
   * model's, with edit taking the record id ahead of the same six fields as create.
   */
  abstract  class IPresenter extends BasePresenter<IModel, RecordLifeContract.IView> {


    //创建生活记录—增
    public abstract void create(String addtime, String title, String notes,
        String imgs, String video, String voice);

    //编辑生活记录—改
    public abstract void edit(String id,String addtime, String title, String notes, String imgs,
        String video, String voice);


    public abstract void getQnImageToken( String type);


    public abstract void getQnAudioToken( String type);
    public abstract void getQnVideoToken( String type);



  }


}
