/*
 * Serializable holder for a single url string that has no setter.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;

public class ImageBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
