/*
 * Gson model of the common reply envelope, generic over the type of data. Gson fills the three
 * fields by their serialized names, and BaseObserver reads them through the getters.
 */
package com.yh.mvp.base.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 接口返回的统一结构: {"code": 200, "message": "...", "data": ...}
 * The JSON names are the ones in Constant (CODE, MESSAGE, DATA).
 */
public class BaseResponse<T> {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * True when code is 200.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
