/*
 * One bought entry: a book id, start and end times as text, and a nested ValueBean. Which of the
 * ValueBean fields are filled depends on the kind of item.
 */
package com.quavivik.snail.mine.havetobuy.bean;

import java.util.List;

public class HaveToBuyListBean {

    private String book_id;
    private String start_time;
    private String end_time;
    /**
     * Null when the entry came without a value object, so callers should check before reading its
     * fields.
     */
    private ValueBean value;

    public String getBook_id() {
        return book_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public ValueBean getValue() {
        return value;
    }

    /**
     * The bought book (title, image) or box (name, imagelist, buy_url).
     */
    public static class ValueBean {

        /**
         * This id is a boxed Integer, while the outer book_id is a String. Compare them only after
         * converting one to the other's type.
         */
        private Integer id;
        private String name;
        private String title;
        private String image;
        private String buy_url;
        /**
         * Used by the box form; it stays null for entries that carry no image list.
         */
        private List<ImagelistBean> imagelist;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getBuy_url() {
            return buy_url;
        }

        public List<ImagelistBean> getImagelist() {
            return imagelist;
        }
    }
}
