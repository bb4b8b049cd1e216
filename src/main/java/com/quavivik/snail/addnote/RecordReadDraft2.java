/*
 * Holds the second-step draft of a reading record: a title, notes and media references for images,
 * video and voice, all as strings. The class is parcelable so the draft can be passed between
 * Android components. Fields are written and read in one fixed order, and isEmpty tells whether
 * the draft holds anything at all.
 */
package com.quavivik.snail.addnote;

import android.os.Parcel;
import android.os.Parcelable;

import com.yh.mvp.base.util.StringUtil;

public class RecordReadDraft2 implements Parcelable {
    private String title;
    private String notes;
    /**
     * All image references share this single string.
     */
    private String imgs;
    private String video;
    private String voice;

    public RecordReadDraft2(String title, String notes, String imgs, String video, String voice) {
        this.title = title;
        this.notes = notes;
        this.imgs = imgs;
        this.video = video;
        this.voice = voice;
    }

    /**
     * Must read in exactly the order writeToParcel writes: title, notes, imgs, video, voice.
     * Swapping two reads would silently exchange their values, since all five are strings.
     */
    protected RecordReadDraft2(Parcel in) {
        title = in.readString();
        notes = in.readString();
        imgs = in.readString();
        video = in.readString();
        voice = in.readString();
    }

    public static final Creator<RecordReadDraft2> CREATOR = new Creator<RecordReadDraft2>() {
        @Override
        public RecordReadDraft2 createFromParcel(Parcel in) {
            return new RecordReadDraft2(in);
        }

        @Override
        public RecordReadDraft2[] newArray(int size) {
            return new RecordReadDraft2[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * Empty only when all five strings are empty as judged by StringUtil.isEmpty. A single filled
     * field, such as just a title, makes the draft non-empty. RecordReadDraft1 uses a different
     * rule and looks only at its book list.
     */
    public boolean isEmpty() {
        return StringUtil.isEmpty(title) && StringUtil.isEmpty(notes) && StringUtil.isEmpty(imgs) && StringUtil.isEmpty(video)
                && StringUtil.isEmpty(voice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same field order as the Parcel constructor.
        dest.writeString(title);
        dest.writeString(notes);
        dest.writeString(imgs);
        dest.writeString(video);
        dest.writeString(voice);
    }

}
