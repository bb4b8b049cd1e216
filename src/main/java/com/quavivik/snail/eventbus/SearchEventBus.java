/*
 * Immutable event pairing a type code with a text; both are fixed at construction, and content may
 * be null since nothing checks it.
 */
package com.quavivik.snail.eventbus;

/**
 * Asks the search screen to act on a text. Type 0 fills the search box with content and runs the
 * search; SearchActivity ignores other types.
 */
public class SearchEventBus {
    private final int type;
    private final String content;

    public SearchEventBus(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
