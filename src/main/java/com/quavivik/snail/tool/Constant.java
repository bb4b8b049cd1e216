/*
 * Holds one app-wide constant: a page size of ten.
 */
package com.quavivik.snail.tool;

public class Constant {
    public static final int PAGESIZE_SIZE = 10;
}
