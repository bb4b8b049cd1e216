/*
 * Loads one video frame at a given time in microseconds into an ImageView through Glide. Both
 * methods build RequestOptions with frameOf and ask for the closest frame. They add a pass-through
 * BitmapTransformation whose cache key is the package name plus a fixed suffix, and cache
 * everything on disk. The second method also stores the transformed bitmap in a one-element array
 * so the anonymous transformation can write to it.
 */
package com.quavivik.snail.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * 获取视频指定时间的帧图
 */
public class VideoTool {

    public static   void loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros)
    {
        RequestOptions requestOptions
                = RequestOptions.frameOf(frameTimeMicros);
        // OPTION_CLOSEST takes the frame nearest the requested time even when it is not a key
        // frame, which costs more decoding than the sync-frame options.
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        requestOptions.transform(new BitmapTransformation() {

            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                // The bitmap is returned unchanged, so the transformation only adds its key to the
                // cache lookup.
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The key depends only on the package name, so every request using this
                    // transformation adds the same bytes to its cache key.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });


        // DiskCacheStrategy.ALL keeps both the source and the decoded result on disk for later
        // loads.
        Glide.with(context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .into(imageView);
    }

    public static  Bitmap loadVideoScreenshotBitMap(final Context context, String uri, ImageView imageView, long frameTimeMicros)
    {
        // A one-element array lets the anonymous class assign the bitmap, since captured locals
        // must be effectively final.
        final Bitmap[] bitmap = new Bitmap[1];
        RequestOptions requestOptions
                = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        requestOptions.transform(new BitmapTransformation() {

            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                // The frame is recorded when Glide runs the transformation, and it is still
                // returned unchanged for display.
                bitmap[0] = toTransform;
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });

        Glide.with(context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .into(imageView);
        return bitmap[0];
    }
}
