/*
 * Holds one yearly unit of a plan: a term id, a plan id, a times count, a time-range string, a
 * nested ReadplanBean and a completion value. Unlike YearBeanX it has no parcel support and no
 * derived titles, and its getComplete returns null when the value was never set.
 */
package com.quavivik.snail.read.bean;

public class YearBean {
    /**
     * This bean carries its own id, which YearBeanX does not have.
     */
    private Integer  id;
    private Integer term_id;
    private Integer diy_readplan_id;
    private Integer times;
    private String readpan_time;
    /**
     * The nested readplan is held by reference and is null until set.
     */
    private ReadplanBean readplan;
    private Integer complete;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTerm_id() {
        return term_id;
    }

    public void setTerm_id(Integer term_id) {
        this.term_id = term_id;
    }

    public Integer getDiy_readplan_id() {
        return diy_readplan_id;
    }

    public void setDiy_readplan_id(Integer diy_readplan_id) {
        this.diy_readplan_id = diy_readplan_id;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public String getReadpan_time() {
        return readpan_time;
    }

    public void setReadpan_time(String readpan_time) {
        this.readpan_time = readpan_time;
    }

    public ReadplanBean getReadplan() {
        return readplan;
    }

    public void setReadplan(ReadplanBean readplan) {
        this.readplan = readplan;
    }

    public Integer getComplete() {
        return complete;
    }

    public void setComplete(Integer complete) {
        this.complete = complete;
    }
}
