/*
 * Wraps a single boolean flag, info, in a Serializable bean with getter and setter.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;

public class uploadVideoSpeedBean implements Serializable {

    private boolean info;

    public boolean isInfo() {
        return info;
    }

    public void setInfo(boolean info) {
        this.info = info;
    }
}
