/*
 * A book list entry: id, title, images string, tags as a list of strings, a play count, a
 * recommendation text and an is_new_cnt count. Both counts are primitive ints, so a missing value
 * reads as 0.
 */
package com.quavivik.snail.model.been;

import java.util.List;

public class BookListBeen {

    private String book_id;
    private String title;
    private String images;
    private List<String> tag_value;
    private int play_nums;
    private String book_recommend;
    private int is_new_cnt;

    public String getBook_id() {
        return book_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImages() {
        return images;
    }

    public List<String> getTag_value() {
        return tag_value;
    }

    public int getPlay_nums() {
        return play_nums;
    }

    public String getBook_recommend() {
        return book_recommend;
    }

    public int getIs_new_cnt() {
        return is_new_cnt;
    }
}
