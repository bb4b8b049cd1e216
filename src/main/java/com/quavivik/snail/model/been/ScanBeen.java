/*
 * Carries a scanned item's id, title, subtitle, images, is_desk and author list between Android
 * components through a Parcel. No setters exist, and the only constructor reads from a Parcel, so
 * fields are set only by unparceling. The Parcel constructor and writeToParcel must read and write
 * the fields in the same order and with matching types, or values land in the wrong fields.
 */
package com.quavivik.snail.model.been;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScanBeen implements Parcelable {

    private String id;
    private String title;
    private String subtitle;
    private String images;
    private int is_desk;
    private List<String> author;

    protected ScanBeen(Parcel in) {
        id = in.readString();
        title = in.readString();
        subtitle = in.readString();
        images = in.readString();
        is_desk = in.readInt();
        // createStringArrayList builds a new ArrayList from the parcel and pairs with
        // writeStringList below; a null list written there reads back as null.
        author = in.createStringArrayList();
    }

    public static final Creator<ScanBeen> CREATOR = new Creator<ScanBeen>() {
        @Override
        public ScanBeen createFromParcel(Parcel in) {
            return new ScanBeen(in);
        }

        @Override
        public ScanBeen[] newArray(int size) {
            return new ScanBeen[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImages() {
        return images;
    }

    public int getIs_desk() {
        return is_desk;
    }

    public List<String> getAuthor() {
        return author;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(images);
        dest.writeInt(is_desk);
        dest.writeStringList(author);
    }
}
