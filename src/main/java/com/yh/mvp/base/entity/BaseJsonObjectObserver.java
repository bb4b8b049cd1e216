/*
 * Receives a raw Gson JsonObject from an RxJava2 stream and hands all of it to the subclass's
 * onSuccess, with no check of any code field. A stream error becomes text through
 * BaseObserver.getErrorMessage and goes to onError(String), which toasts by default. onStart runs
 * on subscribe, and onFinish runs after either an error or completion.
 */
package com.yh.mvp.base.entity;

import com.google.gson.JsonObject;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * For requests answered as a raw JsonObject: the whole object (code, message and data) goes to
 * onSuccess, which reads it with JsonHanleUtils. A failed request goes to onError with a network
 * message.
 */
public abstract class BaseJsonObjectObserver implements Observer<JsonObject> {

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(JsonObject jsonObject) {
        try {
            // An exception thrown by onSuccess is logged here and never reaches
            // onError(Throwable), so the stream still ends through onComplete and onFinish.
            onSuccess(jsonObject);
        } catch (Exception e) {
            LogUtil.e(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(e);
        try {
            onError(BaseObserver.getErrorMessage(e));
        } catch (Exception ex) {
            LogUtil.e(ex);
            ex.printStackTrace();
        }
        // Runs even when onError(String) threw, because that exception is caught above.
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    protected abstract void onSuccess(JsonObject data) throws Exception;

    protected void onError(String msg) throws Exception {
        ToastUtil.showToast(msg);
    }

    protected void onStart() {
    }

    protected void onFinish() {
    }
}
