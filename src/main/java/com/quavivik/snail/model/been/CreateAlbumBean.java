/*
 * Holds one info string, read-only.
 */
package com.quavivik.snail.model.been;

public class CreateAlbumBean {

    private String info;

    public String getInfo() {
        return info;
    }
}
