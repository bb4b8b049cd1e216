/*
 * One schedule unit (name, sub-name and lessons) that can be carried through a Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so a new field must
 * go into both at the same position.
 */
package com.quavivik.snail.mine.buycourse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BuyCourseDetailsScheduleBean implements Parcelable {

    private String unit_name;
    private String unit_sub_name;
    private List<LessonListBean> lesson_list;

    public BuyCourseDetailsScheduleBean() {
    }

    protected BuyCourseDetailsScheduleBean(Parcel in) {
        unit_name = in.readString();
        unit_sub_name = in.readString();
        // Each lesson is rebuilt through LessonListBean.CREATOR, so LessonListBean must stay
        // Parcelable. A null list written by writeTypedList comes back as null here, not as an
        // empty list.
        lesson_list = in.createTypedArrayList(LessonListBean.CREATOR);
    }

    public static final Creator<BuyCourseDetailsScheduleBean> CREATOR = new Creator<BuyCourseDetailsScheduleBean>() {
        @Override
        public BuyCourseDetailsScheduleBean createFromParcel(Parcel in) {
            return new BuyCourseDetailsScheduleBean(in);
        }

        @Override
        public BuyCourseDetailsScheduleBean[] newArray(int size) {
            return new BuyCourseDetailsScheduleBean[size];
        }
    };

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * unit_sub_name has no getter in this class, but it still travels through the parcel.
     */
    public void setUnit_sub_name(String unit_sub_name) {
        this.unit_sub_name = unit_sub_name;
    }

    public List<LessonListBean> getLesson_list() {
        return lesson_list;
    }

    public void setLesson_list(List<LessonListBean> lesson_list) {
        this.lesson_list = lesson_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unit_name);
        dest.writeString(unit_sub_name);
        dest.writeTypedList(lesson_list);
    }
}
