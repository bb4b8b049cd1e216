/*
 * A mutable playlist record with no constructor that sets anything, so every item is filled
 * through setters. Book fields and lesson fields sit side by side. Nothing here checks that
 * audioType matches the fields that were filled, or that its value is one of the two documented
 * ones.
 */
package com.quavivik.snail.model;

/**
 * One playlist entry. audioType is "book" or "lesson"; audioTime is in seconds.
 */
public class AudioListBean {

    private String id;
    private String audioType;
    private String audioName;
    private String audioUrl;
    /**
     * Seconds are held as text, so callers parse them. For example, "125" parses to 125 and shows
     * as 2:05. A null or non-numeric value fails that parse.
     */
    private String audioTime;
    private String bookId;
    private String bookName;
    private String bookImg;
    /**
     * Lesson ids are Strings here, unlike the boxed Integer lesson ids in the course beans, so
     * matching the two needs a conversion.
     */
    private String lessonId;
    private String lessonName;
    private String lessonImg;
    /**
     * A primitive int that defaults to 0 for an item on which setIsbuy was never called.
     */
    private int isbuy;
    private String other;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAudioType() {
        return audioType;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(String audioTime) {
        this.audioTime = audioTime;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookImg() {
        return bookImg;
    }

    public void setBookImg(String bookImg) {
        this.bookImg = bookImg;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getLessonImg() {
        return lessonImg;
    }

    public void setLessonImg(String lessonImg) {
        this.lessonImg = lessonImg;
    }

    public int getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(int isbuy) {
        this.isbuy = isbuy;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
