/*
 * Text and number helpers: highlighting search words in a string, and scaling a whole number into
 * a rounded decimal.
 */
package com.quavivik.snail.tool;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class FindUtil {

    /**
     * Colours every occurrence of each search word in text, ignoring case. The search is split on
     * whitespace, so "a b" marks both "a" and "b". A null text gives "", a null or blank search
     * leaves the text plain.
     */
    public static SpannableString findSearch(int color, String text, String search) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (text == null || text.isEmpty() || search == null || search.trim().isEmpty()) {
            return spannable;
        }
        // Both sides are lower-cased with the same default locale, so the comparison ignores case.
        String lowerText = text.toLowerCase(Locale.getDefault());
        // Trimming before the split avoids an empty first word when the search starts with spaces.
        for (String word : search.trim().split("\\s+")) {
            String lowerWord = word.toLowerCase(Locale.getDefault());
            // Lower-casing can change the length of some characters; then only exact matches are
            // marked so the span stays inside the text.
            boolean sameLength = lowerText.length() == text.length() && lowerWord.length() == word.length();
            String haystack = sameLength ? lowerText : text;
            String needle = sameLength ? lowerWord : word;
            // Each word gets its own spans; where two words overlap, both colour spans cover the
            // shared characters.
            int start = haystack.indexOf(needle);
            while (start >= 0) {
                int end = start + needle.length();
                spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The next search starts at the end of the match, so matches never overlap: "aa"
                // in "aaa" marks only the first two letters.
                start = haystack.indexOf(needle, end);
            }
        }
        return spannable;
    }

    /**
     * value times factor, rounded half-even to scale decimal places, e.g. 2345 × 0.001 to 2
     * places gives 2.34 and 2355 × 0.001 gives 2.36.
     */
    public static BigDecimal evenRound(int value, double factor, int scale) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 0.001 multiplies as
        // exactly 0.001 before rounding. Half-even turns 2.5 at scale 0 into 2 and 3.5 into 4.
        return new BigDecimal(value).multiply(BigDecimal.valueOf(factor)).setScale(scale, RoundingMode.HALF_EVEN);
    }
}
