/*
 * Declares no fields or methods and exists only as a type.
 */
package com.quavivik.snail.mine.havetobuy.bean;

public class ClockListBean {
}
