/*
 * Holds a plan made of yearly and monthly unit lists plus several integer counters and flags, with
 * no logic of its own; each getter returns exactly what its setter last stored, and null if the
 * field was never set.
 */
package com.quavivik.snail.read.bean;

import java.util.List;

public class DiyReadPlanBean {

    private Integer count;

    /**
     * The year and month lists hold YearBeanX and MonthBeanX items, which share most field names;
     * getters return the stored list itself, so changing a returned list changes this bean.
     */
    private List<YearBeanX> year;
    private List<MonthBeanX> month;
    private Integer is_lock;
    private Integer help_id;
    private Integer is_readpaln;

    public Integer getIs_readpaln() {
        return is_readpaln;
    }

    public void setIs_readpaln(Integer is_readpaln) {
        this.is_readpaln = is_readpaln;
    }

    public Integer getHelp_id() {
        return help_id;
    }

    public void setHelp_id(Integer help_id) {
        this.help_id = help_id;
    }

    public Integer getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(Integer is_lock) {
        this.is_lock = is_lock;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<YearBeanX> getYear() {
        return year;
    }

    public void setYear(List<YearBeanX> year) {
        this.year = year;
    }

    public List<MonthBeanX> getMonth() {
        return month;
    }

    public void setMonth(List<MonthBeanX> month) {
        this.month = month;
    }
}
