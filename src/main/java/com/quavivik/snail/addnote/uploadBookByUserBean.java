/*
 * Read-only holder for a book's id, title, image and list of authors; no code here sets the
 * fields, so each getter may return null.
 */
package com.quavivik.snail.addnote;

import java.util.List;

public class uploadBookByUserBean {

    private String book_id;
    private String title;
    private String image;
    private List<String> author;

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
}
