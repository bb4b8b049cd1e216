/*
 * Serializable read-only video record with an int id and views, plus strings for title, author,
 * cover_url and url. Nothing in the class assigns them, so all stay null or 0 until they are
 * filled from outside.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;

public class VideoDetailsBeen implements Serializable {

    private int id;
    private String title;
    private String author;
    private String cover_url;
    private String url;
    private int views;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getUrl() {
        return url;
    }

    public int getViews() {
        return views;
    }
}
