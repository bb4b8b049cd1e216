/*
 * Holds one unit of a reading plan and lets Android pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in step: each boxed Integer is written as a
 * presence byte (0 for null, 1 otherwise) followed by an int only when present, Strings are
 * written directly, and everything goes in one fixed order. The tab helpers build display text
 * from times and readpan_time, which they read as "Y.M.D-Y.M.D". diy_read_plan_book is not part of
 * the parcel, so an instance created from a parcel starts with that list null.
 */
package com.quavivik.snail.read.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class YearBeanX implements Parcelable {
    private Integer term_id;
    private String name;
    private String time;
    private Integer book_time;
    private Integer book_time_type;
    private Integer review_time;
    private Integer review_time_type;
    private Integer book_cnt;
    private String readpan_time;
    private String time_text;
    private List<DiyReadPlanBookBean> diy_read_plan_book;
    private Integer complete;
    private Integer diy_readplan_id;
    private Integer times;

    /**
     * Reads fields in exactly the order writeToParcel writes them: term_id, diy_readplan_id,
     * times, name, time, book_time, book_time_type, review_time, review_time_type, book_cnt,
     * readpan_time, time_text, complete. Adding or moving a field on only one side shifts every
     * later read and gives wrong values or a failed read.
     */
    protected YearBeanX(Parcel in) {
        // A zero presence byte means the writer held null and no int follows; any other byte means
        // an int comes next.
        if (in.readByte() == 0) {
            term_id = null;
        } else {
            term_id = in.readInt();
        }
        if (in.readByte() == 0) {
            diy_readplan_id = null;
        } else {
            diy_readplan_id = in.readInt();
        }
        if (in.readByte() == 0) {
            times = null;
        } else {
            times = in.readInt();
        }
        // Parcel strings carry their own null marker, so they need no presence byte before them.
        name = in.readString();
        time = in.readString();
        if (in.readByte() == 0) {
            book_time = null;
        } else {
            book_time = in.readInt();
        }
        if (in.readByte() == 0) {
            book_time_type = null;
        } else {
            book_time_type = in.readInt();
        }
        if (in.readByte() == 0) {
            review_time = null;
        } else {
            review_time = in.readInt();
        }
        if (in.readByte() == 0) {
            review_time_type = null;
        } else {
            review_time_type = in.readInt();
        }
        if (in.readByte() == 0) {
            book_cnt = null;
        } else {
            book_cnt = in.readInt();
        }
        readpan_time = in.readString();
        time_text = in.readString();
        if (in.readByte() == 0) {
            complete = null;
        } else {
            complete = in.readInt();
        }
    }

    /**
     * Android finds the unparcelling factory through a public static final field that must be
     * named CREATOR; renaming it breaks unparcelling of this type.
     */
    public static final Creator<YearBeanX> CREATOR = new Creator<YearBeanX>() {
        @Override
        public YearBeanX createFromParcel(Parcel in) {
            return new YearBeanX(in);
        }

        @Override
        public YearBeanX[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, used when an array of this
            // type is unparcelled.
            return new YearBeanX[size];
        }
    };

    public Integer getTerm_id() {
        return term_id;
    }

    public void setTerm_id(Integer term_id) {
        this.term_id = term_id;
    }

    public Integer getDiy_readplan_id() {
        return diy_readplan_id;
    }

    public void setDiy_readplan_id(Integer diy_readplan_id) {
        this.diy_readplan_id = diy_readplan_id;
    }

    public Integer getTimes() {
        return times;
    }

    /**
     * Builds the plain tab label from times, so times 3 gives "第3单元"; a null times prints as
     * "第null单元" because string concatenation turns null into "null".
     */
    public String getTabTitle() {
        return "第" + times + "单元";
    }

    /**
     * Splitting readpan_time on "-" must give exactly two parts, or the method returns an empty
     * string. Each part is split on a literal dot (escaped, since a bare "." in a regex matches
     * any character), and the label keeps pieces 1 and 2 of each, dropping piece 0. With times 2
     * and "A.B.C-D.E.F" the result is "<big>第2单元</big><br/><small>B.C-E.F</small>". A null
     * readpan_time throws NullPointerException, and a part with fewer than three dot pieces throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getTabTitle2() {
        String[] split = this.readpan_time.split("-");
        if (split.length == 2) {
            String[] split1 = split[0].split("\\.");
            String[] split2 = split[1].split("\\.");
            // The result carries big, small and br tags, so it shows as two lines only when given
            // to an HTML-aware renderer; as plain text the tags appear literally.
            return "<big>第" + this.times + "单元</big><br/><small>" + split1[1] + "." + split1[2] + "-" + split2[1] + "." + split2[2] + "</small>";
        }
        return "";
    }

    /**
     * Returns the text before the first dot of the first "-" part, so "A.B.C-D.E.F" gives "A" and
     * an empty string gives an empty string. A null readpan_time throws NullPointerException.
     */
    public String getTabYear(){
        String[] split = this.readpan_time.split("-");
        // String.split drops trailing empty strings, so the array is empty only when readpan_time
        // contains nothing but "-" characters; only then is "-" returned.
        if(split.length > 0){
            String[] split1 = split[0].split("\\.");
            return split1[0];
        }
        return "-";
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getBook_time() {
        return book_time;
    }

    public void setBook_time(Integer book_time) {
        this.book_time = book_time;
    }

    public Integer getBook_time_type() {
        return book_time_type;
    }

    public void setBook_time_type(Integer book_time_type) {
        this.book_time_type = book_time_type;
    }

    public Integer getReview_time() {
        return review_time;
    }

    public void setReview_time(Integer review_time) {
        this.review_time = review_time;
    }

    public Integer getReview_time_type() {
        return review_time_type;
    }

    public void setReview_time_type(Integer review_time_type) {
        this.review_time_type = review_time_type;
    }

    public Integer getBook_cnt() {
        return book_cnt;
    }

    public void setBook_cnt(Integer book_cnt) {
        this.book_cnt = book_cnt;
    }

    public String getReadpan_time() {
        return readpan_time;
    }

    public void setReadpan_time(String readpan_time) {
        this.readpan_time = readpan_time;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public List<DiyReadPlanBookBean> getDiy_read_plan_book() {
        return diy_read_plan_book;
    }

    public void setDiy_read_plan_book(List<DiyReadPlanBookBean> diy_read_plan_book) {
        this.diy_read_plan_book = diy_read_plan_book;
    }

    public Integer getComplete() {
        // Replaces a null complete with 0 and stores it, so once this getter has run the field is
        // no longer null. A later writeToParcel then writes presence byte 1 and the int 0 instead
        // of a lone 0 byte, and the copy reads back 0 rather than null.
        if (complete == null) {
            complete = 0;
        }
        return complete;
    }

    public void setComplete(Integer complete) {
        this.complete = complete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing a presence byte before each boxed Integer lets the reader restore null instead
        // of turning a missing value into 0.
        if (term_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(term_id);
        }
        if (diy_readplan_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(diy_readplan_id);
        }
        if (times == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(times);
        }
        dest.writeString(name);
        dest.writeString(time);
        if (book_time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(book_time);
        }
        if (book_time_type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(book_time_type);
        }
        if (review_time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(review_time);
        }
        if (review_time_type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(review_time_type);
        }
        if (book_cnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(book_cnt);
        }
        // These two strings go between book_cnt and complete, matching the reads in the
        // constructor.
        dest.writeString(readpan_time);
        dest.writeString(time_text);
        // complete is written last, so its presence byte and int must also be the last values the
        // constructor reads.
        if (complete == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(complete);
        }
    }
}
