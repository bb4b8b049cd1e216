/*
 * A bought-course entry that is read from and written to a Parcel. Its boxed Integer fields can be
 * null, so each one is written with a presence byte ahead of it.
 */
package com.quavivik.snail.mine.buycourse.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyCourseListBean implements Parcelable {

    private Integer id;
    private Integer course_id;
    private Integer term_id;
    private String name;
    private String cover_url;
    private String valid_time_txt;
    private Integer is_buy;

    /**
     * Reads in the same order writeToParcel writes. For each Integer, a byte of 0 means null and
     * no int follows. For example, id null and course_id 7 are written as bytes 0, 1 and then the
     * int 7, which read back as null and 7.
     */
    protected BuyCourseListBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            course_id = null;
        } else {
            course_id = in.readInt();
        }
        if (in.readByte() == 0) {
            term_id = null;
        } else {
            term_id = in.readInt();
        }
        // Strings need no flag because writeString and readString carry null themselves.
        name = in.readString();
        cover_url = in.readString();
        valid_time_txt = in.readString();
        if (in.readByte() == 0) {
            is_buy = null;
        } else {
            is_buy = in.readInt();
        }
    }

    /**
     * The only constructor here takes a Parcel, so within this class new instances come only
     * through this CREATOR.
     */
    public static final Creator<BuyCourseListBean> CREATOR = new Creator<BuyCourseListBean>() {
        @Override
        public BuyCourseListBean createFromParcel(Parcel in) {
            return new BuyCourseListBean(in);
        }

        @Override
        public BuyCourseListBean[] newArray(int size) {
            return new BuyCourseListBean[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public Integer getCourse_id() {
        return course_id;
    }

    public Integer getTerm_id() {
        return term_id;
    }

    public String getName() {
        return name;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getValid_time_txt() {
        return valid_time_txt;
    }

    public Integer getIs_buy() {
        return is_buy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Skipping the flag byte on either side would shift every later read by one field.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (course_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(course_id);
        }
        if (term_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(term_id);
        }
        dest.writeString(name);
        dest.writeString(cover_url);
        dest.writeString(valid_time_txt);
        if (is_buy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_buy);
        }
    }
}
