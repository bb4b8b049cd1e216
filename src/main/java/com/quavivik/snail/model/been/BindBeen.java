/*
 * Holds only a mobile phone string, read-only.
 */
package com.quavivik.snail.model.been;

public class BindBeen {

    private String mobilephone;

    public String getMobilephone() {
        return mobilephone;
    }
}
