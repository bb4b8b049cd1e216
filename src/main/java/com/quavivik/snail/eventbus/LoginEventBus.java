/*
 * Message object carrying an integer type and the varargs message strings. Only the second
 * constructor sets the SelectUserBean list, so the first constructor leaves user_list null and
 * readers of getUser_list must check it before use.
 */
package com.quavivik.snail.eventbus;

import com.quavivik.snail.model.been.SelectUserBean;

import java.util.List;

public class LoginEventBus {
    private final int type;
    private final String[] message;
    private List<SelectUserBean> user_list;

    public LoginEventBus(int type, String... message){
        this.type = type;
        this.message = message;
    }

    public LoginEventBus(int type,List<SelectUserBean> user_list, String... message){
        this.type = type;
        this.message = message;
        this.user_list = user_list;
    }

    public int getType() {
        return type;
    }

    public String[] getMessage() {
        return message;
    }

    public List<SelectUserBean> getUser_list() {
        return user_list;
    }
}
