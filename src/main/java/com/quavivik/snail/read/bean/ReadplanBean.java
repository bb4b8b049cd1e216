/*
 * Empty, unlike the nested DetailsBookMoreBeen.ReadplanBean of the same name, which has fields.
 */
package com.quavivik.snail.read.bean;

public class ReadplanBean {
}
