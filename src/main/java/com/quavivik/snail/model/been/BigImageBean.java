/*
 * Carries an image to show, either as a url or as raw bytes, tagged by an int type. It implements
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel writes type, url and bytes,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.quavivik.snail.model.been;

import android.os.Parcel;
import android.os.Parcelable;

public class BigImageBean implements Parcelable {

    private int type;
    private String url;
    private byte[] bytes;

    /**
     * Each constructor fills url or bytes and leaves the other null. A null url or byte array is
     * written and read back as null.
     */
    public BigImageBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public BigImageBean(int type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }

    protected BigImageBean(Parcel in) {
        type = in.readInt();
        url = in.readString();
        bytes = in.createByteArray();
    }

    public static final Creator<BigImageBean> CREATOR = new Creator<BigImageBean>() {
        @Override
        public BigImageBean createFromParcel(Parcel in) {
            return new BigImageBean(in);
        }

        @Override
        public BigImageBean[] newArray(int size) {
            return new BigImageBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeByteArray(bytes);
    }
}
