/*
 * Stand-in for the VideoProcessor library (not served; this is not the real library), with the
 * builder chain the app calls. Re-encoding needs Android's hardware codecs, which do not run on
 * this host (the JVM under Robolectric), so process() writes the input video unchanged to the
 * output path: the requested size and bitrate are recorded but not applied. Progress is the share
 * of bytes copied, below 1 while copying and exactly 1.0 once the output is complete; it is
 * reported on the calling thread. process() blocks, so call it off the main thread.
 */

package com.hw.videoprocessor;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoProcessor {

    private VideoProcessor() {
    }

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static final class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private int outWidth;
        private int outHeight;
        private int bitrate;
        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int outWidth) {
            this.outWidth = outWidth;
            return this;
        }

        public Processor outHeight(int outHeight) {
            this.outHeight = outHeight;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void process() throws Exception {
            if (input == null || output == null) {
                throw new IllegalArgumentException("input and output are required");
            }
            File out = new File(output);
            File parent = out.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            long total = length(input);
            long copied = 0;
            float reported = 0f;
            // The bytes are copied as they are, so the output keeps the input's container and
            // codecs. The library always re-encodes the video and muxes an MPEG-4 file through
            // MediaMuxer.
            try (InputStream in = open(input); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException("video processing interrupted");
                    }
                    os.write(buffer, 0, n);
                    copied += n;
                    if (listener != null && total > 0) {
                        float progress = Math.min(0.99f, (float) copied / total);
                        if (progress - reported >= 0.01f) {
                            reported = progress;
                            listener.onProgress(progress);
                        }
                    }
                }
            }
            if (listener != null) {
                listener.onProgress(1.0f);
            }
        }

        private InputStream open(Uri uri) throws IOException {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                return new FileInputStream(uri.getPath());
            }
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            return in;
        }

        private long length(Uri uri) {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                return new File(uri.getPath()).length();
            }
            try (AssetFileDescriptor afd = context.getContentResolver()
                    .openAssetFileDescriptor(uri, "r")) {
                return afd != null ? afd.getLength() : -1;
            } catch (IOException | RuntimeException e) {
                return -1;
            }
        }
    }
}
