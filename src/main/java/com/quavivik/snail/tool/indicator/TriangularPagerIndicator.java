/*
 * Draws two shapes with one paint: a full-width line along the bottom in mLineColor, and a filled
 * triangle in mTriangleColor whose base rests on top of that line. The triangle's centre is
 * interpolated between the centres of the current and next titles, using state that onPageScrolled
 * and onPositionDataProvide only record before invalidating. All sizes are pixels, and the
 * constructor derives the defaults from the display density.
 */
package com.quavivik.snail.tool.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;

import java.util.List;

/**
 * A thin line across the whole bottom edge with an upward triangle standing on it under the
 * current title.
 */
public class TriangularPagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Title bounds by page index; while null or empty, only the line is drawn.
     */
    private List<PositionData> mPositions;
    private int mLineColor;
    private int mTriangleColor;
    private int mLineHeight;
    private int mTriangleHeight;
    private int mTriangleWidth;
    private int mPosition;
    private float mPositionOffset;

    public TriangularPagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        mLineColor = ContextCompat.getColor(context, R.color.GrayF1);
        mTriangleColor = ContextCompat.getColor(context, R.color.AppColor);
        // Keeps the line at least 1 px high: at density 0.75 the cast gives 0, which is raised to
        // 1.
        mLineHeight = Math.max(1, (int) density);
        // 8 dp by 14 dp, truncated to whole pixels; at density 3 that is 24 by 42.
        mTriangleHeight = (int) (8 * density);
        mTriangleWidth = (int) (14 * density);
    }

    public void setLineColor(int lineColor) {
        mLineColor = lineColor;
        invalidate();
    }

    public void setLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setmTriangleColor(int triangleColor) {
        mTriangleColor = triangleColor;
        invalidate();
    }

    public void setTriangleHeight(int triangleHeight) {
        mTriangleHeight = triangleHeight;
        invalidate();
    }

    public void setTriangleWidth(int triangleWidth) {
        mTriangleWidth = triangleWidth;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // The paint is shared, so its colour is set again before each shape.
        mPaint.setColor(mLineColor);
        canvas.drawRect(0, height - mLineHeight, getWidth(), height, mPaint);

        if (mPositions == null || mPositions.isEmpty()) {
            return;
        }
        // Centres come from the whole title, not its text. With centres 60 and 180 at offset 0.25
        // the tip sits at x 90. On the last page both entries are the same, so the triangle stays
        // still.
        float centerX = PositionData.lerp(PositionData.at(mPositions, mPosition).horizontalCenter(),
                PositionData.at(mPositions, mPosition + 1).horizontalCenter(), mPositionOffset);
        // The base lies on the line's top edge, and the tip points up by mTriangleHeight.
        float baseY = height - mLineHeight;
        mPath.reset();
        mPath.moveTo(centerX - mTriangleWidth / 2f, baseY);
        mPath.lineTo(centerX + mTriangleWidth / 2f, baseY);
        mPath.lineTo(centerX, baseY - mTriangleHeight);
        mPath.close();
        mPaint.setColor(mTriangleColor);
        canvas.drawPath(mPath, mPaint);
    }
}
