package com.quavivik.snail.login;

/**
 * Lets a login screen switch pages; changge receives the new page number.
 */
public interface ChangeLoginFragment {
    void changge(int newPage);
}
