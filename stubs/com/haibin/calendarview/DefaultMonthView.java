/*
 * Part of the CalendarView stand-in (not the real library): the month grid used when the layout
 * names no month_view. A selected day gets a filled circle, a day with a scheme a dot under its
 * number.
 */

package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

final class DefaultMonthView extends MonthView {

    DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        float radius = Math.min(mItemWidth, mItemHeight) * 0.4f;
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        float radius = Math.max(2f, Math.min(mItemWidth, mItemHeight) / 14f);
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - radius * 3, radius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        String text = String.valueOf(calendar.getDay());
        float cx = x + mItemWidth / 2f;
        float baseline = y + mTextBaseLine;
        if (isSelected) {
            canvas.drawText(text, cx, baseline, mSelectTextPaint);
        } else if (calendar.isCurrentDay()) {
            canvas.drawText(text, cx, baseline, mCurDayTextPaint);
        } else if (calendar.isCurrentMonth() && isInRange(calendar)) {
            canvas.drawText(text, cx, baseline, hasScheme ? mSchemeTextPaint : mCurMonthTextPaint);
        } else {
            canvas.drawText(text, cx, baseline, mOtherMonthTextPaint);
        }
    }
}
