/*
 * Unwraps a BaseResponse from an RxJava2 stream. onNext checks the code and routes either the data
 * or the server message to the subclass. onError(Throwable) turns a failed request into readable
 * text through getErrorMessage, which BaseJsonObjectObserver also uses. onStart runs on subscribe,
 * and onFinish runs after onError or onComplete, so it runs once whichever way the request ends.
 */
package com.yh.mvp.base.entity;

import com.google.gson.JsonParseException;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 统一处理 BaseResponse: code 200 goes to onSuccess(data), any other code to onError(message),
 * and a failed request to onError with a network message. onStart runs on subscribe and onFinish
 * when the request ends either way.
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        try {
            // Only code 200 counts as success. For example, code 401 sends the reply's message to
            // onError(String); a null message then shows no toast.
            if (response.getCode() == 200) {
                onSuccess(response.getData());
            } else {
                onError(response.getMessage());
            }
        } catch (Exception e) {
            // Exceptions from the subclass callbacks are logged and swallowed, so the stream
            // carries on to onComplete and onFinish.
            LogUtil.e(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(e);
        try {
            onError(getErrorMessage(e));
        } catch (Exception ex) {
            LogUtil.e(ex);
            ex.printStackTrace();
        }
        // Reached even if onError(String) threw, since that exception is caught just above.
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    protected abstract void onSuccess(T t) throws Exception;

    /**
     * Shows the message as a toast unless overridden.
     */
    protected void onError(String msg) throws Exception {
        ToastUtil.showToast(msg);
    }

    protected void onStart() {
    }

    protected void onFinish() {
    }

    /**
     * Package-private so BaseJsonObjectObserver can share it. The checks run in order, and any
     * exception type not matched gets the generic network-error text.
     */
    static String getErrorMessage(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            // For example, an HTTP 500 reply gives the server-error text with "(500)" appended.
            return "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "网络错误";
    }
}
