/*
 * Implements PictureSelector's ImageEngine with Glide, using one shared instance from
 * createGlideEngine. Every load first asks isValid whether the context can still take a Glide
 * request, and returns silently when it cannot. The preview load decodes a Bitmap and then chooses
 * between the ordinary ImageView and the subsampling long-image view, reporting loading start and
 * end to the picker's callback. Folder covers and grid cells are loaded as small, fixed-size
 * thumbnails.
 */
package com.yh.mvp.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的 Glide 图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    /**
     * Volatile for the double-checked locking in createGlideEngine. The engine holds no other
     * state, so one instance serves every caller.
     */
    private static volatile GlideEngine sInstance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (sInstance == null) {
            synchronized (GlideEngine.class) {
                if (sInstance == null) {
                    sInstance = new GlideEngine();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!isValid(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview: a long image goes to longImageView, any other to imageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (!isValid(context)) {
            return;
        }
        // A custom ImageViewTarget is used instead of into(imageView) so the bitmap's size can be
        // checked before deciding which view shows it.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                // The callback is optional. Loading is shown on start and hidden again on failure
                // and on success.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // With a null bitmap, both views keep their current visibility.
                if (resource == null) {
                    return;
                }
                // Without a long-image view, every picture is treated as normal.
                // MediaUtils.isLongImg decides from width and height alone.
                boolean isLongImage = longImageView != null
                        && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImageView != null) {
                    longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                }
                // Exactly one of the two views is left visible.
                imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                // isLongImage can be true only when longImageView is non-null, so the calls below
                // never reach a null view.
                if (isLongImage) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setDoubleTapZoomDuration(100);
                    // Center-crop as the minimum scale keeps the image filling the view in both
                    // directions, so a tall image cannot be zoomed out below the view's width.
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                    longImageView.setImage(ImageSource.cachedBitmap(resource),
                            new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * 相册目录封面
     */
    @SuppressWarnings("unchecked")
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!isValid(context)) {
            return;
        }
        // Decodes at 180x180, which sizeMultiplier halves to 90x90. Center-crop is applied first,
        // then rounded corners with an 8-pixel radius.
        Glide.with(context).asBitmap().load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }

    /**
     * 图片列表
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!isValid(context)) {
            return;
        }
        // Grid cells decode at 200x200 and are center-cropped, so thumbnails stay small whatever
        // the source size.
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Glide refuses to load for a destroyed activity.
     */
    private static boolean isValid(Context context) {
        // An Activity context is refused once it is finishing or destroyed. Any other non-null
        // context, such as the application's, passes.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
