/*
 * An audio answer: title, image and an AudioBean that groups four lists. CollectAudioBean inherits
 * this shape unchanged. The four nested item classes have identical fields but are separate types,
 * so a list of one cannot be used where another is expected, and shared handling has to be written
 * once per type.
 */
package com.quavivik.snail.model.been;

import java.util.List;

public class DefaultAudioBean {

    private String title;
    private String image;
    private AudioBean audio;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public AudioBean getAudio() {
        return audio;
    }

    /**
     * Any of the four lists is null when its key was never filled, so each needs its own null
     * check before use.
     */
    public static class AudioBean {

        private List<ShuangyuBean> shuangyu;
        private List<GaoxiaoBean> gaoxiao;
        private List<HuiBenBean> huiben;
        private List<ZhiShiBean> zhishi;

        public List<ShuangyuBean> getShuangyu() {
            return shuangyu;
        }

        public List<GaoxiaoBean> getGaoxiao() {
            return gaoxiao;
        }

        public List<HuiBenBean> getHuiben() {
            return huiben;
        }

        public List<ZhiShiBean> getZhishi() {
            return zhishi;
        }

        /**
         * duration is a primitive int here, so a missing value reads as 0, unlike BagBean's text
         * durations.
         */
        public static class ShuangyuBean {

            private int id;
            private String book_id;
            private String silk_bag_title;
            private String audio_url;
            private int duration;

            public int getId() {
                return id;
            }

            public String getBook_id() {
                return book_id;
            }

            public String getSilk_bag_title() {
                return silk_bag_title;
            }

            public String getAudio_url() {
                return audio_url;
            }

            public int getDuration() {
                return duration;
            }
        }

        /**
         * Same fields as ShuangyuBean; a change to one of the four item classes has to be repeated
         * in the other three to keep them alike.
         */
        public static class GaoxiaoBean {

            private int id;
            private String book_id;
            private String silk_bag_title;
            private String audio_url;
            private int duration;

            public int getId() {
                return id;
            }

            public String getBook_id() {
                return book_id;
            }

            public String getSilk_bag_title() {
                return silk_bag_title;
            }

            public String getAudio_url() {
                return audio_url;
            }

            public int getDuration() {
                return duration;
            }
        }

        /**
         * Same shape again; id and duration read as 0 when absent, and the strings read as null.
         */
        public static class HuiBenBean {

            private int id;
            private String book_id;
            private String silk_bag_title;
            private String audio_url;
            private int duration;

            public int getId() {
                return id;
            }

            public String getBook_id() {
                return book_id;
            }

            public String getSilk_bag_title() {
                return silk_bag_title;
            }

            public String getAudio_url() {
                return audio_url;
            }

            public int getDuration() {
                return duration;
            }
        }

        /**
         * The last of the four parallel item types, with the same getters and defaults as the
         * other three.
         */
        public static class ZhiShiBean {

            private int id;
            private String book_id;
            private String silk_bag_title;
            private String audio_url;
            private int duration;

            public int getId() {
                return id;
            }

            public String getBook_id() {
                return book_id;
            }

            public String getSilk_bag_title() {
                return silk_bag_title;
            }

            public String getAudio_url() {
                return audio_url;
            }

            public int getDuration() {
                return duration;
            }
        }
    }
}
