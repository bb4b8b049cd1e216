/*
 * Carries one book entry of a reading plan: its plan and book ids, title, image, creation time and
 * several counters, each reached through a plain getter and setter with no checks.
 */
package com.quavivik.snail.mine.havetobuy.bean;

public class BookListBean {

    /**
     * The numeric fields use wrapper types, so any of them can be null when a value is absent, and
     * callers that unbox them must allow for that.
     */
    private Integer readplan_id;
    /**
     * book_id is a String, unlike readplan_id; BookBoxPlanFragment puts it unchanged into the
     * Bundle it passes to DetailsActivity.
     */
    private String book_id;
    private Integer play_nums;
    private String title;
    private String image;
    private String create_time;
    private Integer bag_nums;
    private Integer is_vip;

    public Integer getReadplan_id() {
        return readplan_id;
    }

    public void setReadplan_id(Integer readplan_id) {
        this.readplan_id = readplan_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public Integer getPlay_nums() {
        return play_nums;
    }

    public void setPlay_nums(Integer play_nums) {
        this.play_nums = play_nums;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Integer getBag_nums() {
        return bag_nums;
    }

    public void setBag_nums(Integer bag_nums) {
        this.bag_nums = bag_nums;
    }

    public Integer getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(Integer is_vip) {
        this.is_vip = is_vip;
    }
}
