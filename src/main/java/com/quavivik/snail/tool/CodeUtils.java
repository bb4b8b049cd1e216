/*
 * Draws a four-digit numeric captcha onto a 180 by 80 bitmap and keeps the code so the caller can
 * check what the user typed. createBitmap() first makes the code with createCode() and stores it
 * in the shared field. It then draws each digit with its own colour, skew and jitter, followed by
 * noise lines and dots. All callers share one instance from getInstance(), so getBitmapCode()
 * reports the code of the latest picture from any caller.
 */
package com.quavivik.snail.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Picture captcha: a random four-digit code drawn with noise lines onto a bitmap.
 */
public class CodeUtils {

    private static final char[] CHARS = "0123456789".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 180;
    private static final int HEIGHT = 80;
    private static final int FONT_SIZE = 48;
    private static final int LINE_COUNT = 4;
    private static final int DOT_COUNT = 60;

    private static CodeUtils instance;

    /**
     * SecureRandom drives the digits and also every drawing offset and colour.
     */
    private final Random random = new SecureRandom();
    private String code;

    public static synchronized CodeUtils getInstance() {
        if (instance == null) {
            instance = new CodeUtils();
        }
        return instance;
    }

    /**
     * Makes a new code and returns its picture; getBitmapCode() then returns that code.
     */
    public Bitmap createBitmap() {
        // The code is set before drawing starts, so getBitmapCode() matches this picture as soon
        // as the method returns.
        code = createCode();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        paint.setFakeBoldText(true);
        // Splits the width into five slots for the four digits, 180 / 5 = 36 px each.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            paint.setTextSkewX(random.nextFloat() - 0.5F);
            // Digit i starts at the middle of slot i plus 0 to 17 px. For example, digit 0 lands
            // at x 18 to 35 and digit 3 at 126 to 143, which leaves the last slot as margin.
            float x = step * (i + 0.5F) + random.nextInt(step / 2);
            // The baseline is 40 + 16 + (0 to 15) − 8, so y runs from 48 to 63 and the 48 px
            // digits sit near the middle with a little vertical jitter.
            float y = HEIGHT / 2F + FONT_SIZE / 3F + random.nextInt(HEIGHT / 5) - HEIGHT / 10F;
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }

        paint.setTextSkewX(0);
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        paint.setStrokeWidth(3);
        for (int i = 0; i < DOT_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawPoint(random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /**
     * The code of the last picture from createBitmap(), or null before the first one.
     */
    public String getBitmapCode() {
        return code;
    }

    private String createCode() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return builder.toString();
    }

    /**
     * Each channel stays below 160, so every colour is clearly darker than the 238 grey
     * background.
     */
    private int randomColor() {
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
