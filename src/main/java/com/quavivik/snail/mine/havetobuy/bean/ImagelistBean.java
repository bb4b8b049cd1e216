/*
 * One image entry that holds only its url string.
 */
package com.quavivik.snail.mine.havetobuy.bean;

public class ImagelistBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
