/*
 * Holds one lesson entry from a lesson list and carries it between Android components through a
 * Parcel. The Parcel constructor and writeToParcel must touch the fields in exactly the same
 * order, because a Parcel has no field names and each read takes whatever comes next. Nullable
 * Integer fields are sent as a presence byte followed by an int only when present. Strings and the
 * label list are written directly, since Parcel already encodes their null case. CREATOR is how
 * the framework reaches the constructor when rebuilding an instance.
 */
package com.quavivik.snail.mine.buycourse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//课时列表
public class LessonListBean implements Parcelable {

    /**
     * The numeric fields are boxed Integers so that a missing value stays null instead of becoming
     * 0, and both parcel methods keep that difference with a presence byte.
     */
    private Integer id;
    private Integer course_id;
    private Integer unit_id;
    /**
     * The Parcel constructor replaces this empty default with whatever readString returns, so a
     * title that was null when written comes back null, not empty.
     */
    private String title = "";
    private String background_image_url;
    private Integer is_try;
    private Integer is_work;
    private Integer audio_id;
    private String audio_type;
    private String uptime;
    private String jindu;
    private Integer term_id;
    /**
     * Sent with writeStringList and rebuilt with createStringArrayList, so the copy is always an
     * ArrayList, and a null list comes back null.
     */
    private List<String> lable;
    private String media_type;
    private String media_duration;
    private String lessson_media_url;
    private String uptime_txt;
    private Integer course_is_free;
    private Integer is_lock;
    private Integer is_last_learned;
    private Integer schedule;

