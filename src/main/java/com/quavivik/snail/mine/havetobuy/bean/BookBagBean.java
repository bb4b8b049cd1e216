/*
 * Holds one titled group of bag entries: a title string and a list of BagInfoBean items, each
 * reached through a plain getter and setter.
 */
package com.quavivik.snail.mine.havetobuy.bean;

import java.util.List;

public class BookBagBean {
    private String bag_title;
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
}
