/*
 * One media item of a lesson. getItemType turns its type string into the view type that a
 * multi-type list adapter uses to pick a row layout.
 */
package com.quavivik.snail.mine.buycourse.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MediaListBean implements MultiItemEntity {

    private Integer id;
    private Integer lesson_id;
    private String type;
    private String name;
    private String content;
    private Integer duration;

    /**
     * 0 audio, 1 video, 2 any other type such as "content" (web).
     */
    @Override
    public int getItemType() {
        // equals is called on the literal, so a null type returns 2 rather than throwing. The
        // match is case-sensitive, so "Audio" also returns 2.
        if ("audio".equals(type)) {
            return 0;
        } else if ("video".equals(type)) {
            return 1;
        }
        return 2;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLesson_id() {
        return lesson_id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * name and content are the only fields with setters, so callers can rewrite the displayed text
     * of an item after it is parsed.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getDuration() {
        return duration;
    }
}
