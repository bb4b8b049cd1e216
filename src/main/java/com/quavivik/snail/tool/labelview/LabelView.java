/*
 * Sizes itself to a text label and draws it as a flag. Measuring and drawing share flagWidth and
 * flagHeight, which derive from the 12 sp white text paint, fixed dp paddings and the notch depth.
 * setTextContent changes the text and triggers both a new layout and a redraw, because the width
 * depends on the text.
 */
package com.quavivik.snail.tool.labelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;

/**
 * A flag-shaped label at the start of the line: the text in white on the app colour, its right
 * end cut into a swallowtail notch. The view is as tall as the flag.
 */
public class LabelView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Horizontal text padding inside the flag, 10 dp on each side.
     */
    private final int paddingH;
    /**
     * Vertical text padding, 4 dp above and below.
     */
    private final int paddingV;
    /**
     * How far the swallowtail cut reaches back from the right edge, 8 dp; flagWidth adds it so the
     * cut never covers the text.
     */
    private final int notch;
    private String textContent = "";

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(ContextCompat.getColor(context, R.color.AppColor));
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        paddingH = dp(10);
        paddingV = dp(4);
        notch = dp(8);
    }

    /**
     * Sets the label text; null shows an empty flag.
     */
    public void setTextContent(String text) {
        textContent = text == null ? "" : text;
        // A new layout is needed because flagWidth depends on the text; invalidate alone would
        // keep the old size.
        requestLayout();
        invalidate();
    }

    private int dp(float value) {
        // Truncates to whole pixels, so 4 dp at density 1.5 gives 6.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int flagHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so descent minus ascent is the full line height, rounded up before
        // both vertical paddings are added.
        return (int) Math.ceil(metrics.descent - metrics.ascent) + 2 * paddingV;
    }

    private int flagWidth() {
        // At density 2 with 60 px of text: 60 + 2 × 20 + 16 = 116 px.
        return (int) Math.ceil(textPaint.measureText(textContent)) + 2 * paddingH + notch;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact or at-most size from the parent win over the desired size.
        int width = resolveSize(flagWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(flagHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Clamped to the inner width, so a view narrower than desired cuts the flag short instead
        // of drawing past the padding; the notch is then cut from the clamped edge.
        float right = Math.min(left + flagWidth(), getWidth() - getPaddingRight());
        float bottom = top + flagHeight();
        path.reset();
        path.moveTo(left, top);
        path.lineTo(right, top);
        // The notch tip lies at mid-height, notch pixels in from the right corners.
        path.lineTo(right - notch, (top + bottom) / 2);
        path.lineTo(right, bottom);
        path.lineTo(left, bottom);
        path.close();
        canvas.drawPath(path, bgPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Places the top of the text's ascent exactly paddingV below the flag's top.
        float baseline = top + paddingV - metrics.ascent;
        canvas.drawText(textContent, left + paddingH, baseline, textPaint);
    }
}
