/*
 * Holds the detail record of one book as plain fields, each with a getter and setter and no logic
 * of its own, plus a nested BoxBean for the box entry it refers to. Implementing Serializable lets
 * the whole object, BoxBean and the author and tag lists included, go anywhere a Serializable is
 * accepted, such as a Bundle extra. Every reference field is null until its setter runs, so
 * readers must handle null for any value that was never set.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and copies serialized before the change fail to read back with
 * InvalidClassException.
 */
public class DetailsBookBeen implements Serializable {
    /**
     * Field names are snake_case and form part of the serialized form; renaming one drops its
     * value from older serialized data and breaks any mapper that binds fields by name.
     */
    private String book_id;
    private String title;
    private String image;
    private String tag;
    private String buy_url;
    private String goods_name;
    private int teach_nums;
    /**
     * The three prices are kept as text, not numbers, so nothing is rounded here; any comparison
     * or arithmetic needs the caller to parse them and to handle null or non-numeric text.
     */
    private String original_price;
    private String vip_price;
    private String act_price;
    private String ad;
    private String book_recommend;
    /**
     * The is_ fields are ints rather than booleans; this class gives their values no meaning and
     * checks no range, so any int that is set is returned unchanged.
     */
    private int is_satr;
    private int is_wish;
    /**
     * The counts are ints whose default is 0, so a count that was never set cannot be told apart
     * from a real zero.
     */
    private int public_read_cnt;
    private int is_act;
    private int book_vip_type;
    private int is_click;
    private int is_link_box;
    /**
     * Stays null unless setBox is called; a call such as getBox().getName() needs a null check
     * first.
     */
    private BoxBean box;
    private int is_cache;
    private int is_page;
    private int is_vip;
    private int is_opening;
    private int is_classroom;
    private int huiben_cnt;
    private String book_family_id;
    /**
     * min_age is text even though the counts around it are ints, so turning it into a number is
     * left to the caller.
     */
    private String min_age;
    private int play_nums;
    private int read_nums;
    private int show_read_nums;
    private int book_prize_num;
    private int mind_suit_count_text;
    /**
     * Both lists are kept by reference: the setters store the list passed in and the getters hand
     * back that same object, so a caller that changes the returned list changes this record.
     */
    private List<String> author;
    private List<String> tag_value;//标签

    public String getBook_id() {
        return this.book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getBuy_url() {
        return this.buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    public String getGoods_name() {
        return this.goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getTeach_nums() {
        return this.teach_nums;
    }

    public void setTeach_nums(int teach_nums) {
        this.teach_nums = teach_nums;
    }

    public String getOriginal_price() {
        return this.original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getVip_price() {
        return this.vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getAct_price() {
        return this.act_price;
    }

    public void setAct_price(String act_price) {
        this.act_price = act_price;
    }

    public String getAd() {
        return this.ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getBook_recommend() {
        return this.book_recommend;
    }

    public void setBook_recommend(String book_recommend) {
        this.book_recommend = book_recommend;
    }

    public int getIs_satr() {
        return this.is_satr;
    }

    public void setIs_satr(int is_satr) {
        this.is_satr = is_satr;
    }

    public int getIs_wish() {
        return this.is_wish;
    }

    public void setIs_wish(int is_wish) {
        this.is_wish = is_wish;
    }

    public int getPublic_read_cnt() {
        return this.public_read_cnt;
    }

    public void setPublic_read_cnt(int public_read_cnt) {
        this.public_read_cnt = public_read_cnt;
    }

    public int getIs_act() {
        return this.is_act;
    }

    public void setIs_act(int is_act) {
        this.is_act = is_act;
    }

    public int getBook_vip_type() {
        return this.book_vip_type;
    }

    public void setBook_vip_type(int book_vip_type) {
        this.book_vip_type = book_vip_type;
    }

    public int getIs_click() {
        return this.is_click;
    }

    public void setIs_click(int is_click) {
        this.is_click = is_click;
    }

    public int getIs_link_box() {
        return this.is_link_box;
    }

    public void setIs_link_box(int is_link_box) {
        this.is_link_box = is_link_box;
    }

    public BoxBean getBox() {
        return this.box;
    }

    public void setBox(BoxBean box) {
        this.box = box;
    }

    public int getIs_cache() {
        return this.is_cache;
    }

    public void setIs_cache(int is_cache) {
        this.is_cache = is_cache;
    }

    public int getIs_page() {
        return this.is_page;
    }

    public void setIs_page(int is_page) {
        this.is_page = is_page;
    }

    public int getIs_vip() {
        return this.is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_opening() {
        return this.is_opening;
    }

    public void setIs_opening(int is_opening) {
        this.is_opening = is_opening;
    }

    public int getIs_classroom() {
        return this.is_classroom;
    }

    public void setIs_classroom(int is_classroom) {
        this.is_classroom = is_classroom;
    }

    public int getHuiben_cnt() {
        return this.huiben_cnt;
    }

    public void setHuiben_cnt(int huiben_cnt) {
        this.huiben_cnt = huiben_cnt;
    }

    public String getBook_family_id() {
        return this.book_family_id;
    }

    public void setBook_family_id(String book_family_id) {
        this.book_family_id = book_family_id;
    }

    public String getMin_age() {
        return this.min_age;
    }

    public void setMin_age(String min_age) {
        this.min_age = min_age;
    }

    public int getPlay_nums() {
        return this.play_nums;
    }

    public void setPlay_nums(int play_nums) {
        this.play_nums = play_nums;
    }

    public int getRead_nums() {
        return this.read_nums;
    }

    public void setRead_nums(int read_nums) {
        this.read_nums = read_nums;
    }

    public int getShow_read_nums() {
        return this.show_read_nums;
    }

    public void setShow_read_nums(int show_read_nums) {
        this.show_read_nums = show_read_nums;
    }

    public int getBook_prize_num() {
        return this.book_prize_num;
    }

    public void setBook_prize_num(int book_prize_num) {
        this.book_prize_num = book_prize_num;
    }

    public int getMind_suit_count_text() {
        return this.mind_suit_count_text;
    }

    public void setMind_suit_count_text(int mind_suit_count_text) {
        this.mind_suit_count_text = mind_suit_count_text;
    }

    public List<String> getAuthor() {
        return this.author;
    }

    public void setAuthor(List<String> author) {
        this.author = author;
    }

    public List<String> getTag_value() {
        return this.tag_value;
    }

    public void setTag_value(List<String> tag_value) {
        this.tag_value = tag_value;
    }

    /**
     * Static nested, so it needs no enclosing instance; it implements Serializable because box is
     * a non-transient field, and serializing a parent whose box could not be serialized would
     * throw NotSerializableException.
     */
    public static class BoxBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return this.id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
