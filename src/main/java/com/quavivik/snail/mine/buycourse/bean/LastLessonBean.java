/*
 * Holds a single lesson id, boxed so that it is null when absent.
 */
package com.quavivik.snail.mine.buycourse.bean;

public class LastLessonBean {

    private Integer lesson_id;

    public Integer getLesson_id() {
        return lesson_id;
    }
}
