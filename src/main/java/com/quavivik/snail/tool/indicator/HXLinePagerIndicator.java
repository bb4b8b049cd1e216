/*
 * Draws a filled, optionally rounded bar along the view's bottom edge, its horizontal extent
 * interpolated between the current title's bounds and the next title's bounds.
 * onPositionDataProvide supplies the bounds list and onPageScrolled the page and fraction; both
 * only store state and invalidate, and onDraw does all the geometry. The mode chooses which bounds
 * startOf and endOf read. updateColor is a hook run right before each draw, so subclasses can
 * recolour the shared paint.
 */
package com.quavivik.snail.tool.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;

import java.util.List;

/**
 * A rounded line along the bottom edge that slides under the current title. Modes: 0 spans the
 * whole title, 1 spans the title's text, 2 uses a fixed line width centred on the title.
 */
public class HXLinePagerIndicator extends View implements IPagerIndicator {

    /**
     * Values accepted by setMode; any other int is rejected.
     */
    private static final int MODE_MATCH_EDGE = 0;
    private static final int MODE_WRAP_CONTENT = 1;
    private static final int MODE_EXACTLY = 2;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Line length in pixels, used only by MODE_EXACTLY; protected so a subclass can change it.
     */
    protected float mLineWidth;
    /**
     * Reused on every draw, so onDraw allocates nothing.
     */
    private final RectF mLineRect = new RectF();
    /**
     * Title bounds, one per page index; when null or empty nothing is drawn.
     */
    private List<PositionData> mPositions;
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    /**
     * Corner radius in pixels; the default 0 draws square corners.
     */
    private float mRoundRadius;
    private int mPosition;
    private float mPositionOffset;

    public HXLinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(context, R.color.AppColor));
        // Defaults are 3 dp high and 10 dp long, so at density 2 the line is 6 px high and, in
        // MODE_EXACTLY, 20 px long.
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
    }

    public void setMode(int mode) {
        // Fails fast on an unknown mode instead of letting startOf and endOf quietly fall back to
        // the whole-title bounds.
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left of the scroll and positionOffset the 0 to 1 fraction
        // toward position + 1; onDraw reads both.
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        invalidate();
    }

    /**
     * Sets the paint colour for the given scroll state; the line keeps one colour here.
     */
    protected void updateColor(int position, float positionOffset) {
    }

    /**
     * Left edge the line has when it sits fully under this title; MODE_EXACTLY centres mLineWidth
     * on the whole title, so centre 80 and width 20 give 70.
     */
    private float startOf(PositionData data) {
        if (mMode == MODE_WRAP_CONTENT) {
            return data.contentLeft;
        } else if (mMode == MODE_EXACTLY) {
            return data.horizontalCenter() - mLineWidth / 2f;
        }
        return data.left;
    }

    private float endOf(PositionData data) {
        if (mMode == MODE_WRAP_CONTENT) {
            return data.contentRight;
        } else if (mMode == MODE_EXACTLY) {
            return data.horizontalCenter() + mLineWidth / 2f;
        }
        return data.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPositions == null || mPositions.isEmpty()) {
            return;
        }
        PositionData current = PositionData.at(mPositions, mPosition);
        PositionData next = PositionData.at(mPositions, mPosition + 1);
        // Each edge moves linearly from the current title toward the next. In mode 0, with current
        // 0..100, next 100..220 and offset 0.5, the line spans 50..160. On the last page the next
        // entry is the same title, so the line stays put.
        mLineRect.left = PositionData.lerp(startOf(current), startOf(next), mPositionOffset);
        mLineRect.right = PositionData.lerp(endOf(current), endOf(next), mPositionOffset);
        // The line sits flush with the bottom edge and is mLineHeight pixels tall.
        mLineRect.bottom = getHeight();
        mLineRect.top = getHeight() - mLineHeight;
        // Runs after the geometry is set, so a subclass sets the paint colour for exactly this
        // frame.
        updateColor(mPosition, mPositionOffset);
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
