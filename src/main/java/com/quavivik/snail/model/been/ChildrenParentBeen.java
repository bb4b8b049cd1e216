/*
 * A titled group of BagBean items that can be both parcelled and serialized. In the parcel, title,
 * type and bag are written and read in that order.
 */
package com.quavivik.snail.model.been;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ChildrenParentBeen implements Parcelable, Serializable {

    private String title;
    private String type;
    private List<BagBean> bag;

    protected ChildrenParentBeen(Parcel in) {
        title = in.readString();
        type = in.readString();
        // BagBean is not Parcelable, so writeList stores each bag as a Serializable. Reading it
        // back needs BagBean's class loader to find the class. The raw ArrayList that comes back
        // is assigned to List<BagBean> without any element check.
        bag = in.readArrayList(BagBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(type);
        dest.writeList(bag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The only constructor here takes a Parcel, so within this class new instances come only
     * through this CREATOR.
     */
    public static final Creator<ChildrenParentBeen> CREATOR = new Creator<ChildrenParentBeen>() {
        @Override
        public ChildrenParentBeen createFromParcel(Parcel in) {
            return new ChildrenParentBeen(in);
        }

        @Override
        public ChildrenParentBeen[] newArray(int size) {
            return new ChildrenParentBeen[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<BagBean> getBag() {
        return bag;
    }
}
