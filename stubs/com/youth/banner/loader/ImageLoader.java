/*
 * Stand-in for the image loader of youth's Banner 1.4.x (com.youth.banner), which no registry
 * serves here: not the real library, only what the app calls. The banner asks it for each page's
 * view and then to load the page's image into it.
 */

package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
