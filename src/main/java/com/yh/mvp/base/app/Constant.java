package com.yh.mvp.base.app;

/**
 * Holds response key names, a WeChat app id, an environment flag, and base URLs that a JVM system
 * property of the same key can override.
 */
public class Constant {
    /**
     * These keys are not final, so any code can reassign them at runtime.
     */
    public static String MESSAGE = "message";
    public static String CODE = "code";
    public static String DATA = "data";
    public static final String APP_ID_WX = "YOUR_WX_APP_ID"; // 微信开放平台
    public static final int ENVIRONMENT = 1;
    public static String getBaseShopUrl() {
        return System.getProperty("snail.baseShopUrl", "https://shop.example/");
    }

    public static String getBaseDevUrl() {
        return System.getProperty("snail.baseDevUrl", "https://minapp.example/");
    }

    public static String getProtocolPre() {
        return System.getProperty("snail.protocolPre", "https://shop.example/h5/");
    }
}
