/*
 * Every method is static except loadBitmapFromView, which needs an instance. The file helpers
 * share imageDir and writeJpeg: saveMyBitmap encodes straight to a file, while compressImageUpload
 * runs a bounds decode, a sampled decode, an EXIF rotation and a falling quality loop before it
 * writes. The network and file loaders block the caller and report failure by returning null, or
 * the input path for compressImageUpload, and some of them log the cause through LogUtil.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.yh.mvp.base.app.BaseApplication;
import com.yh.mvp.base.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * Bitmap helpers: capturing a view, loading a picture from a URL, video frames, and saving or
 * shrinking pictures into the app's cache for upload.
 */
public class BitmapUtils {

    /**
     * Longest side a picture keeps when compressImageUpload shrinks it.
     */
    private static final int UPLOAD_MAX_SIDE = 1920;
    /**
     * compressImageUpload lowers the JPEG quality until the file is at most this size.
     */
    private static final int UPLOAD_MAX_BYTES = 500 * 1024;

    /**
     * Draws a laid-out view into a new bitmap on a white background (JPEG keeps no alpha).
     * Returns null when the view has no size yet.
     */
    public Bitmap loadBitmapFromView(View v) {
        // A view that has not been laid out reports a width or height of 0, and createBitmap
        // throws on a zero size.
        if (v == null || v.getWidth() <= 0 || v.getHeight() <= 0) {
            return null;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            v.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            // Large views can use up memory at 4 bytes per pixel, so the error is caught and the
            // caller just gets null.
            LogUtil.e("loadBitmapFromView: " + e.getMessage());
            return null;
        }
    }

    /**
     * Re-encodes the bitmap as JPEG, lowering the quality until it fits in maxKb kilobytes (or
     * the quality reaches 10), and returns the decoded result.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxKb) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Example: maxKb 100 allows 102400 bytes, and the quality drops through 100, 90, down to
        // 10. That is at most ten encodes, and the loop stops at 10 even if the result is still
        // too large.
        while (baos.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            // reset discards the previous attempt so that size measures only the new encoding.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The decoded copy has lost any alpha to JPEG, and if decoding fails the untouched input
        // is returned instead.
        return result != null ? result : bitmap;
    }

    /**
     * Loads a picture from an http(s) URL or a local path. Blocks, so call it off the main
     * thread; returns null when it cannot be loaded.
     */
    public static Bitmap getBitmap(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        // Anything that does not start with an http scheme is treated as a file path, and
        // decodeFile yields null for a missing or unreadable file.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return BitmapFactory.decodeFile(url);
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // A 10 s connect limit and a 15 s limit per read stop a stalled server from holding
            // the calling thread for longer.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            conn.setDoInput(true);
            conn.connect();
            // Any other status, including a redirect that is not followed automatically, yields
            // null without reading the body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream is = conn.getInputStream()) {
                return BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            // Malformed URLs are IOExceptions too, so they end up here.
            LogUtil.e("getBitmap " + url + ": " + e.getMessage());
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * The first frame of a video, from a local path or an http(s) URL; null when none can be read.
     */
    public static Bitmap getVideoThumbnail(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                // Remote sources go through the overload that takes a header map, and an empty map
                // sends no extra headers.
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            // setDataSource throws IllegalArgumentException for an unusable source, and this catch
            // turns that into null.
            LogUtil.e("getVideoThumbnail " + path + ": " + e.getMessage());
            return null;
        } finally {
            try {
                // The retriever is released even after a failure, and any exception from release
                // is ignored so it cannot replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Saves the bitmap as JPEG (quality 100) to &lt;cache&gt;/images/&lt;name&gt;.jpg and returns
     * its path, or null when there is no bitmap or it cannot be written.
     */
    public static String saveMyBitmap(String name, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The same name reuses the same file, overwriting an earlier save.
        File file = new File(imageDir(), name + ".jpg");
        if (writeJpeg(bitmap, 100, file)) {
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * Shrinks a picture for upload: decoded at most 1920 px on its longest side, turned upright,
     * and saved as JPEG at the highest quality (from 90 down) that stays within 500 KB. Returns
     * the new file's path, or the original path when the picture cannot be decoded.
     */
    public static String compressImageUpload(String path) {
        // A null path comes back as null and a missing file as its own path, so callers can treat
        // the result like the input.
        if (path == null || !new File(path).exists()) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }
        int sample = 1;
        // Example: for 4000x3000 the longest side over the sample is 4000, then 2000, then 1000 at
        // sample 4, which is within 1920, so the decode is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > UPLOAD_MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            // A failed full decode falls back to the original path.
            return path;
        }
        if (bitmap == null) {
            return path;
        }
        // compress writes no EXIF data, so the pixels are turned now, or the output would lose its
        // orientation.
        bitmap = rotate(bitmap, readDegree(path));

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps through 90, 80, down to 30, which is at most seven encodes, and a picture
        // still over 500 KB at 30 is written anyway.
        while (baos.size() > UPLOAD_MAX_BYTES && quality > 30) {
            quality -= 10;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // The millisecond timestamp gives each call its own file, and nothing here deletes older
        // ones.
        File out = new File(imageDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            baos.writeTo(os);
        } catch (IOException e) {
            LogUtil.e("compressImageUpload: " + e.getMessage());
            return path;
        }
        return out.getAbsolutePath();
    }

    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to degrees, and mirrored and other orientations
            // fall through to 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable EXIF block is treated as upright.
            return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degree) {
        // Returns the same instance for 0, so callers must not assume they get a new bitmap.
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // filter true smooths the resampling, and for 90 or 270 the result has its width and
        // height swapped.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotated != null ? rotated : bitmap;
    }

    private static boolean writeJpeg(Bitmap bitmap, int quality, File file) {
        try (OutputStream os = new FileOutputStream(file)) {
            // Returns compress's own success flag, and the stream is closed on every path.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (IOException e) {
            LogUtil.e("writeJpeg " + file + ": " + e.getMessage());
            return false;
        }
    }

    private static File imageDir() {
        Context context = BaseApplication.getAppContext();
        // Without an app context it falls back to the JVM temp directory.
        File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, "images");
        // The directory is created on first use so that both writers can assume it exists.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
