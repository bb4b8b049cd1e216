/*
 * Groups one book with five lists of BagMoreBean entries and a set of int status flags, all
 * exposed through getters and setters, and is Serializable. Because book nests a BookBean and the
 * lists hold BagMoreBean, every nested type must also be serializable for Java serialization of
 * this object to succeed.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;
import java.util.List;

public class BagMoreBeen implements Serializable {


    /**
     * is_hudongka : 0
     * is_bag : 1
     * book : {"book_id":"136290","title":"每天一个好习惯--二年级 品学篇","image":"","goods_name":"每天一个好习惯--二年级 品学篇","teach_nums":576,"age":"3~6岁","buy_url":"","tag":"~20元以下 6个~10个"}
     * jinjie : [{"index":"1","adept":"勇敢男孩面对“吓人的怪物”","in_view":"看见比自己大10倍的怪物时，男孩儿会如何面对？读一读绘本里的小故事，和爸爸妈妈做一个有趣的对比游戏吧！","msg":""}]
     * jingjiang : []
     * baike : []
     * tuozhan : []
     * yingyong : []
     * is_jinjie : 1
     * jinjie_status : 1
     * jinjie_endtime : 1624464000
     * jingdu_status : 2
     * jinjie_btn : 重新评测
     * type : 1
     * remind_url :
     * sound_url :
     * is_form : 1
     * is_manage : 0
     * is_share : 1
     * image_type : 0
     * obsolete : [{"image":"","word":"肚子饿了,肚子痛了","book":"公共古诗集","type":1}]
     */

    private int is_hudongka;
    /**
     * Only the fields declared here are held. Sample keys such as jinjie_endtime, jinjie_btn,
     * remind_url and obsolete have no field, while video_status, word_status, title and bag_statsu
     * are held though the sample lacks them.
     */
    private int is_bag;
    /**
     * Nested BookBean, null until setBook assigns one, so callers must check it before reading its
     * fields.
     */
    private BookBean book;
    private int video_status;
    private int word_status;
    /**
     * is_jinjie, jinjie_status and jingdu_status are plain ints. The sample gives 1, 1 and 2, so
     * jingdu_status is not limited to 0 and 1.
     */
    private int is_jinjie;
    private int jinjie_status;
    private int jingdu_status;
    private String title;
    private int type;

    /**
     * These five lists use BagMoreBean, a type distinct from this BagMoreBeen class. Each starts
     * null on a new instance. An empty list, like the sample's jingjiang [], differs from null, so
     * both cases need handling before iterating.
     */
    private List<BagMoreBean> jinjie;
    private List<BagMoreBean> jingjiang;
    private List<BagMoreBean> baike;
    private List<BagMoreBean> tuozhan;
    private List<BagMoreBean> yingyong;
    /**
     * An int flag like is_bag; a new instance reports 0 until set.
     */
    private int bag_statsu;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_hudongka() {
        return is_hudongka;
    }

    public void setIs_hudongka(int is_hudongka) {
        this.is_hudongka = is_hudongka;
    }

    public int getIs_bag() {
        return is_bag;
    }

    public void setIs_bag(int is_bag) {
        this.is_bag = is_bag;
    }

    public int getBag_statsu() {
        return bag_statsu;
    }

    public void setBag_statsu(int bag_statsu) {
        this.bag_statsu = bag_statsu;
    }

    public int getVideo_status() {
        return video_status;
    }

    public void setVideo_status(int video_status) {
        this.video_status = video_status;
    }

    public int getWord_status() {
        return word_status;
    }

    public void setWord_status(int word_status) {
        this.word_status = word_status;
    }

    public int getIs_jinjie() {
        return is_jinjie;
    }

    public void setIs_jinjie(int is_jinjie) {
        this.is_jinjie = is_jinjie;
    }

    public int getJinjie_status() {
        return jinjie_status;
    }

    public void setJinjie_status(int jinjie_status) {
        this.jinjie_status = jinjie_status;
    }

    public int getJingdu_status() {
        return jingdu_status;
    }

    public void setJingdu_status(int jingdu_status) {
        this.jingdu_status = jingdu_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BookBean getBook() {
        return book;
    }

    public void setBook(BookBean book) {
        this.book = book;
    }

    public List<BagMoreBean> getJinjie() {
        return jinjie;
    }

    public void setJinjie(List<BagMoreBean> jinjie) {
        this.jinjie = jinjie;
    }

    public List<BagMoreBean> getJingjiang() {
        return jingjiang;
    }

    public void setJingjiang(List<BagMoreBean> jingjiang) {
        this.jingjiang = jingjiang;
    }

    public List<BagMoreBean> getBaike() {
        return baike;
    }

    public void setBaike(List<BagMoreBean> baike) {
        this.baike = baike;
    }

    public List<BagMoreBean> getTuozhan() {
        return tuozhan;
    }

    public void setTuozhan(List<BagMoreBean> tuozhan) {
        this.tuozhan = tuozhan;
    }

    public List<BagMoreBean> getYingyong() {
        return yingyong;
    }

    public void setYingyong(List<BagMoreBean> yingyong) {
        this.yingyong = yingyong;
    }
}
