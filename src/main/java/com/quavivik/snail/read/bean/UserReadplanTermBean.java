/*
 * Holds one membership type entry: display texts, image and colour strings, a jump address, status
 * and level codes, a sort key, a member count and a nested plan bean. Accessors contain no logic,
 * and any field that was never set, including the nested plan, stays null.
 */
package com.quavivik.snail.read.bean;

public class UserReadplanTermBean {

    private Integer id;//会员类型id
    private String name;//名称：如 季团
    private String sub_name;//副标题：如 一季读三遍传统经典
    /**
     * sub_name and sub_title are two separate fields with the same documented meaning; each setter
     * writes only its own field, so a reader of one never sees a value set on the other.
     */
    private String sub_title;//副标题：如 一季读三遍传统经典
    private String des;//描述
    private String image;//图片
    /**
     * colour is stored only as text; turning it into a usable colour is left to the caller, which
     * must cope with null or malformed strings.
     */
    private String colour;//颜色：如 #24aa98
    private String jump_url; //跳转地址：h5地址
    private String show_img;//展示图
    /**
     * These code fields are boxed Integers, so comparing them with 1 or 0 must allow for null,
     * because unboxing a null throws NullPointerException.
     */
    private Integer has_term_type_user;//是此类型会员 1是 0否
    private Integer vip_type;//等级：1蓝金 2黑金 3紫金 4红金
    private Integer buy_after_show;//购买后显示:1是 0否
    /**
     * sort is a Long while the other numbers are Integers, so ordering code compares Long values.
     */
    private Long sort;//排序,从大到小
    /**
     * The nested plan is held by reference; changes made through the object returned by
     * getDiy_readplan are seen through this bean as well.
     */
    private DiyReadPlanBean diy_readplan;//读书计划
    /**
     * The listed status codes are not checked here; any integer, or null, can be stored.
     */
    private Integer term_status;//期状态:1未开始 2已开始 3已结束

    private Integer user_cnt;//人数
    /**
     * Both texts are stored exactly as given, with no formatting done in this class.
     */
    private String club_time_text;//共同领计划查看：成员累计读书时长
    private String expires_text;//共同领计划查看：截止时间

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getShow_img() {
        return show_img;
    }

    public void setShow_img(String show_img) {
        this.show_img = show_img;
    }

    public Integer getHas_term_type_user() {
        return has_term_type_user;
    }

    public void setHas_term_type_user(Integer has_term_type_user) {
        this.has_term_type_user = has_term_type_user;
    }

    public Integer getVip_type() {
        return vip_type;
    }

    public void setVip_type(Integer vip_type) {
        this.vip_type = vip_type;
    }

    public Integer getBuy_after_show() {
        return buy_after_show;
    }

    public void setBuy_after_show(Integer buy_after_show) {
        this.buy_after_show = buy_after_show;
    }

    public Long getSort() {
        return sort;
    }

    public void setSort(Long sort) {
        this.sort = sort;
    }

    public Integer getTerm_status() {
        return term_status;
    }

    public void setTerm_status(Integer term_status) {
        this.term_status = term_status;
    }

    public Integer getUser_cnt() {
        return user_cnt;
    }

    public void setUser_cnt(Integer user_cnt) {
        this.user_cnt = user_cnt;
    }

    public DiyReadPlanBean getDiy_readplan() {
        return diy_readplan;
    }

    public void setDiy_readplan(DiyReadPlanBean diy_readplan) {
        this.diy_readplan = diy_readplan;
    }

    public String getClub_time_text() {
        return club_time_text;
    }

    public void setClub_time_text(String club_time_text) {
        this.club_time_text = club_time_text;
    }

    public String getExpires_text() {
        return expires_text;
    }

    public void setExpires_text(String expires_text) {
        this.expires_text = expires_text;
    }
}
