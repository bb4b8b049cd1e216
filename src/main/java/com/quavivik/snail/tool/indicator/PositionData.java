/*
 * Plain bounds record with two helpers the indicators use: at clamps a page index into the list,
 * and lerp interpolates between two positions.
 */
package com.quavivik.snail.tool.indicator;

import java.util.List;

/**
 * Horizontal bounds of one title and of its text, in the navigator's coordinates.
 */
class PositionData {
    int left;
    int right;
    int contentLeft;
    int contentRight;

    float horizontalCenter() {
        return (left + right) / 2f;
    }

    /**
     * Equal only when all four bounds match.
     */
    boolean sameAs(PositionData other) {
        return left == other.left && right == other.right
                && contentLeft == other.contentLeft && contentRight == other.contentRight;
    }

    /**
     * The entry for a scrolled page, clamped to the list.
     */
    static PositionData at(List<PositionData> list, int index) {
        // The list must not be empty. Index -1 yields the first entry, and index size, one page
        // past the last, yields the last.
        if (index < 0) {
            return list.get(0);
        }
        if (index >= list.size()) {
            return list.get(list.size() - 1);
        }
        return list.get(index);
    }

    static float lerp(float from, float to, float fraction) {
        // From 10 to 30 at fraction 0.25 gives 15; fraction 0 returns from and fraction 1 returns
        // to.
        return from + (to - from) * fraction;
    }
}
