/*
 * Stand-in for the CalendarView library (com.haibin.calendarview; not served, and this is not the
 * real library), with the calls the app makes. It shows a week bar and the grid of one month
 * drawn by the MonthView subclass named in the layout's month_view attribute (DefaultMonthView
 * when none is named). Today is selected at first; tapping a day in range selects it (a day of
 * the neighbouring month also turns to that month). scrollToPre/scrollToNext, and a horizontal
 * swipe unless setMonthViewScrollable(false), page the month within the range and tell the
 * OnMonthChangeListener. Schemes set with setSchemeDate are looked up by Calendar.toString.
 */

package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavivik.snail.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;

    private int mWeekStart = java.util.Calendar.SUNDAY;
    private boolean mFitMode;
    private boolean mMonthViewScrollable = true;
    private int mMinYear = 1971;
    private int mMinYearMonth = 1;
    private int mMinYearDay = 1;
    private int mMaxYear = 2055;
    private int mMaxYearMonth = 12;
    private int mMaxYearDay = 31;

    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelectedCalendar;
    private final Map<String, Calendar> mSchemeDates = new HashMap<>();
    private OnMonthChangeListener mMonthChangeListener;

    private final LinearLayout mWeekBar;
    private final MonthView mMonthView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        java.util.Calendar today = java.util.Calendar.getInstance();
        mCurYear = today.get(java.util.Calendar.YEAR);
        mCurMonth = today.get(java.util.Calendar.MONTH) + 1;
        mCurDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        mSelectedCalendar = newDay(mCurYear, mCurMonth, mCurDay);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthViewClass = a.getString(R.styleable.CalendarView_month_view);
        mMonthView = createMonthView(context, monthViewClass);
        mMonthView.mCalendarHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height,
                mMonthView.mCalendarHeight);
        if (a.hasValue(R.styleable.CalendarView_selected_theme_color)) {
            mMonthView.mSelectedPaint.setColor(a.getColor(R.styleable.CalendarView_selected_theme_color, 0));
        }
        if (a.hasValue(R.styleable.CalendarView_selected_text_color)) {
            mMonthView.mSelectTextPaint.setColor(a.getColor(R.styleable.CalendarView_selected_text_color, 0));
        }
        if (a.hasValue(R.styleable.CalendarView_current_day_text_color)) {
            mMonthView.mCurDayTextPaint.setColor(a.getColor(R.styleable.CalendarView_current_day_text_color, 0));
        }
        if (a.hasValue(R.styleable.CalendarView_scheme_theme_color)) {
            mMonthView.mSchemeThemeColor = a.getColor(R.styleable.CalendarView_scheme_theme_color, 0);
        }
        a.recycle();
        mMonthView.mCalendarView = this;

        mWeekBar = new LinearLayout(context);
        mWeekBar.setOrientation(HORIZONTAL);
        int weekBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        addView(mWeekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, weekBarHeight));
        addView(mMonthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        updateWeekBar();
        updateMonth();
    }

    private static MonthView createMonthView(Context context, String className) {
        if (className != null && !className.trim().isEmpty()) {
            try {
                Class<?> cls = Class.forName(className.trim(), true, context.getClassLoader());
                return (MonthView) cls.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("cannot create month_view " + className, e);
            }
        }
        return new DefaultMonthView(context);
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    /**
     * The selected day (today until another one is tapped).
     */
    public Calendar getSelectedCalendar() {
        return mSelectedCalendar;
    }

    public void setWeekStarWithMon() {
        mWeekStart = java.util.Calendar.MONDAY;
        updateWeekBar();
        updateMonth();
    }

    /**
     * Rows fit the month (four to six) instead of always six.
     */
    public void setFixMode() {
        mFitMode = true;
        updateMonth();
    }

    public void setMonthViewScrollable(boolean scrollable) {
        mMonthViewScrollable = scrollable;
    }

    boolean isMonthViewScrollable() {
        return mMonthViewScrollable;
    }

    /**
     * One day at a time is selected; this stand-in offers no other selection mode.
     */
    public void setSelectSingleMode() {
        mMonthView.invalidate();
    }

    /**
     * Limits the selectable days and the months that can be shown; the shown month moves into
     * the range if it lies outside.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        mMinYear = minYear;
        mMinYearMonth = minYearMonth;
        mMinYearDay = minYearDay;
        mMaxYear = maxYear;
        mMaxYearMonth = maxYearMonth;
        mMaxYearDay = maxYearDay;
        int show = monthIndex(mShowYear, mShowMonth);
        int min = monthIndex(mMinYear, mMinYearMonth);
        int max = monthIndex(mMaxYear, mMaxYearMonth);
        if (show < min) {
            show = min;
        } else if (show > max) {
            show = max;
        }
        mShowYear = show / 12;
        mShowMonth = show % 12 + 1;
        updateMonth();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /**
     * Marks days: each value's scheme text and color are shown on the day it names; the keys are
     * not used for the lookup.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates.clear();
        if (schemeDates != null) {
            // Entries are re-keyed by each value's toString, so a map key that differs from its
            // day still marks that day here. The library instead looks days up by the caller's own
            // map keys.
            for (Calendar calendar : schemeDates.values()) {
                if (calendar != null) {
                    mSchemeDates.put(calendar.toString(), calendar);
                }
            }
        }
        updateMonth();
    }

    public void scrollToPre() {
        showMonth(monthIndex(mShowYear, mShowMonth) - 1);
    }

    public void scrollToNext() {
        showMonth(monthIndex(mShowYear, mShowMonth) + 1);
    }

    boolean isInRange(Calendar calendar) {
        int value = calendar.toInt();
        return value >= mMinYear * 10000 + mMinYearMonth * 100 + mMinYearDay
                && value <= mMaxYear * 10000 + mMaxYearMonth * 100 + mMaxYearDay;
    }

    void onCalendarClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            return;
        }
        mSelectedCalendar = calendar;
        if (calendar.getYear() != mShowYear || calendar.getMonth() != mShowMonth) {
            showMonth(monthIndex(calendar.getYear(), calendar.getMonth()));
        } else {
            mMonthView.invalidate();
        }
    }

    private void showMonth(int index) {
        if (index < monthIndex(mMinYear, mMinYearMonth) || index > monthIndex(mMaxYear, mMaxYearMonth)) {
            return;
        }
        if (index == monthIndex(mShowYear, mShowMonth)) {
            return;
        }
        mShowYear = index / 12;
        mShowMonth = index % 12 + 1;
        updateMonth();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mShowYear, mShowMonth);
        }
    }

    private static int monthIndex(int year, int month) {
        return year * 12 + month - 1;
    }

    private void updateWeekBar() {
        mWeekBar.removeAllViews();
        String[] names = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            int dayOfWeek = (mWeekStart - 1 + i) % 7 + 1;
            TextView tv = new TextView(getContext());
            tv.setText(names[dayOfWeek]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mWeekBar.addView(tv, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private void updateMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        int daysInMonth = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int offset = (c.get(java.util.Calendar.DAY_OF_WEEK) - mWeekStart + 7) % 7;
        int lines = mFitMode ? (offset + daysInMonth + 6) / 7 : 6;

        List<Calendar> items = new ArrayList<>(lines * 7);
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < lines * 7; i++) {
            Calendar day = newDay(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == mShowYear && day.getMonth() == mShowMonth);
            Calendar scheme = mSchemeDates.get(day.toString());
            if (scheme != null) {
                day.setScheme(scheme.getScheme());
                day.setSchemeColor(scheme.getSchemeColor());
            }
            items.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.setItems(items, lines);
    }

    private Calendar newDay(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentDay(year == mCurYear && month == mCurMonth && day == mCurDay);
        return calendar;
    }
}
