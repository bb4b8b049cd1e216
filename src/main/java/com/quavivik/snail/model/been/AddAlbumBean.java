/*
 * Holds one int, info, which can be read through getInfo but has no setter.
 */
package com.quavivik.snail.model.been;

public class AddAlbumBean {

    /**
     * info : 0
     */

    private int info;

    public int getInfo() {
        return info;
    }

}
