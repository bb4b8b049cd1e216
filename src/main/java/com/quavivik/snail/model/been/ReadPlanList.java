/*
 * Read-only pair of an int id and a type string.
 */
package com.quavivik.snail.model.been;

public class ReadPlanList {

    private int id;
    private String type;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
