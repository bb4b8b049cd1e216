/*
 * Draws a month grid for the haibin CalendarView. Selected days get a filled circle, and days with
 * a scheme get a small rounded badge with the scheme text in the cell's bottom-right corner. Day
 * numbers use paints chosen by selection, scheme, current day, month and range. onPreviewHook sets
 * the circle radius before the cells are drawn, and the base class supplies the item size and most
 * paints.
 */
package com.quavivik.snail.tool.calendar.simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.yh.mvp.base.util.DisplayUtil;

public class SimpleMonthView extends MonthView {
    /**
     * Radius of the selected-day circle, recomputed in onPreviewHook from the current item size.
     */
    private int mRadius;
    private Paint mTextPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();

    public SimpleMonthView(Context context) {
        super(context);
        mTextPaint.setTextSize(DisplayUtil.sp2px(6));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.AppColor));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(ContextCompat.getColor(context, R.color.AppColorLight));
        mSchemeBasicPaint.setFakeBoldText(true);

        // Badge height is 9dp and width is 20dp; onDrawScheme uses both to place the badge and its
        // text.
        mH = DisplayUtil.dp2px(getContext(), 9);
        mW = DisplayUtil.dp2px(getContext(), 20);
    }

    private int mH, mW;

    /**
     * 此方法在onDrawScheme之前调用
     */
    @Override
    protected void onPreviewHook() {
        // Two fifths of the smaller cell side, with integer division first: a 60 x 50 cell gives
        // 50 / 5 * 2 = 20.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }


    /**
     * Returning false tells the base view to skip onDrawScheme on a selected day, so a selected
     * cell shows the circle without the badge.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }


    /**
     * The badge spans mW from the cell's right edge and sits between 2*mH and mH above the cell
     * bottom. Its text is right-aligned 3dp inside the right edge, with the baseline 2.5dp above
     * the badge bottom.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // setColor also replaces the alpha, so the alpha below must be applied after it on every
        // call. Days outside the current month are dimmed to 50.
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        if (!calendar.isCurrentMonth()) {
            mSchemeBasicPaint.setAlpha(50);
            mTextPaint.setAlpha(50);
        } else {
            mSchemeBasicPaint.setAlpha(255);
            mTextPaint.setAlpha(255);
        }
        //绘制背景
        RectF rectB = new RectF(x + mItemWidth - mW, y + mItemHeight - mH * 2, x + mItemWidth, y + mItemHeight - mH);
        canvas.drawRoundRect(rectB, DisplayUtil.dp2px(getContext(), 6), DisplayUtil.dp2px(getContext(), 6), mSchemeBasicPaint);
        //绘制文本
        canvas.drawText(calendar.getScheme(), x + mItemWidth - mTextPaint.measureText(calendar.getScheme()) - DisplayUtil.dp2px(getContext(), 3), y + mItemHeight - mH - DisplayUtil.dp2px(getContext(), 2.5f), mTextPaint);
    }


    /**
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     * @param hasScheme   是否有标记
     * @param isSelected  是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The text is centered horizontally on the base class's baseline, and today shows "今"
        // instead of its number.
        final float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        // This is set on every call, so other-month days are always dimmed.
        mOtherMonthTextPaint.setAlpha(50);
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        String text = calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay());
        if (isSelected) {
            canvas.drawText(text,
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            // Paint precedence is: selected, then today, then current-month days that are in range
            // and not intercepted. Every other day, including a disabled one, falls back to the
            // dimmed other-month paint.
            canvas.drawText(text,
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(text, cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /**
     * Nothing is prepared before each cell is drawn, so this hook stays empty.
     */
    @Override
    protected void onLoopStart(int x, int y) {


    }
}
