/*
 * Static string helpers: a null-or-empty check, and a compact count formatter that switches to 万
 * from 10000 upward.
 */
package com.yh.mvp.base.util;

import java.math.BigDecimal;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Numbers under 10000 as they are; larger ones in 万 with at most one decimal,
     * e.g. 9999 -> "9999", 12000 -> "1.2万", 30000 -> "3万".
     */
    public static String formatBigNum(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        // ROUND_DOWN truncates to one decimal, so 19999 gives "1.9万", not "2万".
        BigDecimal wan = new BigDecimal(num).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN);
        return wan.stripTrailingZeros().toPlainString() + "万";
    }
}
