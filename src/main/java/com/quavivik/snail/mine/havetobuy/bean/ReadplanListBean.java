/*
 * Holds only a primitive id, which is 0 when unset.
 */
package com.quavivik.snail.mine.havetobuy.bean;

public class ReadplanListBean {

    private int id;

    public int getId() {
        return id;
    }
}
