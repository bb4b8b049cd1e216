/*
 * Label entry with a where string and a count, in which select is the only mutable field and it
 * starts false.
 */
package com.quavivik.snail.read.bean;

public class LabelsSelectAgeBean {

    private String where;
    private int count;
    private boolean select;

    public String getWhere() {
        return where;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
