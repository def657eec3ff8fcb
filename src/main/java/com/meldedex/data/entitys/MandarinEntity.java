/*
 * Room entity in the content table: a title, fst_kind and scd_kind strings, and an ordered list of
 * ContentBean blocks of the kind MessageAdapter renders. MainTwoAdapter and DetailAdapter show its
 * title in their lists.
 */
package com.meldedex.data.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.meldedex.data.utils.ContentConver;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "content")
public class MandarinEntity implements Serializable {

    private static final long serialVersionUID = 111111L;

    @PrimaryKey(autoGenerate = true)
    private int id ;

    private String fst_kind ;
    private String scd_kind ;
    private String title ;

    /**
     * Room cannot store a List of objects in one column by itself; the ContentConver class
     * registered here converts the list to and from a storable value for this field only.
     */
    @TypeConverters({ContentConver.class})
    private List<ContentBean> content ;

    public List<ContentBean> getContent() {
        return content;
    }

    public String getFst_kind() {
        return fst_kind;
    }

    public int getId() {
        return id;
    }

    public String getScd_kind() {
        return scd_kind;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setFst_kind(String fst_kind) {
        this.fst_kind = fst_kind;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setScd_kind(String scd_kind) {
        this.scd_kind = scd_kind;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
