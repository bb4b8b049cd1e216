/*
 * Holds one status string, read-only.
 */
package com.quavivik.snail.model.been;

public class CollectBeen {

    private String status;

    public String getStatus() {
        return status;
    }
}
