/*
 * Has no fields or methods, so its instances carry no data.
 */
package com.quavivik.snail.model.been;

public class UnCollectBean {

}
