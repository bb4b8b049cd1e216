/*
 * Holds one book entry of a home recommendation list: ids, flags, sort keys, counts, display
 * texts, prices and two string lists. Each accessor reads or writes a single field with no checks,
 * defaults or conversion, so a field that was never set stays null.
 */
package com.quavivik.snail.read.bean;

import java.util.List;

// 首页推荐 - 图书推荐
public class HomeBookItemBookBean {

    /**
     * id is an Integer and book_id is a String, so they are separate keys and cannot be compared
     * with each other directly.
     */
    private Integer id;
    private String book_id; // 书id,写作题的书籍id
    /**
     * The is_ flags are boxed Integers, not booleans, so a missing value stays null; comparing
     * with 1 by unboxing a null throws NullPointerException, and callers must allow for that.
     */
    private Integer is_home;
    private Integer is_new;
    private Integer is_vip;
    private Integer is_vip_must;//是否是精品：0普通，1官方精品
    /**
     * Being a boxed Integer, an absent sort value is null rather than 0, so any ordering built on
     * vip_must_sort or book_sort has to decide where null entries go.
     */
    private Integer vip_must_sort;//官方精品排序
    /**
     * play_nums and teach_nums are plain counts kept as boxed Integers; nothing here keeps them
     * non-negative or non-null.
     */
    private Integer play_nums;
    private Integer book_sort;
    private String images;
    private String title;
    /**
     * author and tag_value are stored and returned by reference, so a caller that changes a
     * returned list changes this bean, and a list that was never set comes back as null.
     */
    private List<String> author;
    private String book_recommend;//听书推荐语
    private String goods_name;
    private Integer teach_nums;
    /**
     * All three prices are Strings, not numbers, so any arithmetic or comparison between them
     * needs parsing first and must handle null or non-numeric text.
     */
    private String original_price;//书籍原始价格
    private String vip_price;//vip价格
    private String act_price;//听书活动价格
    private List<String> tag_value;//标签

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getAuthor() {
        return author;
    }

    public void setAuthor(List<String> author) {
        this.author = author;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public Integer getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(Integer is_vip) {
        this.is_vip = is_vip;
    }

    public Integer getIs_new() {
        return is_new;
    }

    public void setIs_new(Integer is_new) {
        this.is_new = is_new;
    }

    public Integer getIs_home() {
        return is_home;
    }

    public void setIs_home(Integer is_home) {
        this.is_home = is_home;
    }

    public Integer getBook_sort() {
        return book_sort;
    }

    public void setBook_sort(Integer book_sort) {
        this.book_sort = book_sort;
    }

    public Integer getIs_vip_must() {
        return is_vip_must;
    }

    public void setIs_vip_must(Integer is_vip_must) {
        this.is_vip_must = is_vip_must;
    }

    public Integer getVip_must_sort() {
        return vip_must_sort;
    }

    public void setVip_must_sort(Integer vip_must_sort) {
        this.vip_must_sort = vip_must_sort;
    }

    public Integer getPlay_nums() {
        return play_nums;
    }

    public void setPlay_nums(Integer play_nums) {
        this.play_nums = play_nums;
    }

    public String getBook_recommend() {
        return book_recommend;
    }

    public void setBook_recommend(String book_recommend) {
        this.book_recommend = book_recommend;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public Integer getTeach_nums() {
        return teach_nums;
    }

    public void setTeach_nums(Integer teach_nums) {
        this.teach_nums = teach_nums;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getAct_price() {
        return act_price;
    }

    public void setAct_price(String act_price) {
        this.act_price = act_price;
    }

    public List<String> getTag_value() {
        return tag_value;
    }

    public void setTag_value(List<String> tag_value) {
        this.tag_value = tag_value;
    }
}
