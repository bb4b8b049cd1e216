/*
 * Flat read-only record of a user entry in which is_each is the only field that can change after
 * the object is filled.
 */
package com.quavivik.snail.model.been;

public class FansAndFocusBean {

    private int id;
    private String nickname;
    private String group;
    private String avatarurl;
    private String birthday;
    private int vip_type;
    private int moment_count;
    private int is_each;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGroup() {
        return group;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getVip_type() {
        return vip_type;
    }

    public int getMoment_count() {
        return moment_count;
    }

    public int getIs_each() {
        return is_each;
    }

    /**
     * Stores any int without a range check, while every other field keeps whatever it was filled
     * with.
     */
    public void setIs_each(int is_each) {
        this.is_each = is_each;
    }
}
