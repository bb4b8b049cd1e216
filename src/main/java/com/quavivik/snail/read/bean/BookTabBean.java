/*
 * Holds one name string, exposed only through a getter.
 */
package com.quavivik.snail.read.bean;

public class BookTabBean {

    private String name;

    public String getName() {
        return name;
    }
}
