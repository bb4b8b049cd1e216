/*
 * Read-only book entry whose play count comes as ready-made text in play_nums_text rather than as
 * a number.
 */
package com.quavivik.snail.model.been;

public class SearchHotBeen {

    private String book_id;
    private String title;
    private String image;
    private String play_nums_text;

    public String getBook_id() {
        return book_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPlay_nums_text() {
        return play_nums_text;
    }
}
