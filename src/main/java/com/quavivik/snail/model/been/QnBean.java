/*
 * Holds one token string, exposed only through a getter.
 */
package com.quavivik.snail.model.been;

public class QnBean {

    private String token;

    public String getToken() {
        return token;
    }
}
