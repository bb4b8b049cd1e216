/*
 * Wraps Glide requests that load an image or a video cover into an ImageView. The three-argument
 * loadImage reuses one static options object with a fixed placeholder and error drawable. The
 * other static overloads take a caller placeholder or caller options, and loadImage2 adds a blur.
 * loadVideo, unlike the rest, is an instance method using per-instance options that select one
 * video frame.
 */
package com.yh.mvp.base.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.yh.baselib.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Glide工具类
 */

public class GlideUtil {

    /**
     * Shared by every three-argument loadImage call: one drawable serves as both placeholder and
     * error image, and DiskCacheStrategy.ALL caches both the source data and the transformed
     * result.
     */
    private static RequestOptions mRequestOptions = new RequestOptions()
            .placeholder(R.drawable.shape_d6_fill_5)
            .error(R.drawable.shape_d6_fill_5)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop();

    private static DrawableTransitionOptions mDrawableTransitionOptions = new DrawableTransitionOptions()
            .crossFade(800);


    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImage(Context context, Object url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(mRequestOptions)
                .into(imageView);
    }

    /**
     * 加载高斯模糊图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImage2(Context context, Object url, int resId, ImageView imageView) {
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(url);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(resId);
        // bitmapTransform sets the transformation after options, and the MultiTransformation crops
        // first and then blurs with radius 100, so the blur covers exactly the visible area.
        builder.apply(options)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(100))))
                .into(imageView);
    }


    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param resId
     * @param imageView
     */
    public static void loadImage(Context context, Object url, int resId, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(resId)
                )
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param options
     * @param imageView
     */
    public static void loadImage(Context context, Object url, RequestOptions options, ImageView imageView) {
        // The caller's options are applied as given, with none of this class's defaults added.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * frame takes a time in microseconds, so 1000000 picks the frame at one second as the cover;
     * being an instance field, it is only reached through a GlideUtil instance calling loadVideo.
     */
    private final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .frame(1000000)
            .centerCrop();

    /**
     * 加载视频封面
     *
     * @param url
     * @param imageView
     */
    public void loadVideo(Context mContext, String url, ImageView imageView) {

        // Because requestOptions is applied last, its DiskCacheStrategy.ALL replaces the RESOURCE
        // strategy set just before it.
        Glide.with(mContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .apply(requestOptions)
                .into(imageView);
    }
}
