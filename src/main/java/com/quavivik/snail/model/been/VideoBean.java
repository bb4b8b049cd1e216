/*
 * Serializable video record with string id, name, url and duration. It is the package-level
 * VideoBean that DetailsBookMoreBeen lists, and it is separate from the nested VideoBean classes.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;

public class VideoBean implements Serializable {

    private String id;
    private String name;
    private String url;
    private String duration;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDuration() {
        return duration;
    }
}
