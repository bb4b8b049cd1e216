/*
 * Holds one monthly unit of a reading plan: time values with matching _type fields, a book count,
 * two time strings, a list of plan books and a completion value. It has the same fields as
 * YearBeanX but no parcel support and no derived titles, and every accessor only reads or writes
 * one field.
 */
package com.quavivik.snail.read.bean;

import java.util.List;

public class MonthBeanX {
    private Integer term_id;
    private String name;
    private String time;
    /**
     * Each time value sits beside a separate _type field; the two are stored independently, so
     * setting one never changes the other.
     */
    private Integer book_time;
    private Integer book_time_type;
    private Integer review_time;
    private Integer review_time_type;
    private Integer book_cnt;
    /**
     * readpan_time and time_text are kept as raw text and never parsed here; YearBeanX splits the
     * same readpan_time field on "-" and "." to build tab titles, so both classes expect it in the
     * same shape.
     */
    private String readpan_time;
    private String time_text;
    /**
     * The book list is held by reference and is null until a setter or deserializer fills it.
     */
    private List<DiyReadPlanBookBean> diy_read_plan_book;
    /**
     * Unlike YearBeanX, getComplete here returns null when the value was never set, so code
     * handling both types cannot rely on a non-null result from this class.
     */
    private Integer complete;
    private Integer diy_readplan_id;
    private Integer times;

    public Integer getTerm_id() {
        return term_id;
    }

    public void setTerm_id(Integer term_id) {
        this.term_id = term_id;
    }

    public Integer getDiy_readplan_id() {
        return diy_readplan_id;
    }

    public void setDiy_readplan_id(Integer diy_readplan_id) {
        this.diy_readplan_id = diy_readplan_id;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getBook_time() {
        return book_time;
    }

    public void setBook_time(Integer book_time) {
        this.book_time = book_time;
    }

    public Integer getBook_time_type() {
        return book_time_type;
    }

    public void setBook_time_type(Integer book_time_type) {
        this.book_time_type = book_time_type;
    }

    public Integer getReview_time() {
        return review_time;
    }

    public void setReview_time(Integer review_time) {
        this.review_time = review_time;
    }

    public Integer getReview_time_type() {
        return review_time_type;
    }

    public void setReview_time_type(Integer review_time_type) {
        this.review_time_type = review_time_type;
    }

    public Integer getBook_cnt() {
        return book_cnt;
    }

    public void setBook_cnt(Integer book_cnt) {
        this.book_cnt = book_cnt;
    }

    public String getReadpan_time() {
        return readpan_time;
    }

    public void setReadpan_time(String readpan_time) {
        this.readpan_time = readpan_time;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public List<DiyReadPlanBookBean> getDiy_read_plan_book() {
        return diy_read_plan_book;
    }

    public void setDiy_read_plan_book(List<DiyReadPlanBookBean> diy_read_plan_book) {
        this.diy_read_plan_book = diy_read_plan_book;
    }

    public Integer getComplete() {
        return complete;
    }

    public void setComplete(Integer complete) {
        this.complete = complete;
    }
}
