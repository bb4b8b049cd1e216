/*
 * Pairs a video section and a paper section, each a nested static class with its own book_id, and
 * is Serializable along with both nested classes. VideoBeanX holds a list of VideoBean entries and
 * PaperBean holds rich text. Reaching a single video therefore goes through getVideo().getVideo().
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;
import java.util.List;

public class ClassroomVideoBeen implements Serializable {

    /**
     * video : {"book_id":"152872","video":[{"video_id":"376305","coin_status":1,"label":"","video_num":"1","book_id":"152872","video_order":"1","no_stage":"1","stage":"1","title":"《父母课堂-金太阳价格》抢先看","cover":"","time":"2.39","nums":"1719","is_link":0,"link_url":"","link_content":"","is_origin":"0","updatetime":"1565166846","lib_type":"2","link":"","video_list":[],"word_list":[]}]}
     * paper : {"book_id":"152878","rich_text":""}
     */

    private VideoBeanX video;
    /**
     * Each section keeps its own book_id and they need not match: the sample has 152872 for video
     * and 152878 for paper.
     */
    private PaperBean paper;

    public VideoBeanX getVideo() {
        return video;
    }

    public void setVideo(VideoBeanX video) {
        this.video = video;
    }

    public PaperBean getPaper() {
        return paper;
    }

    public void setPaper(PaperBean paper) {
        this.paper = paper;
    }

    public static class VideoBeanX implements Serializable {
        /**
         * book_id : 152872
         * video : [{"video_id":"376305","coin_status":1,"label":"","video_num":"1","book_id":"152872","video_order":"1","no_stage":"1","stage":"1","title":"《父母课堂-金太阳价格》抢先看","cover":"","time":"2.39","nums":"1719","is_link":0,"link_url":"","link_content":"","is_origin":"0","updatetime":"1565166846","lib_type":"2","link":"","video_list":[],"word_list":[]}]
         */

        private String book_id;
        /**
         * List of VideoBean items, one per video in the sample. It is null on a new instance, and
         * it serializes only if VideoBean is serializable too.
         */
        private List<VideoBean> video;

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        public void setVideo(List<VideoBean> video) {
            this.video = video;
        }
    }

    public static class PaperBean implements Serializable {
        /**
         * book_id : 152878
         * rich_text :
         */

        private String book_id;
        /**
         * rich_text is stored as a plain String with no parsing; the sample has it blank.
         */
        private String rich_text;

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getRich_text() {
            return rich_text;
        }

        public void setRich_text(String rich_text) {
            this.rich_text = rich_text;
        }
    }
}
