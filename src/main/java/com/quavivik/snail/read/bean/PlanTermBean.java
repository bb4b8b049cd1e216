/*
 * Read-only pair of name and content strings, both null until they are filled.
 */
package com.quavivik.snail.read.bean;

public class PlanTermBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
