/*
 * Holds five values fixed by the constructor and exposes id and name through getters.
 */
package com.quavivik.snail.model.been;

public class NoteBean {

    private String id;
    private String name;
    private int status;
    private int pid;
    private int sort;

    /**
     * Takes id as a String but pid and sort as ints, and does not check any of the values.
     */
    public NoteBean(String id, String name, int status, int pid, int sort) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.pid = pid;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
