/*
 * Takes its colour only from the enter and leave percentages the navigator reports, blending
 * between mNormalColor and mSelectedColor inherited from SimplePagerTitleView.
 */
package com.quavivik.snail.tool.indicator;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

/**
 * A title whose colour blends from the normal to the selected colour as its page scrolls in.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The colour follows the scroll through onEnter/onLeave instead.
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // A leavePercent of 0 gives the selected colour and 1 gives the normal one. At 0.7 the
        // text is mostly the normal colour.
        setTextColor(ColorUtils.blendARGB(mSelectedColor, mNormalColor, leavePercent));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ColorUtils.blendARGB(mNormalColor, mSelectedColor, enterPercent));
    }
}
