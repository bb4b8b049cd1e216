/*
 * Loads banner images for the youth banner library. The banner asks createImageView for a rounded
 * ShapeableImageView for each slide, then calls displayImage to load the path into it through
 * GlideUtil with shared request options.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.widget.ImageView;

import com.quavivik.snail.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.yh.mvp.base.util.GlideUtil;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    /**
     * One static options object is shared by every load. It center-crops, caches both the source
     * and the result on disk, and shows the same drawable while loading and on error.
     */
    private final static RequestOptions mRequestOptions = new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.shape_d6_fill_5)
            .error(R.drawable.shape_d6_fill_5);

    public BannerImageLoader() {
        super();
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imaege) {
        // The path is passed to GlideUtil as an untyped Object, with no conversion here.
        GlideUtil.loadImage(context,path,mRequestOptions,imaege);
    }

    @Override
    public ImageView createImageView(Context context) {
        // Each banner slide gets its own view with 15-pixel rounded corners on all four sides.
        ShapeableImageView imageView=new ShapeableImageView(context);
        imageView.setShapeAppearanceModel(ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED,15)
                .build());
        return imageView;
    }

}