    /**
     * Reads fields in the same order writeToParcel writes them. Adding, removing or reordering a
     * field on only one side shifts every later read and corrupts the rest of the object.
     */
    protected LessonListBean(Parcel in) {
        // Flag byte 0 means the field was null and no int follows; any other byte means one int
        // follows. For example, id 7 is sent as bytes 1 then int 7, while a null id is the single
        // byte 0.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            course_id = null;
        } else {
            course_id = in.readInt();
        }
        if (in.readByte() == 0) {
            unit_id = null;
        } else {
            unit_id = in.readInt();
        }
        // Strings carry their own null marker inside the Parcel, so no presence byte is read
        // before them.
        title = in.readString();
        background_image_url = in.readString();
        if (in.readByte() == 0) {
            is_try = null;
        } else {
            is_try = in.readInt();
        }
        if (in.readByte() == 0) {
            is_work = null;
        } else {
            is_work = in.readInt();
        }
        if (in.readByte() == 0) {
            audio_id = null;
        } else {
            audio_id = in.readInt();
        }
        audio_type = in.readString();
        uptime = in.readString();
        jindu = in.readString();
        if (in.readByte() == 0) {
            term_id = null;
        } else {
            term_id = in.readInt();
        }
        // This list sits between term_id and media_type, and the writer puts it at the same point.
        lable = in.createStringArrayList();
        media_type = in.readString();
        media_duration = in.readString();
        lessson_media_url = in.readString();
        uptime_txt = in.readString();
        if (in.readByte() == 0) {
            course_is_free = null;
        } else {
            course_is_free = in.readInt();
        }
        if (in.readByte() == 0) {
            is_lock = null;
        } else {
            is_lock = in.readInt();
        }
        if (in.readByte() == 0) {
            is_last_learned = null;
        } else {
            is_last_learned = in.readInt();
        }
        if (in.readByte() == 0) {
            schedule = null;
        } else {
            schedule = in.readInt();
        }
    }

    /**
     * The Parcelable machinery looks up this static field by name to rebuild instances, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<LessonListBean> CREATOR = new Creator<LessonListBean>() {
        @Override
        public LessonListBean createFromParcel(Parcel in) {
            return new LessonListBean(in);
        }

        @Override
        public LessonListBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new LessonListBean[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCourse_id() {
        return course_id;
    }

    public void setCourse_id(Integer course_id) {
        this.course_id = course_id;
    }

    public Integer getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(Integer unit_id) {
        this.unit_id = unit_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackground_image_url() {
        return background_image_url;
    }

    public void setBackground_image_url(String background_image_url) {
        this.background_image_url = background_image_url;
    }

    public Integer getIs_try() {
        return is_try;
    }

    public void setIs_try(Integer is_try) {
        this.is_try = is_try;
    }

    public Integer getIs_work() {
        return is_work;
    }

    public void setIs_work(Integer is_work) {
        this.is_work = is_work;
    }

    public Integer getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(Integer audio_id) {
        this.audio_id = audio_id;
    }

    public String getAudio_type() {
        return audio_type;
    }

    public void setAudio_type(String audio_type) {
        this.audio_type = audio_type;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public String getJindu() {
        return jindu;
    }

    public void setJindu(String jindu) {
        this.jindu = jindu;
    }

    public Integer getTerm_id() {
        return term_id;
    }

    public void setTerm_id(Integer term_id) {
        this.term_id = term_id;
    }

    public List<String> getLable() {
        return lable;
    }

    public void setLable(List<String> lable) {
        this.lable = lable;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getMedia_duration() {
        return media_duration;
    }

    public void setMedia_duration(String media_duration) {
        this.media_duration = media_duration;
    }

    public String getLessson_media_url() {
        return lessson_media_url;
    }

    public void setLessson_media_url(String lessson_media_url) {
        this.lessson_media_url = lessson_media_url;
    }

    public String getUptime_txt() {
        return uptime_txt;
    }

    public void setUptime_txt(String uptime_txt) {
        this.uptime_txt = uptime_txt;
    }

    public Integer getCourse_is_free() {
        return course_is_free;
    }

    public void setCourse_is_free(Integer course_is_free) {
        this.course_is_free = course_is_free;
    }

    public Integer getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(Integer is_lock) {
        this.is_lock = is_lock;
    }

    public Integer getIs_last_learned() {
        return is_last_learned;
    }

    public void setIs_last_learned(Integer is_last_learned) {
        this.is_last_learned = is_last_learned;
    }

    public Integer getSchedule() {
        return schedule;
    }

    public void setSchedule(Integer schedule) {
        this.schedule = schedule;
    }

    /**
     * Returns 0 because none of the fields hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in this fixed order: id, course_id, unit_id, title, background_image_url,
     * is_try, is_work, audio_id, audio_type, uptime, jindu, term_id, lable, media_type,
     * media_duration, lessson_media_url, uptime_txt, course_is_free, is_lock, is_last_learned,
     * schedule. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a null Integer as the single byte 0, and a present one as byte 1 followed by the
        // unboxed value. Unboxing only happens on the non-null branch, so null fields cannot throw
        // here.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (course_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(course_id);
        }
        if (unit_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unit_id);
        }
        dest.writeString(title);
        dest.writeString(background_image_url);
        if (is_try == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_try);
        }
        if (is_work == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_work);
        }
        if (audio_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(audio_id);
        }
        dest.writeString(audio_type);
        dest.writeString(uptime);
        dest.writeString(jindu);
        if (term_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(term_id);
        }
        // Written between term_id and media_type to match where the constructor calls
        // createStringArrayList.
        dest.writeStringList(lable);
        dest.writeString(media_type);
        dest.writeString(media_duration);
        dest.writeString(lessson_media_url);
        dest.writeString(uptime_txt);
        if (course_is_free == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(course_is_free);
        }
        if (is_lock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_lock);
        }
        if (is_last_learned == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_last_learned);
        }
        if (schedule == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(schedule);
        }
    }

    /**
     * Puts quotes around string fields but not around Integers or the list, and any null field
     * shows as the text null.
     */
    @Override
    public String toString() {
        return "LessonListBean{" +
                "id=" + id +
                ", course_id=" + course_id +
                ", unit_id=" + unit_id +
                ", title='" + title + '\'' +
                ", background_image_url='" + background_image_url + '\'' +
                ", is_try=" + is_try +
                ", is_work=" + is_work +
                ", audio_id=" + audio_id +
                ", audio_type='" + audio_type + '\'' +
                ", uptime='" + uptime + '\'' +
                ", jindu='" + jindu + '\'' +
                ", term_id=" + term_id +
                ", lable=" + lable +
                ", media_type='" + media_type + '\'' +
                ", media_duration='" + media_duration + '\'' +
                ", lessson_media_url='" + lessson_media_url + '\'' +
                ", uptime_txt='" + uptime_txt + '\'' +
                ", course_is_free=" + course_is_free +
                ", is_lock=" + is_lock +
                ", is_last_learned=" + is_last_learned +
                ", schedule=" + schedule +
                '}';
    }
}
