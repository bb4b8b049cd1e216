/*
 * Record for one note in a list, lighter than NoteDetailsBean, with one video, lists of images and
 * books, and a smaller user block. The like state (is_like and likes) and the msg and isLogin
 * strings have setters, so a caller can update them on an existing item while the rest stay as
 * filled. Its nested types shadow same-named classes elsewhere in the package, so VideoBean here
 * means NoteListBean.VideoBean.
 */
package com.quavivik.snail.model.been;

import java.util.List;

public class NoteListBean {

    private int id;
    private String title;
    private String notes;
    /**
     * create_time is an int, matching the field of the same name in UserinfoBean.
     */
    private int create_time;
    private int is_select;
    private int is_like;
    private int likes;
    private int views;
    private String msg;
    /**
     * This is the only camelCase field, and it is a String rather than an int flag like is_select
     * and is_like.
     */
    private String isLogin;
    private UserinfoBean userinfo;
    private List<ImagesBean> images;
    private VideoBean video;
    private List<BookBean> book;

    public int getId() {
        return id;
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

    public int getIs_select() {
        return is_select;
    }

    public int getIs_like() {
        return is_like;
    }

    /**
     * is_like and likes are set separately, and nothing here keeps the count in step with the
     * flag, so a caller changing one must also change the other.
     */
    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getLikes() {
        return likes;
    }

    public int getViews() {
        return views;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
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

    public List<BookBean> getBook() {
        return book;
    }

    /**
     * Holds no id or nickname, unlike NoteDetailsBean.UserinfoBean, so a list item alone cannot
     * identify its user by id.
     */
    public static class UserinfoBean {

        private String group;
        private String avatarurl;
        private String birthday;
        private int create_time;
        private int vip_type;
        private int is_expert;
        private String expert_desc;

        public String getGroup() {
            return group;
        }

        public String getAvatarurl() {
            return avatarurl;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getVip_type() {
            return vip_type;
        }

        public int getIs_expert() {
            return is_expert;
        }

        public String getExpert_desc() {
            return expert_desc;
        }
    }

    public static class ImagesBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class VideoBean {

        private String url;
        private String cover_image;
        private String size;

        public String getUrl() {
            return url;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getSize() {
            return size;
        }
    }

    public static class BookBean {

        private String id;
        /**
         * A single image string; compared with NoteDetailsBean.BookBean, this class has no title,
         * subtitle, author or is_clock.
         */
        private String images;
        private int clock_link_cnt;
        private int score;

        public String getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public int getClock_link_cnt() {
            return clock_link_cnt;
        }

        public int getScore() {
            return score;
        }
    }
}
