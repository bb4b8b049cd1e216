/*
 * Holds an unsaved life record as six strings: add time, title, notes, images, video and voice.
 * These match the fields the contract sends on create and edit. It implements Parcelable so it can
 * be passed between Android components, and isEmpty reports whether the user entered any content.
 */
package com.quavivik.snail.addnote;

import android.os.Parcel;
import android.os.Parcelable;

import com.yh.mvp.base.util.StringUtil;

public class RecordLifeDraft implements Parcelable {
    private String addtime;
    private String title;
    private String notes;
    private String imgs;
    private String video;
    private String voice;

    public RecordLifeDraft() {
    }

    public RecordLifeDraft(String addtime, String title, String notes, String imgs, String video, String voice) {
        this.addtime = addtime;
        this.title = title;
        this.notes = notes;
        this.imgs = imgs;
        this.video = video;
        this.voice = voice;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing the order in one
     * place without the other would shift values between fields.
     */
    protected RecordLifeDraft(Parcel in) {
        addtime = in.readString();
        title = in.readString();
        notes = in.readString();
        imgs = in.readString();
        video = in.readString();
        voice = in.readString();
    }

    /**
     * Android uses this creator to rebuild drafts and arrays of drafts from a Parcel, delegating
     * to the Parcel constructor.
     */
    public static final Creator<RecordLifeDraft> CREATOR = new Creator<RecordLifeDraft>() {
        @Override
        public RecordLifeDraft createFromParcel(Parcel in) {
            return new RecordLifeDraft(in);
        }

        @Override
        public RecordLifeDraft[] newArray(int size) {
            return new RecordLifeDraft[size];
        }
    };

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is addtime, title, notes, imgs, video, voice. It must stay in step with the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addtime);
        dest.writeString(title);
        dest.writeString(notes);
        dest.writeString(imgs);
        dest.writeString(video);
        dest.writeString(voice);
    }

    /**
     * True only when title, notes, imgs, video and voice are all empty by StringUtil.isEmpty. The
     * add time is ignored, so a draft that has only a time still counts as empty.
     */
    public boolean isEmpty() {

        return StringUtil.isEmpty(title) &&
                StringUtil.isEmpty(notes) &&
                StringUtil.isEmpty(imgs) &&
                StringUtil.isEmpty(video) &&
                StringUtil.isEmpty(voice);

    }

}
