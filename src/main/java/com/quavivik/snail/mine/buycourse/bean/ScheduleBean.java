/*
 * A titled group of media items; media_list stays null when it is never filled.
 */
package com.quavivik.snail.mine.buycourse.bean;

import java.util.List;

public class ScheduleBean {

    private String title;
    private List<MediaListBean> media_list;

    public String getTitle() {
        return title;
    }

    public List<MediaListBean> getMedia_list() {
        return media_list;
    }
}
