/*
 * A collected note: id, title, note text, view count, an image list and one video. Images and
 * video are nested read-only holders, and either one can be null when absent.
 */
package com.quavivik.snail.model.been;

import java.util.List;

public class CollectNoteBean {

    private int id;
    private String title;
    private String notes;
    private int views;
    private List<ImagesBean> images;
    private VideoBean video;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNotes() {
        return notes;
    }

    public int getViews() {
        return views;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public VideoBean getVideo() {
        return video;
    }

    public static class ImagesBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Holds the video's url and a separate cover_image url.
     */
    public static class VideoBean {

        private String url;
        private String cover_image;

        public String getUrl() {
            return url;
        }

        public String getCover_image() {
            return cover_image;
        }
    }
}
