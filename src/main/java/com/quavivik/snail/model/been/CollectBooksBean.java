/*
 * A collectable book: id, title, image, authors and an int select mark. select is the only field
 * with a setter, so callers can toggle it while the rest stays as read.
 */
package com.quavivik.snail.model.been;

import java.util.List;

public class CollectBooksBean {

    private String book_id;
    private String title;
    private String image;
    private List<String> author;
    private int select;

    public String getBook_id() {
        return book_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<String> getAuthor() {
        return author;
    }

    /**
     * Returns an int despite the is prefix; setSelect writes the same int back.
     */
    public int isSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
