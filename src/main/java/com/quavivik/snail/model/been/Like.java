/*
 * Holds one info string, which stays null until it is filled from outside the class.
 */
package com.quavivik.snail.model.been;

public class Like {

    private String info;

    public String getInfo() {
        return info;
    }
}
