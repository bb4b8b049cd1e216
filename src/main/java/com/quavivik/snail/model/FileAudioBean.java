/*
 * A plain holder with setters. Nothing ties audioName to audioPath, so a caller that changes one
 * must keep the other consistent.
 */
package com.quavivik.snail.model;

/**
 * A local recording file: its file name and its full path.
 */
public class FileAudioBean {

    private String audioName;
    private String audioPath;

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }
}
