/*
 * Room entity that stores one audio item per row, holding its text values and URLs as plain
 * Strings with public getters and setters that Room uses to read and write each column.
 * DetailAdapter accepts it in a mixed list and shows its chaper value as the row title. It
 * implements Serializable so a whole instance can be written through Java serialization.
 */
package com.meldedex.data.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The table name is fixed here rather than taken from the class name, so any query against this
 * entity must name content1.
 */
@Entity(tableName = "content1")
public class AudioEntity implements Serializable {

    /**
     * Fixed version number for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 12211L;

    private String audio_url ;

    private String chaper ;

    private String duration ;

    /**
     * For a primitive int key with autoGenerate, Room treats 0 as unset and assigns a new key on
     * insert; a nonzero id set beforehand is used as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id ;

    private String intro ;

    private String large_img ;

    private String mp3_url ;

    private String play_times ;

    private String small_img ;

    private String title ;

    public String getAudio_url() {
        return audio_url;
    }

    public String getChaper() {
        return chaper;
    }

    public String getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getLarge_img() {
        return large_img;
    }

    public String getMp3_url() {
        return mp3_url;
    }

    public String getPlay_times() {
        return play_times;
    }

    public String getSmall_img() {
        return small_img;
    }

    public String getTitle() {
        return title;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setChaper(String chaper) {
        this.chaper = chaper;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLarge_img(String large_img) {
        this.large_img = large_img;
    }

    public void setMp3_url(String mp3_url) {
        this.mp3_url = mp3_url;
    }

    public void setPlay_times(String play_times) {
        this.play_times = play_times;
    }

    public void setSmall_img(String small_img) {
        this.small_img = small_img;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
