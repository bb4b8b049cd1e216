/*
 * Holds the payload of the video details list request: one info object and a list of read-plan
 * entries, exposed through plain getters and setters.
 */
package com.quavivik.snail.video;

import java.util.List;

public class VideoDetailsList {

    private VideoDetailsListInfo info;
    private List<VideoDetailsListReadplanBeen> readplan;


    public VideoDetailsListInfo getInfo() {
        return info;
    }

    public void setInfo(VideoDetailsListInfo info) {
        this.info = info;
    }


    public List<VideoDetailsListReadplanBeen> getReadplan() {
        return readplan;
    }

    public void setReadplan(List<VideoDetailsListReadplanBeen> readplan) {
        this.readplan = readplan;
    }


}
