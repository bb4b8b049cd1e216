/*
 * Wraps a single nullable reading plan id with a getter and setter.
 */
package com.quavivik.snail.mine.havetobuy.bean;

public class ReadplanBean {
    private Integer readplan_id;

    public Integer getReadplan_id() {
        return readplan_id;
    }

    public void setReadplan_id(Integer readplan_id) {
        this.readplan_id = readplan_id;
    }

}
