/*
 * Notified once a pull triggers a refresh.
 */
package com.quavivik.snail.tool.flexibleLayout;

public interface OnRefreshListener {
    void onRefreshing();
}
