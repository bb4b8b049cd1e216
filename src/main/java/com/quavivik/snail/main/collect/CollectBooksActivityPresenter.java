/*
 * Runs the collect-books screen's requests and passes each result back to its view. Every public
 * method follows one path: it stops early if the inherited model or view is null, fetches an
 * observable from the model, composes the shared scheduler transform and the view's bindToLife,
 * then subscribes a BaseObserver whose onSuccess forwards the result to the matching view
 * callback. The presenter keeps no state of its own beyond the inherited model and view. The
 * onStart and onFinish hooks are empty throughout, so only success, and for the three list
 * requests also error logging, do anything.
 */
package com.quavivik.snail.main.collect;

import com.quavivik.snail.model.CollectBooksActivityModel;
import com.quavivik.snail.model.been.AddAlbumBean;
import com.quavivik.snail.model.been.AudioBindTypeBean;
import com.quavivik.snail.model.been.AudioIsConnectBean;
import com.quavivik.snail.model.been.CollectAudioBean;
import com.quavivik.snail.model.been.CollectBooksAlbumBean;
import com.quavivik.snail.model.been.CollectBooksBean;
import com.quavivik.snail.model.been.CreateAlbumBean;
import com.quavivik.snail.model.been.DefaultAudioBean;
import com.quavivik.snail.model.been.UnCollectBean;
import com.quavivik.snail.model.been.UpAiBean;
import com.quavivik.snail.model.been.UpSequenceBean;
import com.yh.mvp.base.entity.BaseObserver;
import com.yh.mvp.base.rx.RxScheduler;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

import okhttp3.RequestBody;

public class CollectBooksActivityPresenter extends CollectBooksActivityContract.IPresenter {
    /**
     * Static factory; it holds no setup of its own beyond the no-arg constructor.
     */
    public static CollectBooksActivityPresenter newInstance() {
        return new CollectBooksActivityPresenter();
    }

    @Override
    public void onStart() {

    }

