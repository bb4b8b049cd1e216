/*
 * Links a user id to a plan id with two counters, a lock value and a creation time string;
 * accessors only read or write single fields.
 */
package com.quavivik.snail.read.bean;

public class ReadplanHelpBean {

    private Integer id;
    private Integer uid;
    private Integer diy_readplan_id;
    /**
     * count and already_count are independent boxed Integers; neither is checked against the
     * other, and either can be null.
     */
    private Integer count;
    private Integer already_count;
    private Integer is_lock;
    /**
     * create_time is kept as text, and no date parsing happens in this class.
     */
    private String create_time;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getDiy_readplan_id() {
        return diy_readplan_id;
    }

    public void setDiy_readplan_id(Integer diy_readplan_id) {
        this.diy_readplan_id = diy_readplan_id;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getAlready_count() {
        return already_count;
    }

    public void setAlready_count(Integer already_count) {
        this.already_count = already_count;
    }

    public Integer getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(Integer is_lock) {
        this.is_lock = is_lock;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
