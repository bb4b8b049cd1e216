/*
 * A book record that travels between screens through a Parcel. The Parcel constructor and
 * writeToParcel must handle the same twelve fields in the same order. Apart from the two
 * documented local fields, the rest are book data.
 */
package com.quavivik.snail.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A book picked for a reading note. layoutType 0 is a book row, 1 the placeholder row shown
 * after a search; select is the local check mark.
 */
public class NoteBookCaseBean implements Parcelable {

    private String id;
    private String book_id;
    private String title;
    private String subtitle;
    /**
     * Written with writeStringList and read back with createStringArrayList, so an ArrayList comes
     * back, and a null list comes back as null.
     */
    private List<String> author;
    private String image;
    /**
     * images has a getter but no setter, so in this class it is set only when read from a parcel.
     */
    private String images;
    private int score;
    /**
     * is_clock has a setter but no getter; it is still written to and read from the parcel.
     */
    private int is_clock;
    private int clock_link_cnt;
    private int layoutType;
    private boolean select;

    /**
     * Leaves every int at 0, so a new instance defaults to layoutType 0, a book row, with select
     * false.
     */
    public NoteBookCaseBean() {
    }

    protected NoteBookCaseBean(Parcel in) {
        id = in.readString();
        book_id = in.readString();
        title = in.readString();
        subtitle = in.readString();
        author = in.createStringArrayList();
        image = in.readString();
        images = in.readString();
        score = in.readInt();
        is_clock = in.readInt();
        clock_link_cnt = in.readInt();
        layoutType = in.readInt();
        // The boolean travels as one byte: writeToParcel writes 1 or 0, and any non-zero byte
        // reads back as true.
        select = in.readByte() != 0;
    }

    public static final Creator<NoteBookCaseBean> CREATOR = new Creator<NoteBookCaseBean>() {
        @Override
        public NoteBookCaseBean createFromParcel(Parcel in) {
            return new NoteBookCaseBean(in);
        }

        @Override
        public NoteBookCaseBean[] newArray(int size) {
            return new NoteBookCaseBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAuthor(List<String> author) {
        this.author = author;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImages() {
        return images;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setIs_clock(int is_clock) {
        this.is_clock = is_clock;
    }

    public int getClock_link_cnt() {
        return clock_link_cnt;
    }

    public void setClock_link_cnt(int clock_link_cnt) {
        this.clock_link_cnt = clock_link_cnt;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(book_id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeStringList(author);
        dest.writeString(image);
        dest.writeString(images);
        dest.writeInt(score);
        dest.writeInt(is_clock);
        dest.writeInt(clock_link_cnt);
        dest.writeInt(layoutType);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
