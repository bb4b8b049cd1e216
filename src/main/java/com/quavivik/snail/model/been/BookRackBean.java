/*
 * A shelf response that pairs en and zh counts with a list of shelf entries. The nested classes
 * are read-only holders. The list is null when absent, and the counts are 0 when absent.
 */
package com.quavivik.snail.model.been;

import java.util.List;

public class BookRackBean {

    private BookShelfCntBean book_shelf_cnt;
    private List<ListBean> list;

    public BookShelfCntBean getBook_shelf_cnt() {
        return book_shelf_cnt;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class BookShelfCntBean {

        /**
         * Primitive ints, so an absent count object leaves book_shelf_cnt null, while an absent
         * count inside it reads as 0.
         */
        private int en;
        private int zh;

        public int getEn() {
            return en;
        }

        public int getZh() {
            return zh;
        }
    }

    /**
     * One shelf entry: book id, image, clock_link_cnt and score. The ints default to 0.
     */
    public static class ListBean {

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
