/*
 * Stand-in for the Qiniu SDK's UploadOptions (the SDK is not served; this is not the real
 * library): extra form fields, the file's MIME type, whether to send its CRC32, and the progress
 * and cancellation hooks of one upload. Any of them may be null.
 */

package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final boolean checkCrc;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    /**
     * Nulls are kept; Qiniu's SDK defaults a null MIME type and null handlers.
     */
    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