    /**
     * Loads the collected-books list for a type and hands the list to getListSuccess; it shares
     * that callback with the paged overload below, so the view cannot tell which call produced a
     * result.
     */
    @Override
    public void getList(int type) {
        // A missing model or view makes the call a silent no-op, with no callback and no error
        // reported to the view.
        if (null == mIModel || null == mIView) {
            return;
        }
        // The scheduler transform is composed before the lifecycle binding, and every request in
        // this class keeps that same order.
        mIModel.getList(type)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<CollectBooksBean>>() {
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onSuccess(List<CollectBooksBean> bean) {
                        mIView.getListSuccess(bean);
                    }

                    // Failures are logged and then passed on to BaseObserver's own handling; the
                    // log label is the same one used by the other two list requests.
                    @Override
                    protected void onError(String msg) throws Exception {
                        LogUtil.i("err:getCollectNoteBean = " + msg);
                        // Calling super keeps the base observer's error behaviour after the extra
                        // log line.
                        super.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
    }

    /**
     * Same as getList(type), but also passes pageSize through to the model; paging is left
     * entirely to the model.
     */
    @Override
    public void getList(int pageSize, int type) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mIModel.getList(pageSize,type)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<CollectBooksBean>>() {
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onSuccess(List<CollectBooksBean> bean) {
                        mIView.getListSuccess(bean);
                    }

                    @Override
                    protected void onError(String msg) throws Exception {
                        LogUtil.i("err:getCollectNoteBean = " + msg);
                        super.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
    }

    /**
     * Loads the album-style list, whose items are CollectBooksAlbumBean rather than
     * CollectBooksBean, and delivers it through getOtherListSuccess.
     */
    @Override
    public void getOtherList(int type) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mIModel.getOtherList(type)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<CollectBooksAlbumBean>>() {
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onSuccess(List<CollectBooksAlbumBean> bean) {
                        mIView.getOtherListSuccess(bean);
                    }

                    // This log label is the same one used by both getList overloads, so the
                    // message text alone does not tell which request failed.
                    @Override
                    protected void onError(String msg) throws Exception {
                        LogUtil.i("err:getCollectNoteBean = " + msg);
                        super.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
    }

    /**
     * Unlike the list requests, no onError override is given here, so a failure gets only
     * BaseObserver's default handling and unCollectSuccess is not called.
     */
    @Override
    public void unCollect(String type) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mIModel.unCollect(type)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<UnCollectBean>() {
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onSuccess(UnCollectBean bean) {
                        mIView.unCollectSuccess(bean);
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
    }

    /**
     * Variant of unCollect that also sends an id and reports through a separate view callback,
     * unCollect2Success.
     */
    @Override
    public void unCollect2(String type, String id) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mIModel.unCollect2(type, id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<UnCollectBean>() {
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onSuccess(UnCollectBean bean) {
                        mIView.unCollect2Success(bean);
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
    }

    /**
     * Sends a type and id to the model and returns the CreateAlbumBean through createAlbumSuccess;
     * errors fall to the base observer.
     */
    @Override
    public void createAlbum(String type, String id) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mIModel.createAlbum(type, id)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<CreateAlbumBean>() {

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(CreateAlbumBean bean) {
                        mIView.createAlbumSuccess(bean);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * Same shape as createAlbum, with an extra name passed straight through to the model.
     */
    @Override
    public void addAlbum(String type, String id, String name) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mIModel.addAlbum(type, id,name)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<AddAlbumBean>() {

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(AddAlbumBean bean) {
                        mIView.addAlbumSuccess(bean);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * Builds a new model on every call rather than caching one.
     */
    @Override
    public CollectBooksActivityContract.IModel getModel() {
        return CollectBooksActivityModel.newInstance();
    }

    /**
     * Takes no arguments; the result list goes to getDefaultListSuccess.
     */
    @Override
    public void getDefaultList() {
        if (null == mIModel || null == mIView) {
            return;
        }
        mIModel.getDefaultList()
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<DefaultAudioBean>>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(List<DefaultAudioBean> bean) {
                        mIView.getDefaultListSuccess(bean);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * The album id is passed unchanged to the model; the view receives that album's
     * CollectAudioBean list.
     */
    @Override
    public void getCollectAudioList(String albumId) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mIModel.getCollectAudioList(albumId)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<List<CollectAudioBean>>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(List<CollectAudioBean> bean) {
                        mIView.getCollectAudioListSuccess(bean);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * Sends the sequence string as given, with no parsing or checking here, and reports through
     * upSequenceSuccess.
     */
    @Override
    public void upSequence(String sequence) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mIModel.upSequence(sequence)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<UpSequenceBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(UpSequenceBean bean) {
                        mIView.upSequenceSuccess(bean);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * Fetches the bind type and forwards it to getBindTypeSuccess; there is no error override, as
     * in the other single-object requests.
     */
    @Override
    public void getBindType() {
        if (null == mIModel || null == mIView) {
            return;
        }
        mIModel.getBindType()
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<AudioBindTypeBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(AudioBindTypeBean bean) {
                        mIView.getBindTypeSuccess(bean);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * Queries connection state and forwards the AudioIsConnectBean to getIsConnectSuccess.
     */
    @Override
    public void getIsConnect() {
        if (null == mIModel || null == mIView) {
            return;
        }
        mIModel.getIsConnect()
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<AudioIsConnectBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(AudioIsConnectBean bean) {
                        mIView.getIsConnectSuccess(bean);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }

    /**
     * The presenter method is named UpAi but calls the model's upAi and the view's upAiSuccess;
     * the request body is passed through untouched.
     */
    @Override
    public void UpAi(RequestBody requestBody) {
        if (null == mIModel || null == mIView) {
            return;
        }
        mIModel.upAi(requestBody)
                .compose(RxScheduler.rxSchedulerTransform())
                .compose(mIView.bindToLife())
                .subscribe(new BaseObserver<UpAiBean>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(UpAiBean bean) {
                        mIView.upAiSuccess(bean);
                    }

                    @Override
                    protected void onFinish() {

                    }
                });
    }
}
