/*
 * Has the same shape as Like: a single info string with only a getter.
 */
package com.quavivik.snail.model.been;

public class MyScanBeen {

    private String info;

    public String getInfo() {
        return info;
    }
}
