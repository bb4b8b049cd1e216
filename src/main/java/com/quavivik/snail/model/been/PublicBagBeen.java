/*
 * Holds a titled group of entries: bag_title labels the group and bag_info holds the entries as
 * BagInfoBean records. Both levels are plain fields with getters and setters and no logic.
 * BagInfoBean implements Serializable and the outer class does not, so single entries can be
 * passed or stored through Java serialization, but the whole group cannot.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;
import java.util.List;

/**
 * Does not implement Serializable, so writing a PublicBagBeen with ObjectOutputStream throws
 * NotSerializableException; only its BagInfoBean entries can be serialized.
 */
public class PublicBagBeen {
    private String bag_title;
    /**
     * Null until setBag_info runs; the setter stores the caller's list and the getter returns that
     * same list, so an edit through either reference is seen by both.
     */
    private List<BagInfoBean> bag_info;

    public String getBag_title() {
        return bag_title;
    }

    public void setBag_title(String bag_title) {
        this.bag_title = bag_title;
    }

    public List<BagInfoBean> getBag_info() {
        return bag_info;
    }

    public void setBag_info(List<BagInfoBean> bag_info) {
        this.bag_info = bag_info;
    }

    /**
     * Static nested, so entries can exist without an outer PublicBagBeen. No serialVersionUID is
     * declared, so changing any field alters the derived one, and entries serialized earlier then
     * fail to read with InvalidClassException.
     */
    public static class BagInfoBean implements Serializable {
        /**
         * Every field here except image and video is a String, including numeric-looking ones such
         * as id, sort and duration; sorting by sort or book_sort as text puts "10" before "9", so
         * numeric order requires parsing first.
         */
        private String id;
        private String book_id;
        private String silk_bag_title;
        private String tag;
        private String title;
        private String audio;
        private String audio_url;
        private String author;
        /**
         * image and video are typed Object, so the getters return whatever was stored, and a
         * caller must check the runtime type before casting. For Java serialization the stored
         * value must itself be Serializable, otherwise writing the entry throws
         * NotSerializableException.
         */
        private Object image;
        private Object video;
        private String content;
        private String rich_text;
        private String sort;
        private String book_sort;
        /**
         * The is_ flags are Strings, not booleans or ints, and no conversion happens here; testing
         * them needs string equals rather than ==, along with a null check.
         */
        private String is_vip;
        private String is_new;
        private String is_home;
        private String is_vip_must;
        private String is_try;
        private String try_audio_url_name;
        private String try_audio_url;
        private String vip_must_sort;
        /**
         * create_time and update_time are text as well, so this class does no date parsing or time
         * zone handling.
         */
        private String create_time;
        private String update_time;
        private String update_shimo;
        private String duration;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getSilk_bag_title() {
            return silk_bag_title;
        }

        public void setSilk_bag_title(String silk_bag_title) {
            this.silk_bag_title = silk_bag_title;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public Object getImage() {
            return image;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public Object getVideo() {
            return video;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRich_text() {
            return rich_text;
        }

        public void setRich_text(String rich_text) {
            this.rich_text = rich_text;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getBook_sort() {
            return book_sort;
        }

        public void setBook_sort(String book_sort) {
            this.book_sort = book_sort;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public String getIs_new() {
            return is_new;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public String getIs_home() {
            return is_home;
        }

        public void setIs_home(String is_home) {
            this.is_home = is_home;
        }

        public String getIs_vip_must() {
            return is_vip_must;
        }

        public void setIs_vip_must(String is_vip_must) {
            this.is_vip_must = is_vip_must;
        }

        public String getIs_try() {
            return is_try;
        }

        public void setIs_try(String is_try) {
            this.is_try = is_try;
        }

        public String getTry_audio_url_name() {
            return try_audio_url_name;
        }

        public void setTry_audio_url_name(String try_audio_url_name) {
            this.try_audio_url_name = try_audio_url_name;
        }

        public String getTry_audio_url() {
            return try_audio_url;
        }

        public void setTry_audio_url(String try_audio_url) {
            this.try_audio_url = try_audio_url;
        }

        public String getVip_must_sort() {
            return vip_must_sort;
        }

        public void setVip_must_sort(String vip_must_sort) {
            this.vip_must_sort = vip_must_sort;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getUpdate_shimo() {
            return update_shimo;
        }

        public void setUpdate_shimo(String update_shimo) {
            this.update_shimo = update_shimo;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
