/*
 * Fetches an APK over HTTP with OkHttp and opens the system installer on it. setVersion() supplies
 * the context and version that every path method needs. DownloadNewApk() checks the URL and
 * streams the body into a .tmp file on a background thread. It then renames the file to its final
 * path and posts installApp() to the main thread.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new version's APK into the app's files dir and hands it to the installer.
 * setVersion() must be called first: it names the file after the version.
 */
public class DownloadApk {

    /**
     * MIME type the installer intent is matched on.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private Context context;
    private String version;

    public void setVersion(Context context, String version) {
        // Kept as the application context so the background callback and the installer intent
        // never hold an Activity. This is also why installApp() needs FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
        this.version = version;
    }

    /**
     * Where the APK of this version is kept; a file there is always complete, since downloads go
     * to a temporary file first.
     */
    public String getInstallFilePath() {
        // For example, version 2.1.0 gives <dir>/snail_2.1.0.apk, so each version has its own
        // file.
        return new File(getApkDir(), "snail_" + version + ".apk").getAbsolutePath();
    }

    private File getApkDir() {
        // Returns null when shared storage is not available; an apk folder under internal storage
        // is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Starts the download in the background; the installer opens when it is done.
     */
    public void DownloadNewApk(String url) {
        if (url == null || url.trim().isEmpty()) {
            ToastUtil.showToast("下载地址无效");
            return;
        }
        Request request;
        try {
            // OkHttp throws here for a URL without an http or https scheme or with a bad host;
            // that case gets the same toast as a blank URL.
            request = new Request.Builder().url(url.trim()).build();
        } catch (IllegalArgumentException e) {
            ToastUtil.showToast("下载地址无效");
            return;
        }
        String filePath = getInstallFilePath();
        File target = new File(filePath);
        // The temporary file sits beside the target, so the rename stays within one directory.
        File temp = new File(filePath + ".tmp");
        ToastUtil.showToast("正在下载新版本...");
        // enqueue runs the callbacks on an OkHttp worker thread, not on the main thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtil.e("download apk failed: " + e.getMessage());
                temp.delete();
                ToastUtil.showToast("下载失败，请稍后重试");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx status or a missing body is thrown into the catch below. Every
                        // failure therefore deletes the partial file and shows the same toast.
                        throw new IOException("HTTP " + response.code());
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    // File.renameTo does not replace an existing file on every platform, so the
                    // old copy is deleted first.
                    if (target.exists()) {
                        target.delete();
                    }
                    if (!temp.renameTo(target)) {
                        throw new IOException("cannot move " + temp + " to " + target);
                    }
                    // Posted to the main looper so installApp() starts the activity from the UI
                    // thread.
                    new Handler(Looper.getMainLooper()).post(() -> installApp(filePath));
                } catch (IOException e) {
                    LogUtil.e("download apk failed: " + e.getMessage());
                    temp.delete();
                    ToastUtil.showToast("下载失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Opens the system installer for the APK at filePath.
     */
    public void installApp(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            ToastUtil.showToast("安装包不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getApkUri(file), APK_TYPE);
        // NEW_TASK is needed because context is the application context; the read grant lets the
        // installer open a content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No installer, or a file Uri refused on Android 7 and later (no FileProvider).
            LogUtil.e("install apk failed: " + e);
            ToastUtil.showToast("无法打开安装程序");
        }
    }

    /**
     * A content Uri through the app's FileProvider when the manifest declares one (authority
     * "<package>.fileprovider"), otherwise a file Uri.
     */
    private Uri getApkUri(File file) {
        try {
            // Throws IllegalArgumentException when no provider has this authority or the file lies
            // outside its configured paths.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }
}
