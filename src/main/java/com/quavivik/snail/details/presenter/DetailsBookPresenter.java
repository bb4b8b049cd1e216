/*
 * Backs a book details screen with six independent requests: details, detailsMore, readRecor,
 * collect, uncollect and getVideoDetails. The model from getModel builds each one, the shared
 * scheduler transform and then the view's bindToLife are composed onto it, and the result goes to
 * a view method named after the request. The methods share no state beyond the base presenter's
 * model and view references, so the code imposes no call order. Failures are handled three ways:
 * details, detailsMore and readRecor log the error and defer to the base observer; collect and
 * uncollect pass it to the view and skip the base handling; getVideoDetails does both.
 */
package com.quavivik.snail.details.presenter;

import com.quavivik.snail.details.contract.DetailsBookContract;
import com.quavivik.snail.details.model.DetailsBookModel;
import com.quavivik.snail.model.been.CollectBeen;
import com.quavivik.snail.model.been.DetailsBookBeen;
import com.quavivik.snail.model.been.DetailsBookMoreBeen;
import com.quavivik.snail.model.been.ReadRecordBeen;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

public class DetailsBookPresenter extends DetailsBookContract.IPresenter {

   /**
    * Factory that builds a new presenter on each call.
    */
   public static DetailsBookPresenter newInstance() {
      return new DetailsBookPresenter();
   }

   @Override
   public void onStart() {

   }

   @Override
   public DetailsBookContract.IModel getModel() {
      return DetailsBookModel.newInstance();
   }

   @Override
   public void details(String book_id) {
      // Every request method in this class starts with this guard: a missing model or view makes
      // it return without a request or a callback.
      if (mIModel == null || mIView == null){
         return;
      }
      mIModel.details(book_id)
              .compose(RxScheduler.rxSchedulerTransform())
              .compose(mIView.bindToLife())
              .subscribe(new BaseObserver<DetailsBookBeen>() {
                 @Override
                 protected void onSuccess(DetailsBookBeen detailsBeen) {
                    mIView.detailsSuccess(detailsBeen);
                 }

                 @Override
                 protected void onError(String errMsg) throws Exception {
                    // The error is logged, then the base observer handles it; the view gets no
                    // failure callback from details.
                    LogUtil.i("err:details = " + errMsg);
                    super.onError(errMsg);
                 }

                 @Override
                 protected void onFinish() {

                 }

                 @Override
                 protected void onStart() {

                 }
              });
   }

   @Override
   public void detailsMore(String book_id) {
      if (mIModel == null || mIView == null){
         return;
      }
      mIModel.detailsMore(book_id)
              .compose(RxScheduler.rxSchedulerTransform())
              .compose(mIView.bindToLife())
              .subscribe(new BaseObserver<DetailsBookMoreBeen>() {
                 @Override
                 protected void onSuccess(DetailsBookMoreBeen detailsBeen) {
                    // The result goes to detailsMoreSuccess, a separate callback from details, so
                    // the two responses can arrive in either order.
                    mIView.detailsMoreSuccess(detailsBeen);
                 }

                 @Override
                 protected void onError(String errMsg) throws Exception {
                    LogUtil.i("err:detailsMore = " + errMsg);
                    super.onError(errMsg);
                 }

                 @Override
                 protected void onFinish() {

                 }

                 @Override
                 protected void onStart() {

                 }
              });
   }

   @Override
   public void readRecor(String book_id) {
      if (mIModel == null || mIView == null){
         return;
      }
      mIModel.readRecor(book_id)
              .compose(RxScheduler.rxSchedulerTransform())
              .compose(mIView.bindToLife())
              .subscribe(new BaseObserver<ReadRecordBeen>() {
                 @Override
                 protected void onSuccess(ReadRecordBeen readRecordBeen) {
                    mIView.readRecorSuccess(readRecordBeen);
                 }

                 @Override
                 protected void onError(String errMsg) throws Exception {
                    // The log prefix is the same one details uses, so a log line alone does not
                    // show which of the two requests failed.
                    LogUtil.i("err:details = " + errMsg);
                    super.onError(errMsg);
                 }

                 @Override
                 protected void onFinish() {

                 }

                 @Override
                 protected void onStart() {

                 }
              });
   }

   @Override
   public void collect(String book_id) {
      if (mIModel == null || mIView == null){
         return;
      }
      mIModel.collect(book_id)
              .compose(RxScheduler.rxSchedulerTransform())
              .compose(mIView.bindToLife())
              .subscribe(new BaseObserver<CollectBeen>() {
                 @Override
                 protected void onSuccess(CollectBeen collectBeen) {
                    mIView.collectSuccess(collectBeen);
                 }

                 @Override
                 protected void onError(String errMsg) {
                    mIView.collectFaild(errMsg);
                 }

                 @Override
                 protected void onFinish() {

                 }

                 @Override
                 protected void onStart() {

                 }
              });
   }

   @Override
   public void uncollect(String book_id) {
      if (mIModel == null || mIView == null){
         return;
      }
      mIModel.uncollect(book_id)
              .compose(RxScheduler.rxSchedulerTransform())
              .compose(mIView.bindToLife())
              .subscribe(new BaseObserver<CollectBeen>() {
                 // uncollect expects the same CollectBeen response as collect but reports through
                 // its own pair of view methods.
                 @Override
                 protected void onSuccess(CollectBeen collectBeen) {
                    mIView.uncollectSuccess(collectBeen);
                 }

                 @Override
                 protected void onError(String errMsg) {
                    mIView.uncollectFaild(errMsg);
                 }

                 @Override
                 protected void onFinish() {

                 }

                 @Override
                 protected void onStart() {

                 }
              });
   }

   @Override
   public void getVideoDetails(String video_id) {
      if (mIModel == null || mIView == null){
         return;
      }
      mIModel.getVideoDetails(video_id)
              .compose(RxScheduler.rxSchedulerTransform())
              .compose(mIView.bindToLife())
              .subscribe(new BaseObserver<VideoDetailsBeen>() {
                 @Override
                 protected void onSuccess(VideoDetailsBeen videoDetailsBeen) {
                    mIView.getVideoDetailsSuccess(videoDetailsBeen);

                 }

                 @Override
                 protected void onError(String errMsg) throws Exception {
                    // The view is told about the failure before the base observer's handling runs.
                    mIView.getVideoDetailsFanil(errMsg);
                    super.onError(errMsg);
                 }

                 @Override
                 protected void onFinish() {

                 }

                 @Override
                 protected void onStart() {

                 }
              });
   }


}
