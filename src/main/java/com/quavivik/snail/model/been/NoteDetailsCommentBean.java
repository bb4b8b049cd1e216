/*
 * Read-only comment record whose sub_comment list holds one further level of replies.
 * SubCommentBean has no id and no list of its own, so nesting stops at two levels. Unlike the top
 * level, every reply field has a setter.
 */
package com.quavivik.snail.model.been;

import java.util.List;

public class NoteDetailsCommentBean {

    private int id;
    private String nickname;
    private String group;
    private String avatarurl;
    private String comment;
    /**
     * This is a ready-made String rather than a timestamp, so no time arithmetic can be done on
     * it.
     */
    private String time_ago;
    /**
     * This is null, not empty, until it is filled from outside, so check it before iterating.
     */
    private List<SubCommentBean> sub_comment;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGroup() {
        return group;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public String getComment() {
        return comment;
    }

    public String getTime_ago() {
        return time_ago;
    }

    public List<SubCommentBean> getSub_comment() {
        return sub_comment;
    }

    /**
     * Has the same fields as the outer class minus id and sub_comment, so a reply cannot be
     * addressed by id from this record.
     */
    public static class SubCommentBean {

        private String nickname;
        private String group;
        private String avatarurl;
        private String comment;
        private String time_ago;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getAvatarurl() {
            return avatarurl;
        }

        public void setAvatarurl(String avatarurl) {
            this.avatarurl = avatarurl;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getTime_ago() {
            return time_ago;
        }

        public void setTime_ago(String time_ago) {
            this.time_ago = time_ago;
        }
    }
}
