/*
 * Stand-in for the Qiniu SDK's UpCancellationSignal (the SDK is not served; this is not the real
 * library): polled while the file is sent; true stops the upload.
 */

package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
