/*
 * Mutable holder for a year/month/day span, with plain getters and setters.
 */
package com.quavivik.snail.tool;

/**
 * A span between two dates in whole years, months and days, as TimeUtils.dayComparePrecise
 * works it out.
 */
public class DayCompare {
    private int year;
    private int month;
    private int day;

    /**
     * Stores the three parts as given, with no range checks or normalising, so a month of 14 stays
     * 14.
     */
    public DayCompare(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
