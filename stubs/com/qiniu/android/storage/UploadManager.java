/*
 * Stand-in for the Qiniu SDK's UploadManager (the SDK is not served; this is not the real
 * library). put sends the file in one multipart form POST with OkHttp, off the main thread, to
 * the URL in the system property "snail.qiniuUpUrl" (default: the Qiniu upload host), with the
 * form fields "token", "key" (when not null), any UploadOptions params, "crc32" when asked, and
 * the file part "file". The JSON answer ({"key":...,"hash":...}) and a ResponseInfo go to the
 * UpCompletionHandler on the main thread; progress goes to the UpProgressHandler, also there.
 */

package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;

public final class UploadManager {
    public static final String UP_URL_PROPERTY = "snail.qiniuUpUrl";
    private static final String DEFAULT_UP_HOST = "upload.qiniup.com";
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    private final Configuration config;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config != null ? config : new Configuration.Builder().build();
        this.client = BASE_CLIENT.newBuilder()
                .connectTimeout(this.config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(this.config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(this.config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(final File file, final String key, final String token,
                    final UpCompletionHandler completionHandler, final UploadOptions options) {
        if (completionHandler == null) {
            throw new IllegalArgumentException("no UpCompletionHandler");
        }
        final long start = SystemClock.elapsedRealtime();
        final String url = upUrl();
        final HttpUrl httpUrl = HttpUrl.parse(url);
        final String host = httpUrl != null ? httpUrl.host() : url;
        if (httpUrl == null) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.INVALID_ARGUMENT, null, host,
                    "invalid upload url: " + url, 0), null);
            return;
        }
        if (file == null || !file.isFile()) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.FILE_ERROR, null, host,
                    "file not found: " + file, 0), null);
            return;
        }
        // An empty file is reported as FILE_ERROR here, whereas the SDK has a zero-size status of
        // its own for it.
        if (file.length() == 0) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.FILE_ERROR, null, host,
                    "file is empty: " + file, 0), null);
            return;
        }
        // Only a null or empty token is refused here; the SDK also parses the token and reports
        // INVALID_TOKEN when it cannot read it.
        if (token == null || token.isEmpty()) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.INVALID_TOKEN, null, host,
                    "no upload token", 0), null);
            return;
        }

        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        form.addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        String mimeType = "application/octet-stream";
        if (options != null) {
            if (options.params != null) {
                for (Map.Entry<String, String> param : options.params.entrySet()) {
                    if (param.getKey() != null && param.getValue() != null) {
                        form.addFormDataPart(param.getKey(), param.getValue());
                    }
                }
            }
            if (options.mimeType != null && !options.mimeType.isEmpty()) {
                mimeType = options.mimeType;
            }
            if (options.checkCrc) {
                try {
                    form.addFormDataPart("crc32", String.valueOf(crc32(file)));
                } catch (IOException e) {
                    complete(completionHandler, key, new ResponseInfo(ResponseInfo.FILE_ERROR, null, host,
                            e.toString(), 0), null);
                    return;
                }
            }
        }
        UpProgressHandler progressHandler = options != null ? options.progressHandler : null;
        UpCancellationSignal cancellationSignal = options != null ? options.cancellationSignal : null;
        form.addFormDataPart("file", file.getName(),
                new FileBody(file, MediaType.parse(mimeType), key, progressHandler, cancellationSignal));

        Request request = new Request.Builder().url(httpUrl).post(form.build()).build();
        // The request is sent once, with no retry and no backup host, where the SDK retries failed
        // uploads.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                long duration = SystemClock.elapsedRealtime() - start;
                int code = e instanceof CancelledException ? ResponseInfo.CANCELLED : ResponseInfo.NETWORK_ERROR;
                complete(completionHandler, key, new ResponseInfo(code, null, host, e.toString(), duration), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                String reqId = response.header("X-Reqid");
                String body = "";
                try (ResponseBody responseBody = response.body()) {
                    if (responseBody != null) {
                        body = responseBody.string();
                    }
                } catch (IOException e) {
                    complete(completionHandler, key, new ResponseInfo(ResponseInfo.NETWORK_ERROR, reqId, host,
                            e.toString(), SystemClock.elapsedRealtime() - start), null);
                    return;
                }
                JSONObject json = null;
                if (!body.trim().isEmpty()) {
                    try {
                        json = new JSONObject(body);
                    } catch (JSONException ignored) {
                    }
                }
                String error = null;
                if (code != 200) {
                    error = json != null && json.has("error") ? json.optString("error") : "http " + code + ": " + body;
                } else if (json == null) {
                    error = "response is not json: " + body;
                }
                complete(completionHandler, key, new ResponseInfo(code, reqId, host, error,
                        SystemClock.elapsedRealtime() - start), json);
            }
        });
    }

    private String upUrl() {
        String url = System.getProperty(UP_URL_PROPERTY);
        if (url != null && !url.trim().isEmpty()) {
            return url.trim();
        }
        return (config.useHttps ? "https://" : "http://") + DEFAULT_UP_HOST;
    }

    private void complete(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                          final JSONObject response) {
        mainHandler.post(() -> handler.complete(key, info, response));
    }

    private static long crc32(File file) throws IOException {
        CRC32 crc = new CRC32();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                crc.update(buffer, 0, n);
            }
        }
        return crc.getValue();
    }

    private static final class CancelledException extends IOException {
        CancelledException() {
            super("cancelled by user");
        }
    }

    /**
     * The file part: streamed from disk, checking for cancellation and reporting progress in
     * steps of at least 1 %.
     */
    private final class FileBody extends RequestBody {
        private final File file;
        private final MediaType contentType;
        private final String key;
        private final UpProgressHandler progressHandler;
        private final UpCancellationSignal cancellationSignal;

        FileBody(File file, MediaType contentType, String key, UpProgressHandler progressHandler,
                 UpCancellationSignal cancellationSignal) {
            this.file = file;
            this.contentType = contentType;
            this.key = key;
            this.progressHandler = progressHandler;
            this.cancellationSignal = cancellationSignal;
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long written = 0;
            double reported = 0;
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancellationSignal != null && cancellationSignal.isCancelled()) {
                        throw new CancelledException();
                    }
                    sink.write(buffer, 0, n);
                    written += n;
                    double percent = total > 0 ? (double) written / total : 1;
                    if (progressHandler != null && (percent - reported >= 0.01 || written == total)) {
                        reported = percent;
                        final double p = percent;
                        mainHandler.post(() -> progressHandler.progress(key, p));
                    }
                }
            }
        }
    }
}
