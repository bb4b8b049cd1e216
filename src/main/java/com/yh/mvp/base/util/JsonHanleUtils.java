/*
 * Checks a Gson JsonObject server response and, on success, extracts its data. Each method
 * re-parses the object's text with org.json and reads the integer under Constant.CODE. Only 200
 * counts as success; any other code toasts the text under Constant.MESSAGE. A null input or any
 * parse or lookup failure is printed and yields false or null. For the getters, null therefore
 * covers both a rejected response and a failure.
 */
package com.yh.mvp.base.util;

import com.google.gson.JsonObject;
import com.yh.mvp.base.app.Constant;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Json工具类
 */

public class JsonHanleUtils {

    /**
     * 处理json数据
     *
     * @param jsonObject
     */
    public static boolean handleJson(JsonObject jsonObject) {

        if (jsonObject != null) {
            try {
                String object = jsonObject.toString();
                JSONObject json = new JSONObject(object);
                int code = json.getInt(Constant.CODE);
                if (code != 200) {
                    // If the message key is missing, getString throws and the catch returns false
                    // without a toast. Example: code 401 with message "expired" toasts "expired"
                    // and returns false.
                    String msg = json.getString(Constant.MESSAGE);
                    ToastUtil.showToast(msg);
                    return false;
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * 获取Data 对象
     *
     * @param jsonObject
     * @return
     */
    public static JSONObject getDataObject(JsonObject jsonObject) {

        if (jsonObject != null) {
            try {
                String object = jsonObject.toString();
                JSONObject json = new JSONObject(object);
                int code = json.getInt(Constant.CODE);
                if (code != 200) {
                    String msg = json.getString(Constant.MESSAGE);
                    ToastUtil.showToast(msg);
                    return null;
                } else {
                    // If data is an array, JSON null or absent, getJSONObject throws and the catch
                    // returns null.
                    JSONObject data = json.getJSONObject(Constant.DATA);
                    return data;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 获取Data数组
     *
     * @param jsonObject
     * @return
     */
    public static JSONArray getDataArray(JsonObject jsonObject) {

        if (jsonObject != null) {
            try {
                String object = jsonObject.toString();
                JSONObject json = new JSONObject(object);
                int code = json.getInt(Constant.CODE);
                if (code != 200) {
                    String msg = json.getString(Constant.MESSAGE);
                    ToastUtil.showToast(msg);
                    return null;
                } else {
                    // data must be a JSON array here; an object or absent value makes this throw,
                    // so null is returned.
                    JSONArray array = json.getJSONArray(Constant.DATA);
                    return array;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
