/*
 * Response payload of the create and edit calls in RecordLifeModel and RecordReadModel, holding an
 * int is_ponit and a String id; it is Serializable.
 */
package com.quavivik.snail.model;

import java.io.Serializable;

public class CreateRecordBean implements Serializable {
    private int is_ponit;
    private String id;

    public int getIs_ponit() {
        return is_ponit;
    }

    public void setIs_ponit(int is_ponit) {
        this.is_ponit = is_ponit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
