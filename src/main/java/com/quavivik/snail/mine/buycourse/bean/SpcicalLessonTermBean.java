/*
 * Plain holder for two strings, jump_appid and buy_url, read and written only through getters and
 * setters, with no checks or other logic.
 */
package com.quavivik.snail.mine.buycourse.bean;

//特殊课时
public class SpcicalLessonTermBean {

    private String jump_appid;
    private String buy_url;

    public String getJump_appid() {
        return jump_appid;
    }

    public void setJump_appid(String jump_appid) {
        this.jump_appid = jump_appid;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }


}
