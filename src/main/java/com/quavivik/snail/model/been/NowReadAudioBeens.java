/*
 * Read-only record that pairs an audio entry (a title, a url and an int duration) with a nested
 * BookBean holding the book's id, title and image.
 */
package com.quavivik.snail.model.been;

public class NowReadAudioBeens {

    private int id;
    private String silk_bag_title;
    private String audio_url;
    private int duration;
    private BookBean book;

    public int getId() {
        return id;
    }

    public String getSilk_bag_title() {
        return silk_bag_title;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public int getDuration() {
        return duration;
    }

    public BookBean getBook() {
        return book;
    }

    /**
     * This BookBean carries book_id itself, unlike NowReadBeen.BookBean, which leaves the id on
     * the outer record.
     */
    public static class BookBean {

        private String book_id;
        private String title;
        private String image;

        public String getBook_id() {
            return book_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
