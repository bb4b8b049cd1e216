/*
 * Adds a public width setter and per-page colours to the bottom line: updateColor picks the
 * colours of the current page and the next page, and blends them by the scroll fraction before
 * every draw.
 */
package com.quavivik.snail.tool.indicator;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

/**
 * The bottom line indicator with a settable width and one colour per page, blended while
 * scrolling (the colours repeat when there are fewer than pages).
 */
public class LinePagerIndicatorEx extends HXLinePagerIndicator {

    private int[] mColors;

    public LinePagerIndicatorEx(Context context) {
        super(context);
    }

    /**
     * Only MODE_EXACTLY reads this width.
     */
    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setColors(int... colors) {
        mColors = colors;
        invalidate();
    }

    @Override
    protected void updateColor(int position, float positionOffset) {
        // With no colours the paint keeps whatever colour it already has, which is the app colour
        // by default.
        if (mColors == null || mColors.length == 0) {
            return;
        }
        // Math.max keeps the index non-negative, because % keeps the sign in Java. With three
        // colours, position 4 at offset 0.5 blends colours[1] and colours[2] halfway.
        int from = mColors[Math.max(position, 0) % mColors.length];
        int to = mColors[Math.max(position + 1, 0) % mColors.length];
        mPaint.setColor(ColorUtils.blendARGB(from, to, positionOffset));
    }
}
