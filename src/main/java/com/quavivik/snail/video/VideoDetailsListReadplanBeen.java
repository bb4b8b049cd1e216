/*
 * Top of the nesting: a named read plan holding its VideoDetailsListBooks list, with getters only.
 */
package com.quavivik.snail.video;

import java.util.List;

public class VideoDetailsListReadplanBeen {

    private String name;
    private List<VideoDetailsListBooks> books;

    public String getName() {
        return name;
    }

    public List<VideoDetailsListBooks> getBooks() {
        return books;
    }
}
