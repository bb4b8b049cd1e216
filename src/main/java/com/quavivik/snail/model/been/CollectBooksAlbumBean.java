/*
 * An album with an id, a name, a book count and a book list. The constructor sets only the first
 * three, so book stays null unless something else fills it.
 */
package com.quavivik.snail.model.been;

import java.util.List;

public class CollectBooksAlbumBean {

    private int id;
    private String name;
    /**
     * Nothing keeps book_cnt equal to the size of book, and the constructor may set a count when
     * no list exists.
     */
    private int book_cnt;
    private List<BookBean> book;

    public CollectBooksAlbumBean(int id, String name, int book_cnt) {
        this.id = id;
        this.name = name;
        this.book_cnt = book_cnt;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getBook_cnt() {
        return book_cnt;
    }

    public List<BookBean> getBook() {
        return book;
    }

    /**
     * One book in the album: title, image, authors and a select flag.
     */
    public static class BookBean {

        private String title;
        private String image;
        private List<String> author;
        private int select;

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
         * Returns the int select, not a boolean, so callers compare it with a number.
         */
        public int isSelect() {
            return select;
        }
    }
}
