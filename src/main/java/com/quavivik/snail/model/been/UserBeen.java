/*
 * Holds one user's profile, membership flags, reading counters and a nested token record, and lets
 * Android pass the record between components as a Parcelable. writeToParcel appends the fields to
 * a Parcel in a fixed sequence. CREATOR calls the Parcel constructor, which reads them back in
 * that same sequence. UpdateTokenBean and its inner ClientBean follow the same pattern, so the
 * user record carries the token record, which carries the client record, each written and read as
 * one nested Parcelable. Most fields are read-only from outside, and a few have setters so callers
 * can edit the profile in place.
 */
package com.quavivik.snail.model.been;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBeen implements Parcelable {

    private int id;
    private String openid;
    /**
     * session_key is not written by writeToParcel or read by the Parcel constructor, so a record
     * rebuilt from a Parcel has it null. The same holds for wechat, introduce, age and
     * expert_desc.
     */
    private String session_key;
    private String unionid;
    private String nickname;
    private String avatarurl;
    private String gender;
    private String city;
    private String province;
    private String country;
    private String language;
    private String realname;
    private String petname;
    private String mobilephone;
    private String wechat;
    private String introduce;
    private String age;
    /**
     * sex is kept as an int next to the String gender above, and each is parceled as its own
     * value.
     */
    private int sex;
    private String birthday;
    private String identity;
    private String level;
    private String profession;
    private String group;
    private int status;
    private int x_x;
    private int is_expert;
    private String expert_desc;
    private int is_club;
    private String club_endtime;
    private int is_vip_low;
    private int is_lifetime;
    private int is_vip_low_lifetime;
    private int is_children;
    private int point;
    private int reading_times;
    private int clock_seq;
    private int clock_index;
    private String create_time;
    private String update_time;
    private int is_repeat;
    private int is_anonymous;
    private int read_s_user_id;
    private int read_s_level;
    private int vip_type;
    private int moment_count;
    private int from_days;
    private int words;
    private int clock_day;
    private int read_book_cnt;
    private int read_book_sum;
    private String snail_no;

    /**
     * Nested token record, which may be null: writeParcelable writes a null marker for it and
     * readParcelable turns that back into null.
     */
    private UpdateTokenBean update_token;

    /**
     * Creates an empty record, with every String null and every int 0, to be filled through the
     * setters.
     */
    public UserBeen(){}

    /**
     * Rebuilds a record by reading values in exactly the order writeToParcel wrote them. A Parcel
     * stores no field names, so a read out of step shifts every later value into the wrong field,
     * or reads an int where a String was written. A field added to one method must be added at the
     * same position in the other.
     */
    public UserBeen(Parcel in) {
        id = in.readInt();
        openid = in.readString();
        unionid = in.readString();
        nickname = in.readString();
        avatarurl = in.readString();
        gender = in.readString();
        city = in.readString();
        province = in.readString();
        country = in.readString();
        language = in.readString();
        realname = in.readString();
        petname = in.readString();
        mobilephone = in.readString();
        sex = in.readInt();
        birthday = in.readString();
        identity = in.readString();
        level = in.readString();
        profession = in.readString();
        group = in.readString();
        status = in.readInt();
        x_x = in.readInt();
        is_expert = in.readInt();
        is_club = in.readInt();
        club_endtime = in.readString();
        is_vip_low = in.readInt();
        is_lifetime = in.readInt();
        is_vip_low_lifetime = in.readInt();
        is_children = in.readInt();
        point = in.readInt();
        reading_times = in.readInt();
        clock_seq = in.readInt();
        clock_index = in.readInt();
        create_time = in.readString();
        update_time = in.readString();
        is_repeat = in.readInt();
        is_anonymous = in.readInt();
        read_s_user_id = in.readInt();
        read_s_level = in.readInt();
        vip_type = in.readInt();
        moment_count = in.readInt();
        from_days = in.readInt();
        words = in.readInt();
        clock_day = in.readInt();
        read_book_cnt = in.readInt();
        read_book_sum = in.readInt();
        snail_no = in.readString();
        // Passing the class loader of UpdateTokenBean lets the Parcel resolve the nested class
        // from the name that writeParcelable stored. readParcelable then calls that class's
        // CREATOR, or returns null if null was written.
        update_token = in.readParcelable(UpdateTokenBean.class.getClassLoader());
    }

    /**
     * Appends the fields in the sequence the Parcel constructor expects: id, the profile strings
     * through mobilephone, sex, then on to snail_no and finally the token. The flags argument is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(openid);
        dest.writeString(unionid);
        dest.writeString(nickname);
        dest.writeString(avatarurl);
        dest.writeString(gender);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(country);
        dest.writeString(language);
        dest.writeString(realname);
        dest.writeString(petname);
        dest.writeString(mobilephone);
        dest.writeInt(sex);
        dest.writeString(birthday);
        dest.writeString(identity);
        dest.writeString(level);
        dest.writeString(profession);
        dest.writeString(group);
        dest.writeInt(status);
        dest.writeInt(x_x);
        dest.writeInt(is_expert);
        dest.writeInt(is_club);
        dest.writeString(club_endtime);
        dest.writeInt(is_vip_low);
        dest.writeInt(is_lifetime);
        dest.writeInt(is_vip_low_lifetime);
        dest.writeInt(is_children);
        dest.writeInt(point);
        dest.writeInt(reading_times);
        dest.writeInt(clock_seq);
        dest.writeInt(clock_index);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeInt(is_repeat);
        dest.writeInt(is_anonymous);
        dest.writeInt(read_s_user_id);
        dest.writeInt(read_s_level);
        dest.writeInt(vip_type);
        dest.writeInt(moment_count);
        dest.writeInt(from_days);
        dest.writeInt(words);
        dest.writeInt(clock_day);
        dest.writeInt(read_book_cnt);
        dest.writeInt(read_book_sum);
        dest.writeString(snail_no);
        // Writes the token's class name followed by its own fields through
        // UpdateTokenBean.writeToParcel, passing no write flags to the nested object.
        dest.writeParcelable(update_token, 0);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, which is the only special
     * content this bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and Intent code look up this static field by the name CREATOR to rebuild instances.
     * createFromParcel hands off to the Parcel constructor, and newArray only allocates an array
     * of nulls for typed array reads.
     */
    public static final Creator<UserBeen> CREATOR = new Creator<UserBeen>() {
        @Override
        public UserBeen createFromParcel(Parcel in) {
            return new UserBeen(in);
        }

        @Override
        public UserBeen[] newArray(int size) {
            return new UserBeen[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getOpenid() {
        return openid;
    }

    public String getSession_key() {
        return session_key;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    /**
     * Because avatarurl is parceled, a change made through this setter survives a Parcel round
     * trip.
     */
    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public String getRealname() {
        return realname;
    }

    public String getPetname() {
        return petname;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    /**
     * mobilephone is parceled, so an edited number is carried along when the record is passed
     * through a Parcel.
     */
    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getWechat() {
        return wechat;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getLevel() {
        return level;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getStatus() {
        return status;
    }

    public int getX_x() {
        return x_x;
    }

    public int getIs_expert() {
        return is_expert;
    }

    public String getExpert_desc() {
        return expert_desc;
    }

    public int getIs_club() {
        return is_club;
    }

    public String getClub_endtime() {
        return club_endtime;
    }

    public int getIs_vip_low() {
        return is_vip_low;
    }

    public int getIs_lifetime() {
        return is_lifetime;
    }

    public int getIs_vip_low_lifetime() {
        return is_vip_low_lifetime;
    }

    public int getIs_children() {
        return is_children;
    }

    public int getPoint() {
        return point;
    }

    public int getReading_times() {
        return reading_times;
    }

    public int getClock_seq() {
        return clock_seq;
    }

    /**
     * clock_seq is parceled, so a value set here reaches any copy rebuilt through CREATOR.
     */
    public void setClock_seq(int clock_seq) {
        this.clock_seq = clock_seq;
    }

    public int getClock_index() {
        return clock_index;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getIs_repeat() {
        return is_repeat;
    }

    public int getIs_anonymous() {
        return is_anonymous;
    }

    public int getRead_s_user_id() {
        return read_s_user_id;
    }

    public int getRead_s_level() {
        return read_s_level;
    }

    public int getVip_type() {
        return vip_type;
    }

    public int getMoment_count() {
        return moment_count;
    }

    public int getFrom_days() {
        return from_days;
    }

    public int getWords() {
        return words;
    }

    public int getClock_day() {
        return clock_day;
    }

    public int getRead_book_cnt() {
        return read_book_cnt;
    }

    public int getRead_book_sum() {
        return read_book_sum;
    }

    public String getSnail_no() {
        return snail_no;
    }

    /**
     * Returns the nested token record as stored, or null when none was set or a null was parceled.
     */
    public UpdateTokenBean getUpdate_token() {
        return update_token;
    }

    /**
     * Builds a one-line debug string of the fields. Only some string values are wrapped in quotes,
     * nulls print as null, and update_token is left out.
     */
    @Override
    public String toString() {
        return "UserBeen{" +
                "id=" + id +
                ", openid='" + openid + '\'' +
                ", session_key=" + session_key +
                ", unionid='" + unionid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatarurl='" + avatarurl + '\'' +
                ", gender='" + gender + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", country='" + country + '\'' +
                ", language='" + language + '\'' +
                ", realname='" + realname + '\'' +
                ", petname='" + petname + '\'' +
                ", mobilephone='" + mobilephone + '\'' +
                ", wechat='" + wechat + '\'' +
                ", introduce=" + introduce +
                ", age=" + age +
                ", sex=" + sex +
                ", birthday='" + birthday + '\'' +
                ", identity='" + identity + '\'' +
                ", level='" + level + '\'' +
                ", profession='" + profession + '\'' +
                ", group='" + group + '\'' +
                ", status=" + status +
                ", x_x=" + x_x +
                ", is_expert=" + is_expert +
                ", expert_desc=" + expert_desc +
                ", is_club=" + is_club +
                ", club_endtime=" + club_endtime +
                ", is_vip_low=" + is_vip_low +
                ", is_lifetime=" + is_lifetime +
                ", is_vip_low_lifetime=" + is_vip_low_lifetime +
                ", is_children=" + is_children +
                ", point=" + point +
                ", reading_times=" + reading_times +
                ", clock_seq=" + clock_seq +
                ", clock_index=" + clock_index +
                ", create_time=" + create_time +
                ", update_time=" + update_time +
                ", is_repeat=" + is_repeat +
                ", is_anonymous=" + is_anonymous +
                ", read_s_user_id=" + read_s_user_id +
                ", read_s_level=" + read_s_level +
                ", vip_type=" + vip_type +
                ", moment_count=" + moment_count +
                ", from_days=" + from_days +
                ", words=" + words +
                ", clock_day=" + clock_day +
                ", read_book_cnt=" + read_book_cnt +
                ", read_book_sum=" + read_book_sum +
                ", snail_no='" + snail_no + '\'' +
                '}';
    }

    /**
     * Token record nested in UserBeen: an access token string, an int expiry value and a
     * ClientBean, carried through a Parcel in that order.
     */
    public static class UpdateTokenBean implements Parcelable {

        private String access_token;
        private int expires_time;
        private ClientBean client;

        /**
         * Reads access_token, expires_time and client in the order writeToParcel writes them. The
         * only constructor is protected, so code outside this package and its subclasses gets
         * instances through CREATOR.
         */
        protected UpdateTokenBean(Parcel in) {
            access_token = in.readString();
            expires_time = in.readInt();
            // Uses the same class-loader lookup as for update_token, and a null client written by
            // writeToParcel comes back as null.
            client = in.readParcelable(ClientBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(access_token);
            dest.writeInt(expires_time);
            // Writes the client's class name and then its fields, so the nested record keeps its
            // own field order inside this one.
            dest.writeParcelable(client, 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds token records when readParcelable runs in UserBeen's Parcel constructor.
         */
        public static final Creator<UpdateTokenBean> CREATOR = new Creator<UpdateTokenBean>() {
            @Override
            public UpdateTokenBean createFromParcel(Parcel in) {
                return new UpdateTokenBean(in);
            }

            @Override
            public UpdateTokenBean[] newArray(int size) {
                return new UpdateTokenBean[size];
            }
        };

        public String getAccess_token() {
            return access_token;
        }

        public int getExpires_time() {
            return expires_time;
        }

        public ClientBean getClient() {
            return client;
        }

        /**
         * Client details carried inside the token record: a uid, expert and club flags as ints,
         * and an app id.
         */
        public static class ClientBean implements Parcelable {

            private String uid;
            private int is_expert;
            private int is_club;
            private String appid;

            /**
             * Reads the four fields in the order writeToParcel writes them: uid, is_expert,
             * is_club, appid.
             */
            protected ClientBean(Parcel in) {
                uid = in.readString();
                is_expert = in.readInt();
                is_club = in.readInt();
                appid = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(uid);
                dest.writeInt(is_expert);
                dest.writeInt(is_club);
                dest.writeString(appid);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by readParcelable in UpdateTokenBean's Parcel constructor to rebuild the client
             * record.
             */
            public static final Creator<ClientBean> CREATOR = new Creator<ClientBean>() {
                @Override
                public ClientBean createFromParcel(Parcel in) {
                    return new ClientBean(in);
                }

                @Override
                public ClientBean[] newArray(int size) {
                    return new ClientBean[size];
                }
            };

        }
    }

}
