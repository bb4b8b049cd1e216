/*
 * Adds scaling on top of the parent's colour transition: onLeave and onEnter call the parent
 * first, then map the selected fraction linearly from MIN_SCALE up to 1 on both axes.
 */
package com.quavivik.snail.tool.indicator;

import android.content.Context;

/**
 * A colour-blending title that also grows from a smaller size to full size as its page scrolls in.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private static final float MIN_SCALE = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Leaving at 0.4 means the title is still 0.6 selected, which gives scale 0.75 + 0.25 ×
        // 0.6 = 0.9.
        applyScale(1f - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        applyScale(enterPercent);
    }

    private void applyScale(float selectedPercent) {
        // enterPercent 0.4 gives 0.85; 0 gives 0.75 and 1 gives full size.
        float scale = MIN_SCALE + (1f - MIN_SCALE) * selectedPercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
