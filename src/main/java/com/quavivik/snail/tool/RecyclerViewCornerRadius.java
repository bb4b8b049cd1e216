/*
 * The rounded outline is kept as a Path in mPath and rebuilt whenever the list's size or a radius
 * changes, so onDraw usually only clips. The constructor only listens for layout; the decoration
 * draws once it is added to the list with addItemDecoration. All radii start at 0, which gives
 * square corners.
 */
package com.quavivik.snail.tool;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rounds the corners of a RecyclerView: its items are drawn clipped to a rounded rectangle the
 * size of the list, each corner with its own radius in pixels.
 */
public class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {

    private final RectF mRect = new RectF();
    private final Path mPath = new Path();
    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;

    public RecyclerViewCornerRadius(RecyclerView recyclerView) {
        // The clip follows the list's size, so it is rebuilt whenever the list is laid out again.
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            mRect.set(0, 0, right - left, bottom - top);
            buildPath();
        });
    }

    public void setCornerRadius(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        mTopLeftRadius = topLeftRadius;
        mTopRightRadius = topRightRadius;
        mBottomLeftRadius = bottomLeftRadius;
        mBottomRightRadius = bottomRightRadius;
        buildPath();
    }

    private void buildPath() {
        mPath.reset();
        // addRoundRect takes an x and a y radius for each corner, going clockwise from the top
        // left, so bottom right comes before bottom left here.
        mPath.addRoundRect(mRect, new float[]{
                mTopLeftRadius, mTopLeftRadius,
                mTopRightRadius, mTopRightRadius,
                mBottomRightRadius, mBottomRightRadius,
                mBottomLeftRadius, mBottomLeftRadius
        }, Path.Direction.CW);
    }

    /**
     * Runs before the items are drawn on the same canvas, so the clip applies to all of them.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Rebuilds the clip when the list's size differs from mRect, for instance before the
        // layout listener has run.
        if (mRect.width() != parent.getWidth() || mRect.height() != parent.getHeight()) {
            mRect.set(0, 0, parent.getWidth(), parent.getHeight());
            buildPath();
        }
        c.clipPath(mPath);
    }
}
