/*
 * Called with the adapter positions of the dragged row and of the row it has just passed.
 */
package com.quavivik.snail.tool;

/**
 * Told by MyItemTouchHelperCallback when a dragged row passes another, so the adapter can move
 * its data and notify the move.
 */
public interface MyItemTouchHelperListener {
    void onItemMove(int startPos, int endPos);
}
