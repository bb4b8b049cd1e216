/*
 * Read-only page of books made of a count plus a list of BookListBean entries, each with an id,
 * title, image and a list of tag strings.
 */
package com.quavivik.snail.model.been;

import java.util.List;

public class NowReadBeens {

    /**
     * Stored separately from the list, so it need not equal getBook_list().size().
     */
    private int count;
    private List<BookListBean> book_list;

    public int getCount() {
        return count;
    }

    public List<BookListBean> getBook_list() {
        return book_list;
    }

    public static class BookListBean {

        private String book_id;
        private String title;
        private String image;
        private List<String> tag_value;

        public String getBook_id() {
            return book_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public List<String> getTag_value() {
            return tag_value;
        }
    }
}
