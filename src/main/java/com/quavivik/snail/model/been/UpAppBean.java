/*
 * Holds one app update record: id, app, version_no, version_no_mini, version_content, update_url,
 * must_update, status and createtime, each with a getter and setter, plus a toString that lists
 * every field. It is Serializable, so the whole record can be passed between components or stored.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;

public class UpAppBean implements Serializable{

    private int id;
    private String app;
    /**
     * The version fields are Strings and nothing here compares them; compared as text, "1.10"
     * comes before "1.9", so callers must parse the numeric parts before comparing.
     */
    private String version_no;
    private String version_no_mini;
    private String version_content;
    private String update_url;
    private String must_update;
    private String status;
    private int createtime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getVersion_no() {
        return version_no;
    }

    public void setVersion_no(String version_no) {
        this.version_no = version_no;
    }

    public String getVersion_no_mini() {
        return version_no_mini;
    }

    public void setVersion_no_mini(String version_no_mini) {
        this.version_no_mini = version_no_mini;
    }

    public String getVersion_content() {
        return version_content;
    }

    public void setVersion_content(String version_content) {
        this.version_content = version_content;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }

    public String getMust_update() {
        return must_update;
    }

    public void setMust_update(String must_update) {
        this.must_update = must_update;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    /**
     * Wraps the string fields in single quotes and leaves the ints bare, so a null string prints
     * as 'null' and an empty one as ''. For example, id 3 with a null app prints "UpAppBean{id=3,
     * app='null', ...".
     */
    @Override
    public String toString() {
        return "UpAppBean{" +
                "id=" + id +
                ", app='" + app + '\'' +
                ", version_no='" + version_no + '\'' +
                ", version_no_mini='" + version_no_mini + '\'' +
                ", version_content='" + version_content + '\'' +
                ", update_url='" + update_url + '\'' +
                ", must_update='" + must_update + '\'' +
                ", status='" + status + '\'' +
                ", createtime=" + createtime +
                '}';
    }
}
