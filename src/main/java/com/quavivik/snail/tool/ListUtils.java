/*
 * Compares two lists element by element.
 */
package com.quavivik.snail.tool;

import java.util.List;
import java.util.Objects;

public class ListUtils {

    /**
     * True when both lists hold equal elements in the same order (two nulls count as equal).
     */
    public static boolean isListEqual(List<?> a, List<?> b) {
        // The same reference, including both null, counts as equal without looking at elements.
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            // Objects.equals lets null elements match each other.
            if (!Objects.equals(a.get(i), b.get(i))) {
                return false;
            }
        }
        return true;
    }
}
