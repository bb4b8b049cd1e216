/*
 * Each call builds a new animation object, so callers can start, cancel or attach their own
 * without sharing state. Both kinds use the same duration and a decelerating curve, so a scale and
 * a fade started together also end together.
 */
package com.quavivik.snail.tool;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

/**
 * Default show and hide animations for popups: a scale about the view's center and a fade.
 */
public class SimpleAnimationUtils {

    /**
     * In milliseconds, as setDuration takes it.
     */
    private static final int DURATION = 300;

    /**
     * Grows from nothing to full size when showing, shrinks back when hiding.
     */
    public static Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f;
        float to = in ? 1f : 0f;
        // Pivot values of 0.5 relative to the view itself put the fixed point of the scale at the
        // view's centre.
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DURATION);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    /**
     * Fades in from transparent when showing, out to transparent when hiding.
     */
    public static Animation getDefaultAlphaAnimation(boolean in) {
        AlphaAnimation animation = new AlphaAnimation(in ? 0f : 1f, in ? 1f : 0f);
        animation.setDuration(DURATION);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }
}
