/*
 * Stand-in for CalendarView's MonthView (the library is not served; this is not the real
 * library): the grid of one month, seven days a row. Subclasses draw each day through
 * onDrawSelected, onDrawScheme and onDrawText with the protected paints and cell size set up
 * here; CalendarView supplies the days, the selection and the range. A tap on a day selects it,
 * a horizontal swipe pages the month when the CalendarView allows it.
 */

package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemePaint = new Paint();

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView mCalendarView;
    final List<Calendar> mItems = new ArrayList<>();
    int mLineCount;
    int mCalendarHeight;
    int mSchemeThemeColor;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public MonthView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        initTextPaint(mCurMonthTextPaint, textSize, 0xFF333333);
        initTextPaint(mOtherMonthTextPaint, textSize, 0xFFE1E1E1);
        initTextPaint(mCurDayTextPaint, textSize, 0xFFFF8F00);
        initTextPaint(mSelectTextPaint, textSize, Color.WHITE);
        initTextPaint(mSchemeTextPaint, textSize, 0xFF333333);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFFFF8F00);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemeThemeColor = 0xFFFFCC80;
        mSchemePaint.setColor(mSchemeThemeColor);
        mCalendarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                context.getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private static void initTextPaint(Paint paint, float textSize, int color) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        paint.setColor(color);
    }

    /**
     * Draws the selection mark of a day. Returning true lets the scheme of a selected day be
     * drawn as well.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /**
     * Draws the scheme mark of a day; mSchemePaint carries the day's scheme color.
     */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /**
     * Called once per drawing, after the cell size is known and before any day is drawn.
     */
    protected void onPreviewHook() {
    }

    /**
     * Called before each day is drawn, with the top-left corner of its cell.
     */
    protected void onLoopStart(int x, int y) {
    }

    /**
     * Whether the day lies within the CalendarView's range.
     */
    protected final boolean isInRange(Calendar calendar) {
        return mCalendarView == null || mCalendarView.isInRange(calendar);
    }

    /**
     * Whether a day is blocked from selection. No interceptor is offered, so none is.
     */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    void setItems(List<Calendar> items, int lineCount) {
        mItems.clear();
        mItems.addAll(items);
        mLineCount = lineCount;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(Math.max(1, mLineCount) * mCalendarHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty() || mLineCount == 0) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / mLineCount;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
        Calendar selected = mCalendarView != null ? mCalendarView.getSelectedCalendar() : null;
        for (int i = 0; i < mItems.size(); i++) {
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            Calendar calendar = mItems.get(i);
            boolean isSelected = calendar.equals(selected);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = false;
                if (isSelected) {
                    drawScheme = onDrawSelected(canvas, calendar, x, y, true);
                }
                if (drawScheme || !isSelected) {
                    mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mSchemeThemeColor);
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (Math.abs(dx) < mTouchSlop && Math.abs(dy) < mTouchSlop) {
                    Calendar calendar = calendarAt(event.getX(), event.getY());
                    if (calendar != null) {
                        performClick();
                        if (mCalendarView != null && !onCalendarIntercept(calendar)) {
                            mCalendarView.onCalendarClick(calendar);
                        }
                    }
                } else if (mCalendarView != null && mCalendarView.isMonthViewScrollable()
                        && Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > mTouchSlop * 3) {
                    if (dx < 0) {
                        mCalendarView.scrollToNext();
                    } else {
                        mCalendarView.scrollToPre();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Calendar calendarAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0 || mLineCount == 0) {
            return null;
        }
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) (y / ((float) getHeight() / mLineCount));
        if (col < 0 || col > 6 || row < 0 || row >= mLineCount) {
            return null;
        }
        int index = row * 7 + col;
        return index < mItems.size() ? mItems.get(index) : null;
    }
}
