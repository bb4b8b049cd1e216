/*
 * Backs a note details screen with nine requests: getnotelist, getnotedetails, getnotecommentlist,
 * focus, collect, like, comment, wxaCode and delete. Each method checks that the base presenter's
 * model and view are present, asks the model from getModel for an observable, composes the shared
 * scheduler transform and then the view's bindToLife, and forwards a successful result to the
 * matching view success method. The first four log failures with their own prefix and then defer
 * to the base observer. The last five override no error hook, so a failure gets only
 * BaseObserver's default handling and no view callback. No state is kept between calls.
 */
package com.quavivik.snail.details.presenter;

import com.quavivik.snail.details.contract.NoteDetailsContract;
import com.quavivik.snail.model.NoteDetailsModel;
import com.quavivik.snail.model.been.CollectBeen;
import com.quavivik.snail.model.been.FollowBean;
import com.quavivik.snail.model.been.NoteDeleteBean;
import com.quavivik.snail.model.been.NoteDetailsBean;
import com.quavivik.snail.model.been.NoteDetailsCommentBean;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.model.been.WxaCodeBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class NoteDetailsPresenter extends
        NoteDetailsContract.IPresenter {

    /**
     * Factory that builds a new presenter on each call.
     */
    public static NoteDetailsPresenter newInstance() {
        return new NoteDetailsPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public NoteDetailsContract.IModel getModel() {
        // The model type comes from the shared model package instead of details.model, unlike the
        // other presenters.
        return NoteDetailsModel.newInstance();
    }

    @Override
    public void getnotelist(int pageNum, int pageSize) {
        if (mIModel == null || mIView == null){
            return;
        }
        mIModel.getnotelist(pageNum, pageSize)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<NoteListBean>>() {
                    // The whole page arrives as one list; any appending to earlier pages is left
                    // to the view's getnotelistSuccess.
                    @Override
                    protected void onSuccess(List<NoteListBean> noteListBean) {
                        mIView.getnotelistSuccess(noteListBean);
                    }

                    @Override
                    protected void onError(String errMsg) throws Exception {
                        LogUtil.i("err:getnote = " + errMsg);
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
    public void getnotedetails(int noteId) {
        if (mIModel == null || mIView == null){
            return;
        }
        mIModel.getnotedetails(noteId)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<NoteDetailsBean>() {
                    @Override
                    protected void onSuccess(NoteDetailsBean noteDetailsBeans) {
                        mIView.getnotedetailsSuccess(noteDetailsBeans);
                    }

                    @Override
                    protected void onError(String errMsg) throws Exception {
                        LogUtil.i("err:getnotedetails = " + errMsg);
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
    public void getnotecommentlist(int pageNum, int can_id) {
        if (mIModel == null || mIView == null){
            return;
        }
        mIModel.getnotecommentlist(pageNum, can_id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<NoteDetailsCommentBean>>() {
                    @Override
                    protected void onSuccess(List<NoteDetailsCommentBean> noteListBean) {
                        mIView.getnotecommentlistSuccess(noteListBean);
                    }

                    @Override
                    protected void onError(String errMsg) throws Exception {
                        LogUtil.i("err:getnotecomm = " + errMsg);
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
    public void focus(String focus_user_id) {
        if (mIModel == null || mIView == null){
            return;
        }
        mIModel.focus(focus_user_id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<FollowBean>() {
                    @Override
                    protected void onSuccess(FollowBean followBeans) {
                        mIView.focusSuccess(followBeans);
                    }

                    @Override
                    protected void onError(String errMsg) throws Exception {
                        LogUtil.i("err:getfocus = " + errMsg);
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
    public void collect(int note_collection_id) {
        if (mIModel == null || mIView == null){
            return;
        }
        mIModel.collect(note_collection_id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<CollectBeen>() {
                    @Override
                    protected void onSuccess(CollectBeen collectBeen) {
                        mIView.collectSuccess(collectBeen);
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
    public void like(int likes_note_id, String org_user_id) {
        if (mIModel == null || mIView == null){
            return;
        }
        mIModel.like(likes_note_id,org_user_id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<CollectBeen>() {
                    @Override
                    protected void onSuccess(CollectBeen collectBeen) {
                        mIView.likeSuccess(collectBeen);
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
    public void comment(int note_id, String content, String org_user_id) {
        if (mIModel == null || mIView == null){
            return;
        }
        // content goes to the model as given, with no empty or null check in this presenter.
        mIModel.comment(note_id,content,org_user_id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<CollectBeen>() {
                    @Override
                    protected void onSuccess(CollectBeen collectBeen) {
                        mIView.commentSuccess(collectBeen);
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
    public void wxaCode(String scene, String path) {
        if (mIModel == null || mIView == null){
            return;
        }
        // scene and path are forwarded unchanged, and the WxaCodeBean result goes straight to the
        // view.
        mIModel.wxaCode(scene,path)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<WxaCodeBean>() {
                    @Override
                    protected void onSuccess(WxaCodeBean wxaCodeBeans) {
                        mIView.wxaCodeSuccess(wxaCodeBeans);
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
    public void delete(int note_id, String org_user_id) {
        if (mIModel == null || mIView == null){
            return;
        }
        // Deleting sends both the note id and org_user_id; this presenter keeps no list, so any
        // update after deletion is left to deleteSuccess in the view.
        mIModel.delete(note_id,org_user_id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<NoteDeleteBean>() {
                    @Override
                    protected void onSuccess(NoteDeleteBean wxaCodeBeans) {
                        mIView.deleteSuccess(wxaCodeBeans);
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
