package com.quavivik.snail.tool;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.yh.mvp.base.app.BaseApplication;
import com.yh.mvp.base.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file path of a picked picture or video: the cropped or compressed copy when there is one,
 * otherwise the original. A content:// Uri becomes the file it names, or a copy of its stream in
 * the cache when it names none. Never returns null ("" when nothing can be found).
 */
public class MediaPath {

    public static String getMediaPath(LocalMedia media) {
        if (media == null) {
            return "";
        }
        String path;
        // A crop counts only while the media is not compressed; once it is compressed, the
        // compressed file below is preferred even if a crop exists.
        if (media.isCut() && !media.isCompressed() && !TextUtils.isEmpty(media.getCutPath())) {
            path = media.getCutPath();
        } else if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            path = media.getCompressPath();
        } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            path = media.getAndroidQToPath();
        } else if (!TextUtils.isEmpty(media.getRealPath()) && new File(media.getRealPath()).exists()) {
            path = media.getRealPath();
        } else {
            path = media.getPath();
        }
        if (path == null) {
            return "";
        }
        if (path.startsWith("content://")) {
            return uriToPath(Uri.parse(path));
        }
        if (path.startsWith("file://")) {
            String filePath = Uri.parse(path).getPath();
            return filePath != null ? filePath : "";
        }
        return path;
    }

    private static String uriToPath(Uri uri) {
        Context context = BaseApplication.getAppContext();
        if (context == null) {
            return "";
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        // A query with no projection returns all columns; any exception from the provider is
        // logged, and the stream copy below is still tried.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataIndex >= 0) {
                    String data = cursor.getString(dataIndex);
                    // The DATA column is used only when it names a file this process can read;
                    // otherwise the item is copied.
                    if (!TextUtils.isEmpty(data) && new File(data).canRead()) {
                        return data;
                    }
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    name = cursor.getString(nameIndex);
                }
            }
        } catch (Exception e) {
            LogUtil.e("MediaPath query " + uri + ": " + e.getMessage());
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        File dir = new File(context.getCacheDir(), "media");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // String.valueOf turns a missing name into the text "null", and getName drops any
        // directory part, so a name such as "a/b.jpg" yields <millis>_b.jpg inside the media
        // folder; the time prefix keeps copies of same-named items apart.
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(String.valueOf(name)).getName());
        try (InputStream is = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (is == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            LogUtil.e("MediaPath copy " + uri + ": " + e.getMessage());
            // A partly written copy is removed before "" is returned.
            out.delete();
            return "";
        }
    }
}
