/*
 * Holds the first-step draft of a reading record, made of the selected books and two time strings,
 * in a form that can travel in an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: book list, then addTime, then readtime.
 */
package com.quavivik.snail.addnote;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavivik.snail.model.NoteBookCaseBean;

import java.util.ArrayList;

public class RecordReadDraft1 implements Parcelable {
    private ArrayList<NoteBookCaseBean> noteBookCaseBeans;
    private String addTime;
    private String readtime;

    public RecordReadDraft1(ArrayList<NoteBookCaseBean> noteBookCaseBeans, String addTime, String readtime) {
        this.noteBookCaseBeans = noteBookCaseBeans;
        this.addTime = addTime;
        this.readtime = readtime;
    }

    protected RecordReadDraft1(Parcel in) {
        // Rebuilds each book through NoteBookCaseBean.CREATOR, which pairs with writeTypedList in
        // writeToParcel.
        noteBookCaseBeans = in.createTypedArrayList(NoteBookCaseBean.CREATOR);
        addTime = in.readString();
        readtime = in.readString();
    }

    public static final Creator<RecordReadDraft1> CREATOR = new Creator<RecordReadDraft1>() {
        @Override
        public RecordReadDraft1 createFromParcel(Parcel in) {
            return new RecordReadDraft1(in);
        }

        @Override
        public RecordReadDraft1[] newArray(int size) {
            return new RecordReadDraft1[size];
        }
    };

    public ArrayList<NoteBookCaseBean> getNoteBookCaseBeans() {
        return noteBookCaseBeans;
    }

    /**
     * Replaces the whole book list with the given reference.
     */
    public void setBookIds(ArrayList<NoteBookCaseBean> noteBookCaseBeans) {
        this.noteBookCaseBeans = noteBookCaseBeans;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getReadtime() {
        return readtime;
    }

    public void setReadtime(String readtime) {
        this.readtime = readtime;
    }

    /**
     * A draft counts as empty when it has no books, whatever the time strings hold. The list must
     * be non-null here.
     */
    public boolean isEmpty() {
        return noteBookCaseBeans.size() == 0;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: reading in any other order than book list, addTime, readtime would mix up
        // the two time strings or fail on the list.
        dest.writeTypedList(noteBookCaseBeans);
        dest.writeString(addTime);
        dest.writeString(readtime);
    }
}
