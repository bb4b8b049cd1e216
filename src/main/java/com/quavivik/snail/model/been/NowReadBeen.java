/*
 * Read-only record of a text entry with a count and a nested BookBean, in which the book id sits
 * on this outer record.
 */
package com.quavivik.snail.model.been;

public class NowReadBeen {

    private int id;
    private String book_id;
    private String text;
    private int nums;
    private BookBean book;

    public int getId() {
        return id;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getText() {
        return text;
    }

    public int getNums() {
        return nums;
    }

    public BookBean getBook() {
        return book;
    }

    /**
     * Holds only title and image, so use the outer getBook_id for the id.
     */
    public static class BookBean {

        private String title;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
