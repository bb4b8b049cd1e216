/*
 * Stand-in for the MyWheelView wheel picker library (com.matt.mywheelview), which no registry
 * serves; it is not the real library. A plain View: a vertical list of strings that is dragged or
 * flung, snaps to the row under the centre lines and reports the row it settles on.
 */

package com.matt.mywheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing, touch handling and the OverScroller all read and write one pixel offset, scrollPos. The
 * row height comes from the visible count when one is set, and otherwise from the text height
 * times the spacing multiplier. A drag moves scrollPos directly. A release either flings the
 * scroller or snaps to a row, and computeScroll feeds scroller positions back until finishScroll
 * either snaps a finished fling or settles a finished snap. onSettled rounds to a row, wraps or
 * clamps it, and resets scrollPos to that row. It calls the listener only when the index changed;
 * the setters move the wheel without reporting.
 */
public class MyWheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int DEFAULT_VISIBLE_COUNT = 5;
    private static final int SNAP_DURATION = 250;

    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;

    private OnItemSelectedListener onItemSelectedListener;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 2.0F;
    private int visibleCount;
    private boolean cyclic = true;

    /** Settled selection, as given to setCurrentItem or reached by a gesture. */
    private int currentItem;
    /** Scroll position in pixels: the row at the centre is scrollPos / itemHeight. */
    private float scrollPos;
    private float lastY;
    private float downY;
    private boolean dragging;
    private boolean snapping;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        outPaint.setColor(0xFFA8A8A8);
        outPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextSize(textSize);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1F, getResources().getDisplayMetrics().density));
    }

    /**
     * Replaces the rows. The current index is kept when it is still in range, otherwise moved to
     * the nearest row; no selection is reported.
     */
    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        currentItem = clampIndex(currentItem);
        stopScrolling();
        scrollPos = currentItem * getItemHeight();
        invalidate();
    }

    /**
     * Moves to the row without animation and without reporting it. Called before setItems, the
     * index is kept and applied once the rows are set.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = items.isEmpty() ? Math.max(0, currentItem) : clampIndex(currentItem);
        stopScrolling();
        scrollPos = this.currentItem * getItemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return items.isEmpty() ? 0 : clampIndex(currentItem);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Whether scrolling past the last row wraps to the first (on by default).
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Rows shown at once; when set, the rows share the view's height.
     */
    public void setItemsVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
        afterItemHeightChange();
    }

    /**
     * Row height as a multiple of the text height (2.0 by default), used unless a visible count
     * is set.
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
            afterItemHeightChange();
        }
    }

    /**
     * Text size in pixels.
     */
    public void setTextSize(float size) {
        if (size > 0) {
            centerPaint.setTextSize(size);
            outPaint.setTextSize(size);
            requestLayout();
            afterItemHeightChange();
        }
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    private float getTextHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float getItemHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (visibleCount > 0 && height > 0) {
            return Math.max(1F, (float) height / visibleCount);
        }
        return Math.max(1F, getTextHeight() * lineSpacingMultiplier);
    }

    private void afterItemHeightChange() {
        if (!dragging) {
            stopScrolling();
            scrollPos = currentItem * getItemHeight();
        }
        invalidate();
    }

    private int clampIndex(int index) {
        if (items.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    private int wrapIndex(int index) {
        int size = items.size();
        return ((index % size) + size) % size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = visibleCount > 0 ? visibleCount : DEFAULT_VISIBLE_COUNT;
        int wantedHeight = (int) (count * getTextHeight() * lineSpacingMultiplier)
                + getPaddingTop() + getPaddingBottom();
        float maxTextWidth = 0;
        for (String item : items) {
            maxTextWidth = Math.max(maxTextWidth, centerPaint.measureText(item));
        }
        int wantedWidth = (int) (maxTextWidth + getTextHeight()) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        stopScrolling();
        scrollPos = currentItem * getItemHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float centerY = (top + bottom) / 2F;
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2F;

        if (!items.isEmpty()) {
            Paint.FontMetrics fm = centerPaint.getFontMetrics();
            float baselineOffset = -(fm.ascent + fm.descent) / 2F;
            float position = scrollPos / itemHeight;
            int first = (int) Math.floor(position - (centerY - top) / itemHeight) - 1;
            int last = (int) Math.ceil(position + (bottom - centerY) / itemHeight) + 1;
            canvas.save();
            canvas.clipRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
            for (int i = first; i <= last; i++) {
                int index;
                if (cyclic) {
                    index = wrapIndex(i);
                } else if (i < 0 || i >= items.size()) {
                    continue;
                } else {
                    index = i;
                }
                float distance = i - position;
                float y = centerY + distance * itemHeight;
                float halfRows = Math.max(1F, (bottom - top) / itemHeight / 2F);
                float scale = 1F - Math.min(1F, Math.abs(distance) / halfRows) * 0.25F;
                Paint paint = Math.abs(distance) < 0.5F ? centerPaint : outPaint;
                int alpha = (int) (255 * (1F - Math.min(1F, Math.abs(distance) / (halfRows + 1F)) * 0.7F));
                int color = paint.getColor();
                float size = paint.getTextSize();
                paint.setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
                paint.setTextSize(size * scale);
                canvas.drawText(items.get(index), centerX, y + baselineOffset * scale, paint);
                paint.setTextSize(size);
                paint.setColor(color);
            }
            canvas.restore();
        }

        float lineTop = centerY - itemHeight / 2F;
        float lineBottom = centerY + itemHeight / 2F;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        if (dividerType == DividerType.WRAP && !items.isEmpty()) {
            float maxTextWidth = 0;
            for (String item : items) {
                maxTextWidth = Math.max(maxTextWidth, centerPaint.measureText(item));
            }
            float half = (maxTextWidth + getTextHeight()) / 2F;
            left = Math.max(left, centerX - half);
            right = Math.min(right, centerX + half);
        }
        canvas.drawLine(left, lineTop, right, lineTop, dividerPaint);
        canvas.drawLine(left, lineBottom, right, lineBottom, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty() || !isEnabled()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastY = event.getY();
                downY = lastY;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollPos = clampScroll(scrollPos + lastY - y);
                    invalidate();
                }
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                        int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((items.size() - 1) * itemHeight);
                        scroller.fling(0, Math.round(scrollPos), 0, (int) -velocity, 0, 0, min, max);
                        snapping = false;
                        postInvalidateOnAnimation();
                    } else {
                        snapToNearest();
                    }
                } else {
                    // A tap above or below the centre row scrolls to the tapped row.
                    float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2F;
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    scrollTo(Math.round(scrollPos / itemHeight) + rows);
                    performClick();
                }
                recycleVelocityTracker();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                dragging = false;
                snapToNearest();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float clampScroll(float pos) {
        if (cyclic) {
            return pos;
        }
        return Math.max(0F, Math.min((items.size() - 1) * getItemHeight(), pos));
    }

    private void snapToNearest() {
        scrollTo(Math.round(scrollPos / getItemHeight()));
    }

    private void scrollTo(int row) {
        if (!cyclic) {
            row = clampIndex(row);
        }
        int target = Math.round(row * getItemHeight());
        int start = Math.round(scrollPos);
        scroller.forceFinished(true);
        snapping = true;
        if (target == start) {
            scrollPos = target;
            onSettled();
            return;
        }
        scroller.startScroll(0, start, 0, target - start, SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollPos = clampScroll(scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                finishScroll();
            }
        }
    }

    private void finishScroll() {
        if (snapping) {
            scrollPos = clampScroll(scroller.getFinalY());
            onSettled();
        } else {
            snapToNearest();
        }
    }

    private void onSettled() {
        snapping = false;
        float itemHeight = getItemHeight();
        int row = Math.round(scrollPos / itemHeight);
        int index = cyclic ? wrapIndex(row) : clampIndex(row);
        // Keeps the scroll position small after many turns of a cyclic wheel.
        scrollPos = index * itemHeight;
        invalidate();
        if (index != currentItem) {
            currentItem = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }

    private void stopScrolling() {
        scroller.forceFinished(true);
        snapping = false;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
