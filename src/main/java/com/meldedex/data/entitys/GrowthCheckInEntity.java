/*
 * Room entity for a check-in record, keeping two timestamps, the calendar date split into year,
 * month and day strings, and two counters. DayAdapter passes one calendar item's year, month and
 * day to the check-in DAO's queryCount and shows a marker when the result is above zero, so these
 * strings must be stored in the same form the calendar items use.
 */
package com.meldedex.data.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GrowthCheckInEntity {

    private static final long serialVersionUID = 11391938452222L;

    /**
     * Boxed Long, so a new record can leave it null and Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    private long createTime;                  //创建时间
    private long time;                        //时间
    private String year;
    private String month;
    private String day;
    private int count;
    private int giveUpCount;

    public int getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDay() {
        return day;
    }

    public int getGiveUpCount() {
        return giveUpCount;
    }

    public String getMonth() {
        return month;
    }

    public long getTime() {
        return time;
    }

    public String getYear() {
        return year;
    }

    public Long get_id() {
        return _id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setGiveUpCount(int giveUpCount) {
        this.giveUpCount = giveUpCount;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
