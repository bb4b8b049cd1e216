/*
 * There are no setters, so type and path are fixed once the object is built.
 */
package com.quavivik.snail.model;

/**
 * One tile of the photo strip: type 0 is the add tile, 1 an image, 2 a video.
 */
public class AddPhotosBean {

    private int type;
    private String path;

    /**
     * Leaves path null, which suits a tile that has no file behind it.
     */
    public AddPhotosBean(int type) {
        this.type = type;
    }

    public AddPhotosBean(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
