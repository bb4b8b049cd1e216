/*
 * Read-only record of one dated entry that wraps a ClockInfoBean, which in turn holds counts, an
 * int flag, lists of images and books, and one video. Each nested type is declared inside
 * ClockInfoBean, so the names ImagesBean, VideoBean and BookBean here mean those nested classes
 * and not same-named classes elsewhere in the package. Nothing assigns the fields, so lists and
 * objects stay null and ints stay 0 until they are filled from outside.
 */
package com.quavivik.snail.model.been;

import java.util.List;

public class FootprintBean {

    private int clock_record_id;
    private String day;
    private ClockInfoBean clock_info;

    public int getClock_record_id() {
        return clock_record_id;
    }

    public String getDay() {
        return day;
    }

    public ClockInfoBean getClock_info() {
        return clock_info;
    }

    public static class ClockInfoBean {

        private int index;
        private String title;
        private String notes;
        private int is_select;
        private int views;
        private int likes;
        /**
         * This is null rather than empty when never filled, so check it before iterating.
         */
        private List<ImagesBean> images;
        /**
         * This resolves to ClockInfoBean.VideoBean, which has cover_image and size but no id or
         * name, unlike the top-level VideoBean.
         */
        private VideoBean video;
        private List<BookBean> book;

        public int getIndex() {
            return index;
        }

        public String getTitle() {
            return title;
        }

        public String getNotes() {
            return notes;
        }

        public int getIs_select() {
            return is_select;
        }

        public int getViews() {
            return views;
        }

        public int getLikes() {
            return likes;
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

            /**
             * The book id is a String here, while the numeric fields beside it are ints.
             */
            private String book_id;
            private String image;
            private int clock_link_cnt;
            private int score;

            public String getBook_id() {
                return book_id;
            }

            public String getImage() {
                return image;
            }

            public int getClock_link_cnt() {
                return clock_link_cnt;
            }

            public int getScore() {
                return score;
            }
        }
    }
}
