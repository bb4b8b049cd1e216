/*
 * Stand-in for the Tiny image compression library (not served; this is not the real library),
 * with only the chain the app calls: Tiny.getInstance().source(path).asFile().withOptions(options)
 * .compress(callback). On a background thread the picture is decoded with an inSampleSize that
 * brings it near the options' bounds, scaled to fit them, turned upright from its EXIF
 * orientation and written as JPEG at the options' quality to <cache>/tiny/. The callback gets
 * (true, outfile, null) on the main thread; on failure it gets (false, the source path, error),
 * so a caller that uses outfile regardless falls back to the uncompressed picture.
 */

package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compressions run one at a time on a single shared daemon thread, and compress reads the options
 * object when it is called, so a later withOptions call on the same chain does not change a job
 * that is already queued. Output names join the clock with a process-wide counter, so two files
 * written in the same millisecond still get different names.
 */
public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "tiny-compress");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Source source(String path) {
        return new Source(path);
    }

    /**
     * Compression settings. width and height bound the result (0 keeps the defaults 1080 x 1920,
     * either orientation); quality is the JPEG quality.
     */
    public static class FileCompressOptions {
        public int quality = 76;
        public int width = 0;
        public int height = 0;
    }

    public final class Source {
        private final String path;

        Source(String path) {
            this.path = path;
        }

        public FileCompress asFile() {
            return new FileCompress(path);
        }
    }

    public final class FileCompress {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompress(String path) {
            this.path = path;
        }

        public FileCompress withOptions(FileCompressOptions options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void compress(final FileCallback callback) {
            final FileCompressOptions opts = options;
            executor.execute(() -> {
                String outfile;
                try {
                    outfile = compressToFile(path, opts);
                } catch (Throwable t) {
                    final String fallback = path != null ? path : "";
                    if (callback != null) {
                        mainHandler.post(() -> callback.callback(false, fallback, t));
                    }
                    return;
                }
                if (callback != null) {
                    mainHandler.post(() -> callback.callback(true, outfile, null));
                }
            });
        }
    }

    private static String compressToFile(String path, FileCompressOptions options) throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new IOException("no such picture: " + path);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a picture: " + path);
        }
        int degree = readDegree(path);
        boolean turned = degree == 90 || degree == 270;
        int srcW = turned ? bounds.outHeight : bounds.outWidth;
        int srcH = turned ? bounds.outWidth : bounds.outHeight;

        int shortMax = options.width > 0 ? options.width : 1080;
        int longMax = options.height > 0 ? options.height : 1920;
        int maxW;
        int maxH;
        if (options.width > 0 && options.height > 0) {
            maxW = options.width;
            maxH = options.height;
        } else if (srcW <= srcH) {
            maxW = Math.min(shortMax, longMax);
            maxH = Math.max(shortMax, longMax);
        } else {
            maxW = Math.max(shortMax, longMax);
            maxH = Math.min(shortMax, longMax);
        }
        float scale = Math.min(1f, Math.min((float) maxW / srcW, (float) maxH / srcH));

        int sample = 1;
        while (srcW / (sample * 2) >= srcW * scale && srcH / (sample * 2) >= srcH * scale) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }

        int targetW = Math.max(1, Math.round(srcW * scale));
        int targetH = Math.max(1, Math.round(srcH * scale));
        int unturnedW = turned ? targetH : targetW;
        int unturnedH = turned ? targetW : targetH;
        Matrix matrix = new Matrix();
        matrix.postScale((float) unturnedW / bitmap.getWidth(), (float) unturnedH / bitmap.getHeight());
        matrix.postRotate(degree);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result.hasAlpha()) {
            Bitmap opaque = Bitmap.createBitmap(result.getWidth(), result.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(opaque);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(result, 0, 0, null);
            result = opaque;
        }

        File out = new File(outDir(), System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg");
        int quality = Math.max(0, Math.min(100, options.quality));
        try (OutputStream os = new FileOutputStream(out)) {
            if (!result.compress(Bitmap.CompressFormat.JPEG, quality, os)) {
                throw new IOException("cannot encode " + out);
            }
        }
        return out.getAbsolutePath();
    }

    private static int readDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private static File outDir() {
        File base = null;
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                base = app.getCacheDir();
            }
        } catch (Exception ignored) {
        }
        if (base == null) {
            base = new File(System.getProperty("java.io.tmpdir"));
        }
        File dir = new File(base, "tiny");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
