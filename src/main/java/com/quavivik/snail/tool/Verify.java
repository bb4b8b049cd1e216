/*
 * Matches the whole string against a precompiled pattern, and rejects null before matching.
 */
package com.quavivik.snail.tool;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class Verify {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A mainland mobile number: 11 digits, starting with 1 and then 3 to 9.
     */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
