/*
 * Holds one speed value as a String, exposed only through a getter.
 */
package com.quavivik.snail.model.been;

public class VideoSpeekBean {

    private String speed;

    public String getSpeed() {
        return speed;
    }
}
