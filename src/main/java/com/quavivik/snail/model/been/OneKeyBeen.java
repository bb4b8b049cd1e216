/*
 * Holds an access token string and a ClientBean, both exposed only through getters.
 */
package com.quavivik.snail.model.been;

public class OneKeyBeen {

    private String access_token;
    private ClientBean client;

    public String getAccess_token() {
        return access_token;
    }

    public ClientBean getClient() {
        return client;
    }
}
