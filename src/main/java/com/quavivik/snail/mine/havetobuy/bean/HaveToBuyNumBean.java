/*
 * Two counts, book and box, kept as primitive ints, so a missing value reads as 0.
 */
package com.quavivik.snail.mine.havetobuy.bean;

public class HaveToBuyNumBean {

    private int book;
    private int box;

    public int getBook() {
        return book;
    }

    public int getBox() {
        return box;
    }
}
