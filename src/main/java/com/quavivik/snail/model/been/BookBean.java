/*
 * Describes one book as flat fields plus author and tag lists and a nested BoxBean, each with a
 * getter and setter, and is Serializable so it can be stored or passed whole. Because of the
 * nesting, BoxBean must also be serializable for a BookBean to serialize. Prices, ids and ages are
 * kept as text, so callers parse them before any arithmetic or comparison.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;
import java.util.List;

public class BookBean implements Serializable {

    /**
     * book_recommend :
     * is_satr : 0
     * is_wish : 0
     * public_read_cnt : 442
     * is_act : 0
     * book_vip_type : 0
     * is_click : 2
     * is_vip : 1
     * is_opening : 0
     * is_classroom : 0
     * huiben_cnt : 0
     * book_family_id : 0
     * tag_value : ["人际沟通","启蒙教材","情商潜能","亲子共读","心理问题","文化传统","卫生健康","语文","文学名著","艺术","品格养成","外语"]
     * min_age : 4-6岁
     * author : []
     * play_nums : 0
     * read_nums : 0
     * show_read_nums : 0
     * book_id : 192255
     * title : 爱吃甜食对牙齿不好（父母请看）
     * image :
     * tag : 文化传统 7个~10个
     * buy_url :
     * goods_name : 爱吃甜食对牙齿不好（父母请看）
     * original_price : 0.00
     * vip_price : 0.00
     * act_price : 0.00
     * ad :
     * teach_nums :
     * box : []
     * is_cache : 1
     * is_page : 1
     */

    private String book_recommend;
    /**
     * Named is_satr as it stands; it is an int flag, 0 in the sample.
     */
    private int is_satr;
    private int is_wish;
    private int public_read_cnt;
    private int is_act;
    private int book_vip_type;
    /**
     * is_click holds 2 in the sample, so it is not limited to 0 and 1 and should be compared
     * against specific values.
     */
    private int is_click;
    private int is_vip;
    private int is_opening;
    private int is_classroom;
    private int huiben_cnt;
    /**
     * Text although the sample value is 0, so a check for zero must compare against the String
     * "0".
     */
    private String book_family_id;
    /**
     * Free-text age range rather than a number. To get a lower bound, the caller must parse the
     * part before the dash; for the sample's 4-6 range that gives 4.
     */
    private String min_age;
    /**
     * play_nums, read_nums and show_read_nums are separate ints. The sample has all three at 0,
     * and nothing here keeps them in step.
     */
    private int play_nums;
    private int read_nums;
    private int show_read_nums;
    /**
     * Text id, so the sample's 192255 must be compared with equals, not ==, and numeric ordering
     * needs parsing first.
     */
    private String book_id;
    private String title;
    private String image;
    /**
     * tag is one space-separated string in the sample, while tag_value carries separate entries as
     * a list; this class does not keep the two in sync.
     */
    private String tag;
    private String buy_url;
    private String goods_name;
    /**
     * Prices are Strings such as 0.00. Parse them with BigDecimal before comparing, because
     * "0.00".equals("0") is false even though the amounts are equal.
     */
    private String original_price;
    private String vip_price;
    private String act_price;
    private String ad;
    /**
     * teach_nums is text: the sample above has it blank, and BagMoreBeen's sample book shows 576.
     */
    private String teach_nums;
    /**
     * is_cache and is_page are int flags, both 1 in the sample.
     */
    private int is_cache;
    private int is_page;

    /**
     * author is a list of Strings, empty in the sample; a new instance holds null until it is set.
     */
    private List<String> author;
    private List<String> tag_value;
    /**
     * Nested BoxBean object, null until assigned.
     */
    private BoxBean box;
    /**
     * Not in the sample above; it stays 0 on any instance where it is never set.
     */
    private int is_link_box;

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

    public String getTeach_nums() {
        return teach_nums;
    }

    public void setTeach_nums(String teach_nums) {
        this.teach_nums = teach_nums;
    }

    /**
     * Returns the stored text unchanged, with no formatting or rounding.
     */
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
     * Returns the list itself rather than a copy, so changes the caller makes show through this
     * object.
     */
    public List<String> getAuthor() {
        return author;
    }

    public void setAuthor(List<String> author) {
        this.author = author;
    }

    public List<String> getTag_value() {
        return tag_value;
    }

    public void setTag_value(List<String> tag_value) {
        this.tag_value = tag_value;
    }
}
