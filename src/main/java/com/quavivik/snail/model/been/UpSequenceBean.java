/*
 * Carries a book_id and a book_sort, both set once by the constructor; this class never assigns
 * info, so getInfo returns null.
 */
package com.quavivik.snail.model.been;

public class UpSequenceBean {
    /**
     * book_id : 1
     * book_sort : 1
     */

    private String info;
    private String book_id;
    private int book_sort;

    public UpSequenceBean(int book_sort, String book_id) {
        this.book_sort = book_sort;
        this.book_id = book_id;
    }

    public String getInfo() {
        return info;
    }
}
