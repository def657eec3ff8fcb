/*
 * Room entity for one content block: type is a string tag and ct holds the payload as an untyped
 * Object. MessageAdapter reads ct as a String when type is "0" or "1" and as a List of String when
 * type is "3".
 */
package com.meldedex.data.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ContentBean implements Serializable {

    private static final long serialVersionUID = 11111L;

    @PrimaryKey(autoGenerate = true)
    private int _id ;

    private Object ct ;

    private String type ;

    public Object getCt() {
        return ct;
    }

    public String getType() {
        return type;
    }

    public int get_id() {
        return _id;
    }

    public void setCt(Object ct) {
        this.ct = ct;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
