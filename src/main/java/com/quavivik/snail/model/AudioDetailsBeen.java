/*
 * Holds one detail record as plain fields with getters and setters, plus a nested BoxBean for the
 * linked box. No method computes or validates anything. The class is Serializable, so an instance,
 * including its box, can be written and read back whole with Java serialization.
 */
package com.quavivik.snail.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and copies serialized before the change no longer read back.
 */
public class AudioDetailsBeen implements Serializable {

    private String book_recommend;
    private String title;
    /**
     * Flags and counters are int, so a field that is never set stays 0, and a 0 from the server
     * cannot be told apart from an absent value.
     */
    private int book_vip_type;
    private String min_age;
    private int public_read_cnt;
    private int is_satr;
    private int play_nums;
    private int teach_nums;
    /**
     * Prices are kept as Strings exactly as received; any arithmetic needs an explicit parse,
     * which throws on empty or non-numeric text.
     */
    private String original_price;
    private String book_id;
    private String vip_price;
    /**
     * tag is a single String while tag_value is a list; the two are stored independently and
     * nothing here keeps them in step.
     */
    private String tag;
    private int is_act;
    private String book_family_id;
    private String buy_url;
    private int is_click;
    private String goods_name;
    private String act_price;
    private int huiben_cnt;
    private int is_wish;
    private int is_opening;
    private int read_nums;
    private String ad;
    private int is_cache;
    private int is_page;
    private int is_classroom;
    private int show_read_nums;
    private int is_link_box;
    /**
     * box stays null until set, so callers must check it before reading its id or name.
     */
    private BoxBean box;
    private String image;
    /**
     * tag_value and author are null until set, not empty lists.
     */
    private List<String> tag_value;
    private List<String> author;
    private int is_vip;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getTeach_nums() {
        return teach_nums;
    }

    public void setTeach_nums(int teach_nums) {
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

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getBook_recommend() {
        return book_recommend;
    }

    public void setBook_recommend(String book_recommend) {
        this.book_recommend = book_recommend;
    }

    public int getIs_satr() {
        return is_satr;
    }

    public void setIs_satr(int is_satr) {
        this.is_satr = is_satr;
    }

    public int getIs_wish() {
        return is_wish;
    }

    public void setIs_wish(int is_wish) {
        this.is_wish = is_wish;
    }

    public int getPublic_read_cnt() {
        return public_read_cnt;
    }

    public void setPublic_read_cnt(int public_read_cnt) {
        this.public_read_cnt = public_read_cnt;
    }

    public int getIs_act() {
        return is_act;
    }

    public void setIs_act(int is_act) {
        this.is_act = is_act;
    }

    public int getBook_vip_type() {
        return book_vip_type;
    }

    public void setBook_vip_type(int book_vip_type) {
        this.book_vip_type = book_vip_type;
    }

    public int getIs_click() {
        return is_click;
    }

    public void setIs_click(int is_click) {
        this.is_click = is_click;
    }

    public int getIs_link_box() {
        return is_link_box;
    }

    public void setIs_link_box(int is_link_box) {
        this.is_link_box = is_link_box;
    }

    public BoxBean getBox() {
        return box;
    }

    public void setBox(BoxBean box) {
        this.box = box;
    }

    public int getIs_cache() {
        return is_cache;
    }

    public void setIs_cache(int is_cache) {
        this.is_cache = is_cache;
    }

    public int getIs_page() {
        return is_page;
    }

    public void setIs_page(int is_page) {
        this.is_page = is_page;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_opening() {
        return is_opening;
    }

    public void setIs_opening(int is_opening) {
        this.is_opening = is_opening;
    }

    public int getIs_classroom() {
        return is_classroom;
    }

    public void setIs_classroom(int is_classroom) {
        this.is_classroom = is_classroom;
    }

    public int getHuiben_cnt() {
        return huiben_cnt;
    }

    public void setHuiben_cnt(int huiben_cnt) {
        this.huiben_cnt = huiben_cnt;
    }

    public String getBook_family_id() {
        return book_family_id;
    }

    public void setBook_family_id(String book_family_id) {
        this.book_family_id = book_family_id;
    }

    public String getMin_age() {
        return min_age;
    }

    public void setMin_age(String min_age) {
        this.min_age = min_age;
    }

    public int getPlay_nums() {
        return play_nums;
    }

    public void setPlay_nums(int play_nums) {
        this.play_nums = play_nums;
    }

    public int getRead_nums() {
        return read_nums;
    }

    public void setRead_nums(int read_nums) {
        this.read_nums = read_nums;
    }

    public int getShow_read_nums() {
        return show_read_nums;
    }

    public void setShow_read_nums(int show_read_nums) {
        this.show_read_nums = show_read_nums;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * bean.
     */
    public List<String> getAuthor() {
        return author;
    }

    /**
     * Keeps the caller's list by reference; later edits to that list show up here.
     */
    public void setAuthor(List<String> author) {
        this.author = author;
    }

    public List<String> getTag_value() {
        return tag_value;
    }

    public void setTag_value(List<String> tag_value) {
        this.tag_value = tag_value;
    }

    /**
     * Must stay Serializable: box is a field of the outer Serializable class, and writing an
     * instance with a non-null box would otherwise throw NotSerializableException.
     */
    public static class BoxBean implements Serializable {

        /**
         * id is an int, while the outer book_id is a String; left unset it reads 0.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
