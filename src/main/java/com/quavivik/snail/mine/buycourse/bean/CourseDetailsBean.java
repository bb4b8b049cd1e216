/*
 * Read-only course details: name, subtitle, description, lesson count with its update text, buy
 * count, price as text and a purchase link. The counts are boxed, so a missing value is null, and
 * unboxing it throws a NullPointerException.
 */
package com.quavivik.snail.mine.buycourse.bean;

public class CourseDetailsBean {

    private String name;
    private String subname;
    private String about;
    private Integer lesson_count;
    private String lesson_count_update_txt;
    private Integer buy_count;
    private String present_price;
    private String buy_url;

    public String getName() {
        return name;
    }

    public String getSubname() {
        return subname;
    }

    public String getAbout() {
        return about;
    }

    public Integer getLesson_count() {
        return lesson_count;
    }

    public String getLesson_count_update_txt() {
        return lesson_count_update_txt;
    }

    public Integer getBuy_count() {
        return buy_count;
    }

    public String getPresent_price() {
        return present_price;
    }

    public String getBuy_url() {
        return buy_url;
    }
}
