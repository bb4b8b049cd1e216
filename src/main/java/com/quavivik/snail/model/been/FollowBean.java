/*
 * Holds one status string, which stays null until it is filled from outside the class.
 */
package com.quavivik.snail.model.been;

public class FollowBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
