/*
 * A bag record with a nested VideoBean list, built for Java serialization. Both classes implement
 * Serializable, so a whole bag, videos included, can be serialized.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;
import java.util.List;

public class BagBean implements Serializable {

    private int id;
    private String type;
    private String silk_bag_title;
    /**
     * A primitive int, so a missing status reads as 0.
     */
    private int bag_status;
    private String audio_url;
    /**
     * Kept apart from audio_url, so each bag carries two separate audio addresses.
     */
    private String try_audio_url;
    /**
     * duration is text both here and in VideoBean, unlike the int durations in DefaultAudioBean.
     */
    private String duration;
    private List<VideoBean> video;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getSilk_bag_title() {
        return silk_bag_title;
    }

    public int getBag_status() {
        return bag_status;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getTry_audio_url() {
        return try_audio_url;
    }

    public String getDuration() {
        return duration;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    /**
     * Must stay Serializable: if it were not, serializing a bag with a non-empty video list would
     * throw NotSerializableException.
     */
    public static class VideoBean implements Serializable {

        private String id;
        private String name;
        private String url;
        private String duration;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getDuration() {
            return duration;
        }
    }
}
