/*
 * Holds a bind flag and a message, both as Strings.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;

public class AudioBindTypeBean implements Serializable {

    /**
     * is_bind : 0
     * msg : 您当前的峰印还未绑定用户信息，请扫描峰印领取绑定。
     */

    private String is_bind;
    private String msg;

    /**
     * is_bind is text, so the sample's 0 must be compared as the String "0", not as a number.
     */
    public String getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
