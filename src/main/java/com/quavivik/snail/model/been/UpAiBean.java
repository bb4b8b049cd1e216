/*
 * An empty class with no fields or methods; its instances hold no data.
 */
package com.quavivik.snail.model.been;

public class UpAiBean {

}
