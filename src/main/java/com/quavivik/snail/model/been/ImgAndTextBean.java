/*
 * Immutable pair of an int and a string, both fixed by the constructor and never changed.
 */
package com.quavivik.snail.model.been;

public class ImgAndTextBean {

    private int image;
    private String text;

    public ImgAndTextBean(int image, String text) {
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
