/*
 * Read-only record of a book id, mark text, a completion value and a nested image holder.
 */
package com.quavivik.snail.read.bean;

public class DiyReadPlanBookBean {

    private String book_id;
    private String mark_txt;
    /**
     * This is a boxed Integer, so it can be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer complete;
    private BookBean book;

    public String getBook_id() {
        return book_id;
    }

    public String getMark_txt() {
        return mark_txt;
    }

    public Integer getComplete() {
        return complete;
    }

    public BookBean getBook() {
        return book;
    }

    public static class BookBean {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
