/*
 * Draws itself entirely in onDraw from two paints and one reused rectangle. Each setter stores its
 * value and calls invalidate, so the next frame reflects the change.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A rounded horizontal bar: the background colour across the full width and the progress colour
 * over the first percentage (0..100) of it.
 */
public class BarPercentView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for both shapes on every draw, so onDraw allocates nothing.
     */
    private final RectF rect = new RectF();
    /**
     * Starts at 0, so a new view shows only the background until setPercentage is called.
     */
    private int percentage;

    public BarPercentView(Context context) {
        // The shorter constructors pass down to the three-argument one, which sets the default
        // colours.
        this(context, null);
    }

    public BarPercentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarPercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(0xFFF1F1F1);
        progressPaint.setColor(0xFFE65100);
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setPercentage(int percentage) {
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Padding can leave no positive width or height, and drawing is skipped in that case.
        if (right <= left || bottom <= top) {
            return;
        }
        // Using half the height as the radius makes both ends full semicircles.
        float radius = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        if (percentage > 0) {
            // A small share still shows as a full round dot rather than a sliver.
            float end = Math.max(left + (right - left) * percentage / 100f, left + 2 * radius);
            // Example: with an inner width of 200 and a height of 20, the radius is 10. A value of
            // 3 percent gives 6, which is raised to 20 and drawn as a dot, while 50 percent gives
            // 100. Capping at right keeps the dot inside a bar narrower than its height.
            rect.set(left, top, Math.min(end, right), bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
