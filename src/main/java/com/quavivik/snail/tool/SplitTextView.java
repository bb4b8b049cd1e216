/*
 * Draws two strings side by side on one baseline, the left one large and fake-bold, the right one
 * smaller, both in one shared color. Any change to text or size goes through updateSize, which
 * sets the content width to the sum of both measured widths and the height to the taller of the
 * two ascents. onMeasure reports that size, and onDraw uses the same height as the baseline. The
 * constructor creates both paints through init, so setText, setTextSize and setTextColor can be
 * called in any order afterwards.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import com.quavivik.snail.R;

/**
 * Description    左右不等长的文字显示在一行
 */
public class SplitTextView extends View {
    private Paint mRightPaint;
    private Paint mLeftPaint;
    private String mLeftText;
    private String mRightText;
    private int mTextColor = 0xffffffff;//白色
    /**
     * Taller of the two ascents in pixels, set by updateSize. It serves both as the measured
     * content height and as the drawing baseline.
     */
    private int mHeight;
    /**
     * View总width
     */
    private int mWidth;
    /**
     * Hold dp values until setTextSize stores resource ids here. init converts the dp values with
     * dip2px.
     */
    private int mRightTextSize;
    private int mLeftTextSize;

    public SplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLeftText = "";
        mRightText = "";
        // Defaults are 25 dp on the right and 90 dp on the left. At density 3 these become 75 px
        // and 270 px.
        mRightTextSize = 25;
        mLeftTextSize = 90;
        init();
    }

    public SplitTextView(Context context) {
        this(context, null);
    }

    public SplitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        this.mRightPaint = new Paint();
        this.mRightPaint.setColor(mTextColor);
        this.mRightPaint.setStyle(Paint.Style.FILL);
        this.mRightPaint.setAntiAlias(true);
        this.mRightPaint.setTextSize(dip2px(mRightTextSize));

        mLeftPaint = new Paint();
        mLeftPaint.setColor(mTextColor);
        mLeftPaint.setFakeBoldText(true);
        mLeftPaint.setStyle(Paint.Style.FILL);
        mLeftPaint.setTextSize(dip2px(mLeftTextSize));
        // With both strings still empty, the width comes out as 0, but the height still comes from
        // the paints' ascents, so an empty view measures one line tall.
        updateSize();
    }

    /**
     * The arguments are dimension resource ids, and each is resolved to whole pixels. updateSize
     * then remeasures, and requestLayout asks for a new measure pass.
     */
    public void setTextSize(int leftTextSizeId, int rightTextSizeId) {
        this.mLeftTextSize = leftTextSizeId;
        this.mRightTextSize = rightTextSizeId;
        this.mRightPaint.setTextSize(getContext().getResources().getDimensionPixelSize(rightTextSizeId));
        this.mLeftPaint.setTextSize(getContext().getResources().getDimensionPixelSize(leftTextSizeId));
        updateSize();
        requestLayout();
    }

    /**
     * The value goes straight to Paint.setColor, so it must be an ARGB color int. invalidate alone
     * is enough because a color change does not change the size.
     */
    public void setTextColor(int textColorId) {
        this.mTextColor = textColorId;
        this.mLeftPaint.setColor(mTextColor);
        this.mRightPaint.setColor(mTextColor);
        invalidate();
    }

    public void setText(String leftText, String rightText) {
        // If either string is null, the call is ignored and the previous texts stay.
        if (leftText != null && rightText != null) {
            this.mLeftText = leftText;
            this.mRightText = rightText;
            updateSize();
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. The view always asks for the text width, and for the
        // tallest ascent plus the dp_10 dimension, which leaves room below the baseline for
        // descenders.
        setMeasuredDimension(mWidth, mHeight + getContext().getResources().getDimensionPixelSize(R.dimen.dp_10));
        invalidate();
    }

    private void updateSize() {
        // The sum is truncated to an int, so widths of 120.6 and 40.7 give 161.
        mWidth = (int) (getFontlength(mLeftPaint, mLeftText) + getFontlength(mRightPaint, mRightText));
        float leftHeight = getFontHeight(mLeftPaint);
        float rightHeight = getFontHeight(mRightPaint);
        mHeight = (int) (leftHeight > rightHeight ? leftHeight : rightHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        setBackgroundColor(Color.parseColor("#00000000"));
        try {
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
            // The right text starts exactly where the left text's advance width ends, so the two
            // read as one line.
            float widthLeft = getFontlength(mLeftPaint, mLeftText);
            // A baseline at mHeight puts the top of the tallest glyphs at y 0.
            canvas.drawText(mLeftText, 0, mHeight, mLeftPaint);
            canvas.drawText(mRightText, widthLeft, mHeight, mRightPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 获取 字符竖向显示高度
     */
    private float getFontHeight(Paint paint) {
        // The ascent is negative above the baseline, so its absolute value is the glyph height
        // above the baseline only, with descent excluded.
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.abs(fm.ascent);
    }

    /**
     * 获取 字符行高
     */
    private float getFontLeading(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Leading minus the negative ascent gives the ascent height plus the leading.
        return fm.leading - fm.ascent;
    }

    /**
     * 获取 字符长度
     */
    private float getFontlength(Paint paint, String str) {
        return paint.measureText(str);
    }


    private int dip2px(float dpValue) {
        float scale = this.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 25 dp at density
        // 2.625 is 65.625, which becomes 66.
        return (int) (dpValue * scale + 0.5f);
    }

}
