/*
 * Carries one advertising entry as plain fields, each with a getter and setter, and is
 * Serializable so it can be passed on as a whole. Flags such as is_vip and is_shop are ints, while
 * is_online and visibility are text, matching the sample values in the field block.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;

public class AdvertisingBeen implements Serializable {

    /**
     * id : 6102
     * name : 1541150881324
     * image :
     * redirect_to :
     * type : 0
     * diy_id : null
     * visibility : all
     * is_online : 是
     * is_res : 1
     * is_vip : 0
     * is_no_vip : 0
     * is_shop : 0
     * sort : 9999
     * up_time : null
     * in_time : null
     */

    private int id;
    private String name;
    private String image;
    private String redirect_to;
    private int type;
    /**
     * Declared Object because the sample holds only null. Callers must check the runtime type
     * before casting, and a new instance returns null.
     */
    private Object diy_id;
    private String visibility;
    /**
     * A text flag, unlike the int flags below it, so comparisons must use the String value rather
     * than 0 or 1.
     */
    private String is_online;
    private int is_res;
    private int is_vip;
    private int is_no_vip;
    private int is_shop;
    /**
     * Stored as given with no range check; setSort accepts any int, including negatives.
     */
    private int sort;
    /**
     * up_time and in_time are Object for the same reason as diy_id: the sample shows null for
     * both.
     */
    private Object up_time;
    private Object in_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRedirect_to() {
        return redirect_to;
    }

    public void setRedirect_to(String redirect_to) {
        this.redirect_to = redirect_to;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getDiy_id() {
        return diy_id;
    }

    public void setDiy_id(Object diy_id) {
        this.diy_id = diy_id;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public int getIs_res() {
        return is_res;
    }

    public void setIs_res(int is_res) {
        this.is_res = is_res;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_no_vip() {
        return is_no_vip;
    }

    public void setIs_no_vip(int is_no_vip) {
        this.is_no_vip = is_no_vip;
    }

    public int getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Object getUp_time() {
        return up_time;
    }

    public void setUp_time(Object up_time) {
        this.up_time = up_time;
    }

    public Object getIn_time() {
        return in_time;
    }

    public void setIn_time(Object in_time) {
        this.in_time = in_time;
    }
}
