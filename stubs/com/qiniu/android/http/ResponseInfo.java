/*
 * Stand-in for the Qiniu SDK's ResponseInfo (the SDK is not served; this is not the real
 * library): the outcome of one upload as UploadManager saw it.
 */

package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int NETWORK_ERROR = -1;
    public static final int CANCELLED = -2;
    public static final int FILE_ERROR = -3;
    public static final int INVALID_ARGUMENT = -4;
    public static final int INVALID_TOKEN = -5;

    public final int statusCode;
    public final String reqId;
    public final String host;
    public final String error;
    public final long duration;

    public ResponseInfo(int statusCode, String reqId, String host, String error, long duration) {
        this.statusCode = statusCode;
        this.reqId = reqId;
        this.host = host;
        this.error = error;
        this.duration = duration;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: statusCode:" + statusCode + ", reqId:" + reqId + ", host:" + host
                + ", duration:" + duration + " ms, error:" + error + "}";
    }
}
