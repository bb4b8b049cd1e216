/*
 * One audio entry that carries its lesson's id and title next to the media fields. Only name has a
 * setter, and duration is boxed, so it can be null.
 */
package com.quavivik.snail.mine.buycourse.bean;

public class ScheduleAudioAllBean {

    private Integer lesson_id;
    private String lesson_title;
    private String name;
    private String type;
    private String content;
    private Integer duration;

    public Integer getLesson_id() {
        return lesson_id;
    }

    public String getLesson_title() {
        return lesson_title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public Integer getDuration() {
        return duration;
    }
}
