/*
 * Holds one qrcode_url string, exposed only through a getter.
 */
package com.quavivik.snail.model.been;

public class WxaCodeBean {

    private String qrcode_url;

    public String getQrcode_url() {
        return qrcode_url;
    }
}
