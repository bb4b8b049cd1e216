/*
 * Read-only search result holding a book id, a title, one images string, and a list of author
 * names that stays null until it is filled.
 */
package com.quavivik.snail.model.been;

import java.util.List;

public class SearchBeen {

    private String book_id;
    private String title;
    private String images;
    private List<String> author;

    public String getBook_id() {
        return book_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImages() {
        return images;
    }

    public List<String> getAuthor() {
        return author;
    }
}
