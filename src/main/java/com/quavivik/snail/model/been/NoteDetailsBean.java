/*
 * Read-only record of one note with its counters, int flags, user block, media and related books.
 * The note holds at most one video and one vioce entry, but lists of images, books and like_list
 * avatars. Each of those element types is a class nested here, so VideoBean means
 * NoteDetailsBean.VideoBean and not the package's top-level VideoBean. Only VideoBean and
 * LikeListBean offer setters, so those nested objects can be edited in place after the record is
 * filled, while everything else keeps its filled value.
 */
package com.quavivik.snail.model.been;

import java.util.List;

public class NoteDetailsBean {

    private int id;
    private int c_type;
    private String title;
    private String notes;
    /**
     * create_time is an int while reading_time is a String, so the two cannot be compared without
     * converting one of them.
     */
    private int create_time;
    private String reading_time;
    private int reading_times;
    private int index;
    private int is_select;
    /**
     * The is_ fields are ints, not booleans, and this class gives no meaning to any particular
     * value.
     */
    private int is_follow;
    private int is_like;
    private int is_star;
    private int views;
    private int likes;
    private int comment;
    private int shares;
    /**
     * Nothing in the class initialises the objects or lists below, so each may be null and callers
     * should check before using them.
     */
    private UserinfoBean userinfo;
    private List<ImagesBean> images;
    private VideoBean video;
    /**
     * Holds a single url, like ImagesBean, but as one object rather than as list elements.
     */
    private VioceBean vioce;
    private List<BookBean> book;
    private List<LikeListBean> like_list;

    public int getId() {
        return id;
    }

    public int getC_type() {
        return c_type;
    }

    public String getTitle() {
        return title;
    }

    public String getNotes() {
        return notes;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getReading_time() {
        return reading_time;
    }

    public int getReading_times() {
        return reading_times;
    }

    public int getIndex() {
        return index;
    }

    public int getIs_select() {
        return is_select;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getIs_star() {
        return is_star;
    }

    public int getViews() {
        return views;
    }

    public int getLikes() {
        return likes;
    }

    public int getComment() {
        return comment;
    }

    public int getShares() {
        return shares;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public VideoBean getVideo() {
        return video;
    }

    public VioceBean getVioce() {
        return vioce;
    }

    public List<BookBean> getBook() {
        return book;
    }

    public List<LikeListBean> getLike_list() {
        return like_list;
    }

    /**
     * Nested user record with the same first seven fields as FansAndFocusBean plus read_book_sum
     * and words, all read-only.
     */
    public static class UserinfoBean {

        private int id;
        private String nickname;
        private String group;
        private String avatarurl;
        private String birthday;
        private int vip_type;
        private int moment_count;
        private int read_book_sum;
        private int words;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getGroup() {
            return group;
        }

        public String getAvatarurl() {
            return avatarurl;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getVip_type() {
            return vip_type;
        }

        public int getMoment_count() {
            return moment_count;
        }

        public int getRead_book_sum() {
            return read_book_sum;
        }

        public int getWords() {
            return words;
        }
    }

    public static class ImagesBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Unlike the other nested types, every field here has a setter, so a caller can replace the
     * url, cover, size or duration on an existing instance. The duration is kept as a String.
     */
    public static class VideoBean {

        private String url;
        private String cover_image;
        private String size;
        private String duration;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    public static class VioceBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class BookBean {

        private String id;
        private String title;
        private String subtitle;
        /**
         * The getter returns this stored list itself, so changes made through it alter this
         * record.
         */
        private List<String> author;
        /**
         * This is a single String despite the plural name, unlike the images list on the note.
         */
        private String images;
        private int score;
        private int is_clock;
        private int clock_link_cnt;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public List<String> getAuthor() {
            return author;
        }

        public String getImages() {
            return images;
        }

        public int getScore() {
            return score;
        }

        public int getIs_clock() {
            return is_clock;
        }

        public int getClock_link_cnt() {
            return clock_link_cnt;
        }
    }

    /**
     * Holds only an avatar url per entry, and its setter is the only mutator.
     */
    public static class LikeListBean {

        private String avatarurl;

        public String getAvatarurl() {
            return avatarurl;
        }

        public void setAvatarurl(String avatarurl) {
            this.avatarurl = avatarurl;
        }
    }
}
