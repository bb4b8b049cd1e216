/*
 * Connects the collected-books view to CollectBooksFragmentModel. Each of the four methods returns
 * at once if the model or view is not attached. Otherwise it composes the model's Observable with
 * RxScheduler's shared transform and the view's bindToLife transformer. It then subscribes a
 * BaseObserver whose onSuccess forwards the result to the matching view callback. Errors from the
 * two list calls are logged and then handled by BaseObserver; create and delete leave error
 * handling entirely to BaseObserver. No failure reaches the view through this contract.
 */
package com.quavivik.snail.main.collect;

import com.quavivik.snail.model.CollectBooksFragmentModel;
import com.quavivik.snail.model.been.CollectBooksAlbumBean;
import com.quavivik.snail.model.been.CollectBooksBean;
import com.quavivik.snail.model.been.CreateAlbumBean;
import com.quavivik.snail.model.been.DeleteAlbumBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class CollectBooksFragmentPresenter extends CollectBooksFragmentContract.IPresenter {

    public static CollectBooksFragmentPresenter newInstance() {
        return new CollectBooksFragmentPresenter();
    }

    @Override
    public void onStart() {
    }

    @Override
    public CollectBooksFragmentContract.IModel getModel() {
        // Each call builds a new model through the model's factory.
        return CollectBooksFragmentModel.newInstance();
    }

    @Override
    public void getList(int type) {
        // With no model or view attached, nothing is requested and no callback fires.
        if (mIModel == null || mIView == null) return;
        mIModel.getList(type).compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<CollectBooksBean>>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onError(String errMsg) throws Exception {
                        // The message is logged before BaseObserver's own error handling runs.
                        LogUtil.i("err:getCollectNoteBean = " + errMsg);
                        super.onError(errMsg);
                    }

                    @Override
                    protected void onSuccess(List<CollectBooksBean> result) {
                        // The int passed to getList reaches the model unchanged; the fragment
                        // always sends 1.
                        mIView.getListSuccess(result);
                    }});
    }

    @Override
    public void getOtherList(int type) {
        if (mIModel == null || mIView == null) return;
        mIModel.getOtherList(type).compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<CollectBooksAlbumBean>>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onError(String errMsg) throws Exception {
                        LogUtil.i("err:getCollectNoteBean = " + errMsg);
                        super.onError(errMsg);
                    }

                    @Override
                    protected void onSuccess(List<CollectBooksAlbumBean> result) {
                        // The view decides from its isloading flag whether this page is appended
                        // or replaces the list.
                        mIView.getOtherListSuccess(result);
                    }});
    }

    @Override
    public void createAlbum(String albumName, String type) {
        if (mIModel == null || mIView == null) return;
        mIModel.createAlbum(albumName,type).compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<CreateAlbumBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {

                    }


                    @Override
                    protected void onSuccess(CreateAlbumBean result) {
                        // The reply is passed on as received; the fragment reads its info field as
                        // the new album id.
                        mIView.createAlbumSuccess(result);
                    }});
    }

    @Override
    public void deleteAlbum(String albumName, String type,String id) {
        if (mIModel == null || mIView == null) return;
        mIModel.deleteAlbum(albumName,type,id).compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<DeleteAlbumBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {

                    }


                    @Override
                    protected void onSuccess(DeleteAlbumBean result) {
                        // The reply's content is not inspected; the fragment removes the row it
                        // stored when the delete began.
                        mIView.deleteAlbumSuccess(result);
                    }});
    }
}
