/*
 * Wraps one URL string so it can be passed between Android components as a Parcelable.
 */
package com.quavivik.snail.model.been;

import android.os.Parcel;
import android.os.Parcelable;

public class NineGridBean implements Parcelable {

    private String originUrl;

    public NineGridBean(String originUrl) {
        this.originUrl = originUrl;
    }

    /**
     * Reads the string back in the same order that writeToParcel wrote it, so any added field must
     * be written and read in matching order.
     */
    protected NineGridBean(Parcel in) {
        originUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originUrl);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<NineGridBean> CREATOR = new Creator<NineGridBean>() {
        @Override
        public NineGridBean createFromParcel(Parcel in) {
            return new NineGridBean(in);
        }

        @Override
        public NineGridBean[] newArray(int size) {
            return new NineGridBean[size];
        }
    };

    public String getOriginUrl() {
        return originUrl;
    }
}
