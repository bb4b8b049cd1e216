/*
 * A plan's details: name, age, times and content as text, a purchase link and a list of
 * BookListBean. age and times are Strings, not numbers.
 */
package com.quavivik.snail.mine.havetobuy.bean;

import java.util.List;

public class HaveToBuyBoxDetailsPlanBean {

    private String name;
    private String age;
    private String times;
    private String content;
    private String buy_url;
    private List<BookListBean> book_list;

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getTimes() {
        return times;
    }

    public String getContent() {
        return content;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public List<BookListBean> getBook_list() {
        return book_list;
    }
}
