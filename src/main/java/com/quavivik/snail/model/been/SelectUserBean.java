/*
 * Carries a user's uid, nickname, group, avatarurl, flags and vip_type as a Parcelable with
 * getters only. Instances come only from CREATOR through the protected Parcel constructor, so each
 * one is rebuilt from data that writeToParcel wrote.
 */
package com.quavivik.snail.model.been;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectUserBean implements Parcelable {

    private int uid;
    private String nickname;
    private String group;
    private String avatarurl;
    private int is_children;
    private String club_endtime;
    private int is_expert;
    private int is_club;
    private int vip_type;

    /**
     * Reads in exactly the order writeToParcel writes: an int, three strings, an int, a string,
     * then three ints. Moving or adding a field on only one side shifts every later read; for
     * example, swapping is_expert and is_club on one side would silently exchange their values.
     */
    protected SelectUserBean(Parcel in) {
        uid = in.readInt();
        nickname = in.readString();
        group = in.readString();
        avatarurl = in.readString();
        is_children = in.readInt();
        club_endtime = in.readString();
        is_expert = in.readInt();
        is_club = in.readInt();
        vip_type = in.readInt();
    }

    /**
     * Android rebuilds the object through this public static final field named CREATOR; newArray
     * supplies typed arrays when a Parcel reads an array of these.
     */
    public static final Creator<SelectUserBean> CREATOR = new Creator<SelectUserBean>() {
        @Override
        public SelectUserBean createFromParcel(Parcel in) {
            return new SelectUserBean(in);
        }

        @Override
        public SelectUserBean[] newArray(int size) {
            return new SelectUserBean[size];
        }
    };

    public int getUid() {
        return uid;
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

    public int getIs_children() {
        return is_children;
    }

    public String getClub_endtime() {
        return club_endtime;
    }

    public int getIs_expert() {
        return is_expert;
    }

    public int getIs_club() {
        return is_club;
    }

    public int getVip_type() {
        return vip_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeString(nickname);
        dest.writeString(group);
        dest.writeString(avatarurl);
        dest.writeInt(is_children);
        dest.writeString(club_endtime);
        dest.writeInt(is_expert);
        dest.writeInt(is_club);
        dest.writeInt(vip_type);
    }
}
