/*
 * A read-only bag record. Every field is a String, even id, book_id and duration, so any numeric
 * use has to parse the value first.
 */
package com.quavivik.snail.mine.havetobuy.bean;

public class BagInfoBean {

    private String id;
    private String book_id;
    private String type;
    private String silk_bag_title;
    private String audio_url;
    private String duration;

    public String getId() {
        return id;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getType() {
        return type;
    }

    public String getSilk_bag_title() {
        return silk_bag_title;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getDuration() {
        return duration;
    }
}
