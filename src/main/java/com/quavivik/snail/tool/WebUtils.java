/*
 * Rewrites img tags with two patterns. One finds each tag, and the other strips its width, height
 * and style attributes, whether their values use double quotes, single quotes or none, before
 * fixed full-width values are put back.
 */
package com.quavivik.snail.tool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Prepares server rich text for a WebView.
 */
public class WebUtils {

    private static final Pattern IMG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern SIZE_ATTR = Pattern.compile(
            "\\s(width|height|style)\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]+)", Pattern.CASE_INSENSITIVE);

    /**
     * Wraps an HTML fragment in a page fitted to the device width, with every image scaled to the
     * full width and its height kept in proportion.
     */
    public String getNewContent(String htmltext) {
        if (htmltext == null) {
            htmltext = "";
        }
        Matcher matcher = IMG.matcher(htmltext);
        StringBuffer body = new StringBuffer();
        // Example: <img src="a.png" width="600" style="x"> loses its width and style, then becomes
        // <img width="100%" height="auto" style="max-width:100%;height:auto;" src="a.png">.
        while (matcher.find()) {
            String tag = SIZE_ATTR.matcher(matcher.group()).replaceAll("");
            tag = tag.replaceFirst("(?i)^<img", "<img width=\"100%\" height=\"auto\" style=\"max-width:100%;height:auto;\"");
            // quoteReplacement stops a $ or backslash inside the tag from being read as a group
            // reference.
            matcher.appendReplacement(body, Matcher.quoteReplacement(tag));
        }
        matcher.appendTail(body);
        return "<html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + "</head><body>" + body + "</body></html>";
    }

    /**
     * Removes every img tag from the HTML.
     */
    public String filterimg(String html) {
        if (html == null) {
            return "";
        }
        return IMG.matcher(html).replaceAll("");
    }
}
