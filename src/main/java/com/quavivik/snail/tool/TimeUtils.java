/*
 * Static helpers that format seconds and epoch milliseconds, parse date strings back to
 * milliseconds, compute year/month/day differences between yyyy-MM-dd dates, build an age label,
 * and throttle repeated clicks. dayComparePrecise and getAge borrow the same way: a negative day
 * difference takes one month and adds the day count of the month before the later date, then a
 * negative month difference takes one year. lastClickTime is static state shared by every caller
 * of isFastClick.
 */
package com.quavivik.snail.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Time in ms of the latest isFastClick call. It is 0 until the first call, so that first call
     * returns true.
     */
    public static long lastClickTime;
    /**
     * Public and not final, so a change made by any caller applies to every caller.
     */
    public static int MIN_CLICK_DELAY_TIME = 1500;//限制的时间 毫秒

    public static String convertSecToTimeString(long sec) {
        long minute;
        long second;
        // Minutes are not wrapped into hours, so 3725 s gives "62:05".
        minute = sec / 60;
        second = sec % 60;
        if (minute == 0 && second == 0) {
            String time;
            time = String.format("%02d:%02d", 0, 0);
            return time;
        } else {
            String time;
            time = String.format("%02d:%02d", minute, second);
            return time;
        }
    }

    public static String GetTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");//设置结果式样
        // Formats in the fixed Asia/Shanghai zone whatever the device's zone is; GetTime2 does the
        // same.
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return dateFormat.format(date);
    }

    public static String GetTime2(long time) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置结果式样
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return dateFormat.format(date);
    }

    public static long getStringToDate(String dateString, String pattern) {
        // Parses in the device's default zone. On a ParseException the method returns the current
        // time, because date starts out as new Date().
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    public static DayCompare dayComparePrecise(String fromDate, String toDate) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // If parsing fails, that side's year, month and day stay at 0.
        int fromYear = 0, fromMonth = 0, fromDay = 0;
        try {
            Date date = format.parse(fromDate);
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            fromYear = instance.get(Calendar.YEAR);
            fromMonth = instance.get(Calendar.MONTH);
            fromDay = instance.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        int toYear = 0, toMonth = 0, toDay = 0;
        Calendar instance = Calendar.getInstance();
        try {
            instance.setTime(format2.parse(toDate));
            toYear = instance.get(Calendar.YEAR);
            toMonth = instance.get(Calendar.MONTH);
            toDay = instance.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // If the from date is later than the to date, every field of the result is 0.
        if (fromYear > toYear || (fromYear == toYear && fromMonth > toMonth) ||
                (fromYear == toYear && fromMonth == toMonth && fromDay > toDay)) {
            return new DayCompare(0, 0, 0);
        }
        int dYear = toYear - fromYear;
        int dMonth = toMonth - fromMonth;
        int dDay = toDay - fromDay;
        // Example: from the 20th of March to the 5th of May gives 2 months and -15 days. The
        // borrow makes it 1 month, steps the calendar back to April (30 days), and gives 15 days.
        if (dDay < 0) {
            dMonth -= 1;
            instance.add(Calendar.MONTH, -1);//把月份-1
            dDay += instance.getActualMaximum(Calendar.DAY_OF_MONTH);//加最大天数
        }
        // Example: from 31 December to 1 January of the next year gives 1 year, -11 months and -30
        // days. The day borrow makes -12 months and 1 day; adding 12 and taking % 12 then gives 0
        // months, and the year drops to 0.
        if (dMonth < 0) {
            dMonth += 12;
            dMonth = dMonth % 12;
            dYear -= 1;
        }
        return new DayCompare(dYear, dMonth, dDay);
    }

    /**
     * 根据用户生日计算年龄
     */
    public static String getAge(String birthTimeString, long time) throws Exception {
        // time is in seconds. Multiplying by 1000 gives ms, which is formatted as yyyy-MM-dd in
        // Asia/Shanghai and parsed back in the default zone, so only the calendar day is kept.
        String timeStr = TimeUtils.GetTime(time * 1000L);


        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            //使用parse方法
            now.setTime(sdf.parse(timeStr));
            birth.setTime(sdf.parse(birthTimeString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (now.before(birthTimeString)) {
            throw new IllegalArgumentException(
                    "The birthday is before Now,It's unbelievable");
        }

        int yearNow = now.get(Calendar.YEAR);
        int monthNow = now.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH);
        int yearBirth = birth.get(Calendar.YEAR);
        int monthBirth = birth.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = birth.get(Calendar.DAY_OF_MONTH);


        // Uses the same borrow steps as dayComparePrecise. Months counted from 1 to 12 give the
        // same differences as 0-based ones.
        int dDay = dayOfMonthNow - dayOfMonthBirth;
        int dMonth = monthNow - monthBirth;
        int dYear = yearNow - yearBirth;


        if (dDay < 0) {
            dMonth -= 1;
            now.add(Calendar.MONTH, -1);//把月份-1
            dDay += now.getActualMaximum(Calendar.DAY_OF_MONTH);//加最大天数
        }
        if (dMonth < 0) {
            dMonth += 12;
            dMonth = dMonth % 12;
            dYear -= 1;
        }

        StringBuilder builder = new StringBuilder();
        // Two years or more shows only years; one year adds months when they are nonzero; under a
        // year shows months, otherwise days. A zero or negative result gives the fixed fallback
        // text. Example: birth on the 10th of month 3 and now the 5th of month 5 a year later
        // gives 1 year 1 month, after borrowing April's 30 days.
        if (dYear >= 2) {
            builder.append(dYear + "岁");
        } else if (dYear >= 1) {
            builder.append(dYear + "岁");
            if (dMonth != 0) {
                builder.append(dMonth + "个月");
            }
        } else if (dMonth >= 1) {
            builder.append(dMonth + "个月");
        } else if (dDay > 0) {
            builder.append(dDay + "天");
        } else {
            builder.delete(0, builder.length());
            builder.append("未出生");
        }

        return builder.toString();
    }


    /**
     * 距上次点击的间隔不小于限定时间时返回 true，连续快速点击返回 false
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        // Returns true only if at least MIN_CLICK_DELAY_TIME ms have passed since the previous
        // call. Every call resets lastClickTime, even a rejected one, so after a call at t, calls
        // at t+1000 and t+2000 both return false.
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }
}
