/*
 * Wraps the normal SeekBar callbacks so that two listeners can receive them at once. init()
 * installs one internal listener on the base class. That listener passes each event to the plain
 * listener and then to the indicator listener, adding a pixel offset from getThumbOffset(). The
 * indicator listener is also refreshed when it is set and after every size change, because the
 * offset depends on the laid-out width.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar that keeps two listeners at once: the usual OnSeekBarChangeListener and an
 * OnIndicatorSeekBarChangeListener, which is also told how far the thumb sits from the start of
 * the track in pixels, so a view above the bar can follow the thumb.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    private OnSeekBarChangeListener seekBarChangeListener;
    private OnIndicatorSeekBarChangeListener indicatorListener;

    public IndicatorSeekBar(Context context) {
        super(context);
        init();
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Installed once on the base class; the public setters below only swap fields, so this
        // forwarder is never replaced.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The plain listener always runs before the indicator listener.
                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
                }
                if (indicatorListener != null) {
                    indicatorListener.onProgressChanged(seekBar, progress, getThumbOffset(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onStartTrackingTouch(seekBar);
                }
                if (indicatorListener != null) {
                    indicatorListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onStopTrackingTouch(seekBar);
                }
                if (indicatorListener != null) {
                    indicatorListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    /**
     * Replaces the plain listener only; an indicator listener stays set.
     */
    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        // Does not call super, which would replace the internal forwarder and cut off the
        // indicator listener.
        seekBarChangeListener = listener;
    }

    /**
     * Replaces the indicator listener only; a plain listener stays set. It is told the current
     * position at once, and again whenever the bar changes size.
     */
    public void setOnSeekBarChangeListener(OnIndicatorSeekBarChangeListener listener) {
        indicatorListener = listener;
        // Before layout this reports an offset of 0; the posted call in onSizeChanged() later
        // sends the real one.
        notifyIndicator();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so that the listener may change layout params outside this layout pass.
        post(this::notifyIndicator);
    }

    private void notifyIndicator() {
        if (indicatorListener != null) {
            indicatorListener.onProgressChanged(this, getProgress(), getThumbOffset(getProgress()));
        }
    }

    /**
     * The thumb's distance in pixels from where it sits at the minimum: the track width times the
     * share of the range that progress covers. 0 before the bar is laid out.
     */
    private float getThumbOffset(int progress) {
        // For example, width 300 with 20 px padding on each side gives a 260 px track. With min 0,
        // max 100 and progress 25, the offset is 260 × 0.25 = 65.
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        int range = getMax() - getMinValue();
        // Guards against division by a zero range and against an unmeasured bar with zero or
        // negative width.
        if (track <= 0 || range <= 0) {
            return 0;
        }
        float fraction = (float) (progress - getMinValue()) / range;
        // The fraction is clamped to 0..1, so the offset never leaves the track.
        return track * Math.max(0f, Math.min(1f, fraction));
    }

    private int getMinValue() {
        // getMin() exists only from API 26; on earlier versions the minimum is always 0.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ? getMin() : 0;
    }

    public interface OnIndicatorSeekBarChangeListener {
        /**
         * progressFloat carries the pixel offset from getThumbOffset(), not a fraction.
         */
        void onProgressChanged(SeekBar seekBar, int progress, float progressFloat);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}
