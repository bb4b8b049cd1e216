/*
 * Saves a Bitmap as a JPEG in the shared Pictures/Snail folder through MediaStore, then runs a
 * media scan so the gallery lists it. Both overloads take the same route. They build the target
 * path, fill ContentValues for the running Android version, insert a row, and write the compressed
 * bitmap into the row's Uri. Then, in finally, they flush, close and scan. Failures inside the try
 * are printed rather than thrown, so a caller learns of success only through the toast.
 */
package com.yh.mvp.base.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.RelativeLayout;

import com.yh.baselib.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 文件类，保存图片到相册
 */

public class FileUtil {

    /**
     * Subfolder under the shared Pictures directory, used both in the absolute path and as the
     * RELATIVE_PATH suffix, so both branches below target Pictures/Snail.
     */
    public static final String PIC_DIR_NAME = "Snail";


    /**
     * Variant that, after a successful scan, also changes the given layout's background; View.post
     * queues that change on the layout's UI thread.
     */
    public static void saveBitmap2Gallery(final Context context, final String fileName, final Bitmap bitmap, final RelativeLayout layout) {

        File fileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), PIC_DIR_NAME);

        OutputStream out = null;
        String filePath = null;
        String[] paths = new String[0];
        String[] mimeTypes = null;
        try {
            fileDir.mkdirs();
            // Example: fileName "poster" gives <Pictures>/Snail/poster.jpg. This path fills DATA
            // below Android 10 and is the path handed to the scan on every version, while
            // DISPLAY_NAME gets "poster" without the extension.
            File file = new File(fileDir, fileName + ".jpg");
            filePath = file.getAbsolutePath();
            paths = new String[]{file.getAbsolutePath()};
            mimeTypes = new String[]{"image/jpeg"};

            ContentValues values = new ContentValues();
            ContentResolver resolver = context.getContentResolver();
            // From Android 10 MediaStore refuses DATA; RELATIVE_PATH puts the image in the same folder.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.DATA, filePath);
            } else {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + PIC_DIR_NAME);
            }
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis() + "");
            // insert returns the new row's content Uri, or null; on null nothing is written, out
            // stays null, and no scan or toast follows.
            Uri url = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            if(url != null){
                out = resolver.openOutputStream(url);
                bitmap.compress(Bitmap.CompressFormat.JPEG,100,out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // finally runs even when compress threw, so any opened stream is flushed and closed
            // and the scan still starts; an IOException from flush or close skips the scan.
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                    MediaScannerConnection.scanFile(context, paths, mimeTypes, (s, uri) -> {
                        // The toast and background change happen only when the scan hands back a
                        // path that StringUtil.isEmpty does not treat as empty.
                        if (!StringUtil.isEmpty(s)) {
                            ToastUtil.showToast("保存成功,请在系统相册中查看");
                            layout.post(() -> layout.setBackgroundResource(R.drawable.shape_radius_white_10));
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same steps as the four-argument overload, but nothing is done to a view after the scan.
     */
    public static void saveBitmap2Gallery(final Context context, final String fileName, final Bitmap bitmap) {

        File fileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), PIC_DIR_NAME);

        OutputStream out = null;
        String filePath = null;
        String[] paths = new String[0];
        String[] mimeTypes = null;
        try {
            fileDir.mkdirs();
            File file = new File(fileDir, fileName + ".jpg");
            filePath = file.getAbsolutePath();
            paths = new String[]{file.getAbsolutePath()};
            mimeTypes = new String[]{"image/jpeg"};

            ContentValues values = new ContentValues();
            ContentResolver resolver = context.getContentResolver();
            // From Android 10 MediaStore refuses DATA; RELATIVE_PATH puts the image in the same folder.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.DATA, filePath);
            } else {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + PIC_DIR_NAME);
            }
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis() + "");
            Uri url = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            if(url != null){
                out = resolver.openOutputStream(url);
                bitmap.compress(Bitmap.CompressFormat.JPEG,100,out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                    MediaScannerConnection.scanFile(context, paths, mimeTypes, (s, uri) -> {
                        if (!StringUtil.isEmpty(s)) {
                            ToastUtil.showToast("保存成功,请在系统相册中查看");
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
