/*
 * Builds the Authorization token by joining appid, token and uid with colons and Base64-encoding
 * the UTF-8 bytes on one line. For example, ("a", "b", "c") becomes the Base64 of "a:b:c". This is
 * an instance method, so callers need an object.
 */
package com.yh.mvp.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 工具类
 */
public class Base64Utils {

    /**
     * Base64 (no line breaks) of "appid:token:uid"; RetrofitFactory sends the stored result as the
     * Authorization header.
     */
    public String getBase64Rule(String appid, String token, String uid) {
        String source = appid + ":" + token + ":" + uid;
        return Base64.encodeToString(source.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
