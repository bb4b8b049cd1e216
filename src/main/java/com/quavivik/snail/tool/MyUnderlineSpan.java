/*
 * Only the paint update is overridden: it switches underlining off and leaves colour and every
 * other paint setting as earlier spans left them.
 */
package com.quavivik.snail.tool;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Drops the underline a ClickableSpan draws, so a link shows only its colour. It must be set
 * after the ClickableSpan to take effect.
 */
public class MyUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
