/*
 * Describes one book box with prices, flags, counts and three nested lists, and lets it cross
 * Android component boundaries as a Parcelable. writeToParcel and the Parcel constructor form a
 * pair: they must visit the fields in exactly the same order and with the same null markers,
 * because a Parcel carries no field names. CREATOR rebuilds instances by calling the protected
 * constructor. Only the Integer and String fields are written, so imagelist, readplan_list and
 * clock_list are null in a rebuilt copy.
 */
package com.quavivik.snail.mine.havetobuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only a Parcel constructor is declared, so Java supplies no no-argument constructor, and within
 * this class instances are built only through CREATOR.
 */
public class HaveToBuyBoxDetailsBean implements Parcelable {

    /**
     * The Integer fields are nullable, and the parcel code guards each one with a presence byte so
     * that null survives the round trip instead of failing on unboxing.
     */
    private Integer id;
    private String name;
    private String vip_price;
    private String price;
    private String content;
    private Integer is_home;
    private Integer is_new;
    private Integer is_hot;
    private Integer is_open;
    private Integer sort;
    private String buy_url;
    private String create_time;
    private Integer book_cnt;
    private Integer study_cnt;
    private List<ImagelistBean> imagelist;
    private List<ReadplanListBean> readplan_list;
    private List<ClockListBean> clock_list;

    /**
     * Reads the fields in the order writeToParcel wrote them. For each Integer, a leading byte of
     * 0 means null and any other value means an int follows. For example, a byte 1 followed by the
     * int 7 restores id as 7, while a lone 0 leaves id null and moves straight on to name.
     */
    protected HaveToBuyBoxDetailsBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Strings need no marker, because Parcel.readString returns null when a null string was
        // written.
        name = in.readString();
        vip_price = in.readString();
        price = in.readString();
        content = in.readString();
        if (in.readByte() == 0) {
            is_home = null;
        } else {
            is_home = in.readInt();
        }
        if (in.readByte() == 0) {
            is_new = null;
        } else {
            is_new = in.readInt();
        }
        if (in.readByte() == 0) {
            is_hot = null;
        } else {
            is_hot = in.readInt();
        }
        if (in.readByte() == 0) {
            is_open = null;
        } else {
            is_open = in.readInt();
        }
        if (in.readByte() == 0) {
            sort = null;
        } else {
            sort = in.readInt();
        }
        // buy_url and create_time sit between sort and book_cnt in both methods; moving one
        // without the other shifts every later read.
        buy_url = in.readString();
        create_time = in.readString();
        if (in.readByte() == 0) {
            book_cnt = null;
        } else {
            book_cnt = in.readInt();
        }
        if (in.readByte() == 0) {
            study_cnt = null;
        } else {
            study_cnt = in.readInt();
        }
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ImagelistBean> getImagelist() {
        return imagelist;
    }

    public void setImagelist(List<ImagelistBean> imagelist) {
        this.imagelist = imagelist;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getIs_home() {
        return is_home;
    }

    public void setIs_home(Integer is_home) {
        this.is_home = is_home;
    }

    public Integer getIs_new() {
        return is_new;
    }

    public void setIs_new(Integer is_new) {
        this.is_new = is_new;
    }

    public Integer getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(Integer is_hot) {
        this.is_hot = is_hot;
    }

    public Integer getIs_open() {
        return is_open;
    }

    public void setIs_open(Integer is_open) {
        this.is_open = is_open;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Integer getBook_cnt() {
        return book_cnt;
    }

    public void setBook_cnt(Integer book_cnt) {
        this.book_cnt = book_cnt;
    }

    public Integer getStudy_cnt() {
        return study_cnt;
    }

    public void setStudy_cnt(Integer study_cnt) {
        this.study_cnt = study_cnt;
    }

    public List<ReadplanListBean> getReadplan_list() {
        return readplan_list;
    }

    public void setReadplan_list(List<ReadplanListBean> readplan_list) {
        this.readplan_list = readplan_list;
    }

    public List<ClockListBean> getClock_list() {
        return clock_list;
    }

    public void setClock_list(List<ClockListBean> clock_list) {
        this.clock_list = clock_list;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes a 0 byte for a null Integer, or a 1 byte followed by the int value.
     * Parcel.writeString accepts null directly. A new field must be added at the same position
     * here and in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(vip_price);
        dest.writeString(price);
        dest.writeString(content);
        if (is_home == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_home);
        }
        if (is_new == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_new);
        }
        if (is_hot == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_hot);
        }
        if (is_open == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_open);
        }
        if (sort == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sort);
        }
        dest.writeString(buy_url);
        dest.writeString(create_time);
        if (book_cnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(book_cnt);
        }
        if (study_cnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(study_cnt);
        }
    }

    /**
     * Android looks up this public static field by name to unparcel the class, so it must keep
     * this name and these modifiers.
     */
    public static final Creator<HaveToBuyBoxDetailsBean> CREATOR = new Creator<HaveToBuyBoxDetailsBean>() {
        @Override
        public HaveToBuyBoxDetailsBean createFromParcel(Parcel in) {
            return new HaveToBuyBoxDetailsBean(in);
        }

        @Override
        public HaveToBuyBoxDetailsBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill.
            return new HaveToBuyBoxDetailsBean[size];
        }
    };
}
