/*
 * Holds one bag of a book: its id, owning book_id, title and silk_bag_title, the is_try and
 * read_nums ints, and its VideoBean list. The fields are filled from outside, since no constructor
 * sets them.
 */
package com.quavivik.snail.video;

import com.quavivik.snail.model.been.VideoBean;

import java.util.List;

public class VideoDetailsListBag {

    private int id;
    private String book_id;
    private String title;
    private String silk_bag_title;
    private int is_try;
    private int read_nums;
    private List<VideoBean> video;

    public int getId() {
        return id;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSilk_bag_title() {
        return silk_bag_title;
    }

    public int getIs_try() {
        return is_try;
    }

    public int getRead_nums() {
        return read_nums;
    }

    /**
     * read_nums is the only field with a setter, so it alone can be changed after the object is
     * filled.
     */
    public void setRead_nums(int read_nums) {
        this.read_nums = read_nums;
    }

    public List<VideoBean> getVideo() {
        return video;
    }
}
