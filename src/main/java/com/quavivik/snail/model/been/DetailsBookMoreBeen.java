/*
 * Read-only holder for a nested record made of three wrappers around single strings plus a list of
 * videos. Nothing in the class assigns a field, so each getter returns null until the fields are
 * filled from outside the class, for example by reflection.
 */
package com.quavivik.snail.model.been;

import java.util.List;

public class DetailsBookMoreBeen {

    private FirstBean first;
    private BookRecommendBean book_recommend;
    private ShareBean share;
    /**
     * No nested VideoBean is declared in this class, so this is the top-level VideoBean of the
     * same package.
     */
    private List<VideoBean> video;

    public FirstBean getFirst() {
        return first;
    }

    public BookRecommendBean getBook_recommend() {
        return book_recommend;
    }

    public ShareBean getShare() {
        return share;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public static class FirstBean {

        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class BookRecommendBean {

        /**
         * It has the same name as the outer field, so the string is reached as
         * getBook_recommend().getBook_recommend().
         */
        private String book_recommend;

        public String getBook_recommend() {
            return book_recommend;
        }
    }

    public static class ShareBean {

        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class ReadplanBean {

        private String name;
        private String age;
        private int book_cnt;
        private String times;

        public String getName() {
            return name;
        }

        public String getAge() {
            return age;
        }

        public int getBook_cnt() {
            return book_cnt;
        }

        public String getTimes() {
            return times;
        }
    }
}
