/*
 * Holds one book of a read plan: book_id, title, image, time, the is_start, is_lock and is_vip
 * ints, and its bags. Only getters are provided, and the class sits between
 * VideoDetailsListReadplanBeen and VideoDetailsListBag.
 */
package com.quavivik.snail.video;

import java.util.List;

public class VideoDetailsListBooks {

    private String book_id;
    private String title;
    private String image;
    private String time;
    private int is_start;
    private int is_lock;
    private int is_vip;
    private List<VideoDetailsListBag> bag;

    public String getBook_id() {
        return book_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }

    public int getIs_start() {
        return is_start;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public int getIs_vip() {
        return is_vip;
    }

    /**
     * Returns the field as it is, which is null if nothing filled it.
     */
    public List<VideoDetailsListBag> getBag() {
        return bag;
    }
}
