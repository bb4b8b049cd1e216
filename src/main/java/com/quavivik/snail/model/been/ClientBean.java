/*
 * Holds an account's profile fields, several int flags and a list of SelectUserBean entries, all
 * through getters and setters, and is Serializable. user_count and user_list are stored
 * separately, so the count is not derived from the list size.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;
import java.util.List;

public class ClientBean implements Serializable {

    /**
     * uid :
     * nickname :
     * group :
     * avatarurl :
     * is_children : 0
     * club_endtime : null
     * is_expert : 0
     * is_club : 1
     * vip_type : 1
     * user_count : 2
     * appid :
     * user_list : [{"user_id":"","username":"","nickname":"","is_children":0,"group":"","avatarurl":"","user_gender":"0","user_number":0,"role_id":0}]
     */

    private String uid;
    private String nickname;
    private String group;
    private String avatarurl;
    /**
     * is_children, is_expert, is_club and vip_type are ints. vip_type is 1 in the sample, so treat
     * it as a value to match, not a boolean.
     */
    private int is_children;
    /**
     * Object because the sample gives null; check the runtime type before using it as a time
     * value.
     */
    private Object club_endtime;
    private int is_expert;
    private int is_club;
    private int vip_type;
    /**
     * Not computed from user_list: the sample reports 2 while listing one entry, so use
     * user_list.size() when the actual entries matter.
     */
    private int user_count;
    private String appid;
    /**
     * Null on a new instance until setUser_list runs. Each entry is a SelectUserBean, which must
     * itself be serializable for this class to serialize.
     */
    private List<SelectUserBean> user_list;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public int getIs_children() {
        return is_children;
    }

    public void setIs_children(int is_children) {
        this.is_children = is_children;
    }

    public Object getClub_endtime() {
        return club_endtime;
    }

    public void setClub_endtime(Object club_endtime) {
        this.club_endtime = club_endtime;
    }

    public int getIs_expert() {
        return is_expert;
    }

    public void setIs_expert(int is_expert) {
        this.is_expert = is_expert;
    }

    public int getIs_club() {
        return is_club;
    }

    public void setIs_club(int is_club) {
        this.is_club = is_club;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public List<SelectUserBean> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<SelectUserBean> user_list) {
        this.user_list = user_list;
    }
}
