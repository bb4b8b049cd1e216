/*
 * Frame wrapping one ImageView, created in the constructor, that fills the frame and is cropped to
 * it; getImageView hands it out so images can be loaded into it.
 */
package com.quavivik.snail.tool.ninegridview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One cell of a NineGridView: a frame holding the cell's center-cropped image.
 */
public class NineGirdImageContainer extends FrameLayout {

    /**
     * Created once per container, so a reused container keeps the same image view.
     */
    private final ImageView imageView;

    public NineGirdImageContainer(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return imageView;
    }
}
