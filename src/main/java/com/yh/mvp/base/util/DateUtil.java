/*
 * Static date helpers built on SimpleDateFormat and Calendar. Each call creates its own formatter,
 * the locale is fixed to Locale.CHINA, and the device's default time zone applies.
 */
package com.yh.mvp.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtil {

    /**
     * 毫秒 -> "yyyy-MM-dd", e.g. "2023-05-09"
     */
    public static String getDay(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static int getYear(Date date) {
        // Calendar.getInstance uses the default zone, so the year is that of local time. For
        // example, 2023-12-31 23:30 UTC gives 2024 in UTC+8.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Parses the string with the pattern, e.g. ("2023-05-09 12:00:00", "yyyy-MM-dd HH:mm:ss");
     * null if it does not parse.
     */
    public static Date StringToDate(String dateStr, String pattern) {
        if (dateStr == null) {
            return null;
        }
        try {
            // A malformed pattern throws IllegalArgumentException, which this catch does not
            // cover.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
