/*
 * Paints a rounded rectangle with a shadow layer under each visible child before the children
 * draw, so only the shadow shows around each child. Sizes are set in dp at construction and
 * converted with DisplayUtil.dp2pxfl.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.yh.mvp.base.util.DisplayUtil;

/**
 * Frame that draws a soft grey shadow around its child. Unless a padding is set, it keeps a
 * padding of the shadow's size on every side so the shadow has room to show.
 */
public class ShadowContainer extends FrameLayout {

    /**
     * The fill and the shadow use the same colour, at alpha 0x1F out of 0xFF, so both are faint.
     */
    private static final int SHADOW_COLOR = 0x1F000000;

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mShadowRadius;
    private final float mShadowDy;
    private final float mCornerRadius;

    public ShadowContainer(Context context) {
        this(context, null);
    }

    public ShadowContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShadowRadius = DisplayUtil.dp2pxfl(context, 5);
        mShadowDy = DisplayUtil.dp2pxfl(context, 1);
        mCornerRadius = DisplayUtil.dp2pxfl(context, 4);
        mShadowPaint.setColor(SHADOW_COLOR);
        mShadowPaint.setShadowLayer(mShadowRadius, 0, mShadowDy, SHADOW_COLOR);
        // Shadow layers are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        // A padding set in XML or by a style is kept as given, and only an all-zero padding is
        // replaced. Example: if dp2pxfl returns 10 and 2, every side gets ceil(12) = 12 px, enough
        // for the blur plus the downward offset.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            int padding = (int) Math.ceil(mShadowRadius + mShadowDy);
            setPadding(padding, padding, padding, padding);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Gone, invisible or unmeasured children get no rectangle, so no shadow appears where
            // no child is shown.
            if (child.getVisibility() != VISIBLE || child.getWidth() == 0 || child.getHeight() == 0) {
                continue;
            }
            // Child bounds are in this view's coordinates, the same ones as the canvas passed
            // here, so the rectangle sits exactly under the child.
            mRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mShadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
