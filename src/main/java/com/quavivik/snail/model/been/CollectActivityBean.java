/*
 * A type string with an int count that reads 0 when absent.
 */
package com.quavivik.snail.model.been;

public class CollectActivityBean {

    private String type;
    private int count;

    public String getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
