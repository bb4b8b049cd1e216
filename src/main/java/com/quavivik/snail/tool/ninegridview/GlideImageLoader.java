/*
 * Wraps a single Glide call; every image request uses the same static options, built once and
 * shared by all loaders.
 */
package com.quavivik.snail.tool.ninegridview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quavivik.snail.R;

/**
 * Loads the images of a NineGridView with Glide: center-cropped, cached on disk, with a grey
 * placeholder while loading and on failure.
 */
public class GlideImageLoader {

    private final static RequestOptions mRequestOptions = new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.shape_d6_fill_5)
            .error(R.drawable.shape_d6_fill_5);

    public void displayNineGridImage(Context context, String url, ImageView imageView) {
        // Glide ties the request to the context's lifecycle and replaces any earlier request on
        // the same ImageView, so a reused cell does not go on loading its old image.
        Glide.with(context).load(url).apply(mRequestOptions).into(imageView);
    }
}
