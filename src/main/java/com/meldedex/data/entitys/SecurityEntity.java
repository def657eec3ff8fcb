/*
 * Row type for one safety entry, stored by Room in table SecurityEntity and passed between screens
 * as a Serializable extra; HomeTest reads it back from the article intent's data extra.
 */
package com.meldedex.data.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.meldedex.data.utils.ContentConver;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the resource server's list; Gson fills title, type and content by these names,
 * MainPresenterImpl adds imgUrl and airplay.
 */
@Entity
public class SecurityEntity implements Serializable {

    /**
     * Fixed so a serialized instance still reads back after compatible field changes.
     */
    private static final long serialVersionUID = 11211L;

    /**
     * Room fills id on insert; an entity built from server JSON carries 0 until then, which
     * autoGenerate treats as unset.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String title;
    private String type;
    /**
     * HomeTest expects one of six numbered image addresses here.
     */
    private String imgUrl;
    /**
     * HomeTest expects a value from 100000 to 1000000 inclusive.
     */
    private int airplay;

    /**
     * Room cannot store a List directly, so ContentConver turns it into one column value and back.
     */
    @TypeConverters({ContentConver.class})
    private List<ContentBean> content;

    public int getAirplay() {
        return airplay;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAirplay(int airplay) {
        this.airplay = airplay;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
