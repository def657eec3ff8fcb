/*
 * Room access to per-day check-in rows keyed by year, month and day strings; a day is read with
 * query and written back with insert for a new row or update for one whose primary key is already
 * set. Dates match as exact strings, so month "1" and "01" are different days.
 */
package com.meldedex.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.meldedex.data.entitys.GrowthCheckInEntity;

@Dao
public interface GrowthCheckInDao {

    /**
     * The day's row, or null when that day has none.
     */
    @Query("SELECT * FROM GrowthCheckInEntity WHERE year = :year AND month = :month AND day = :day LIMIT 1")
    GrowthCheckInEntity query(String year, String month, String day);

    /**
     * Inserts unconditionally; query returns only one row of a day, so a second row for the same
     * day would be counted by queryCount but not read by query.
     */
    @Insert
    void insert(GrowthCheckInEntity entity);

    @Update
    void update(GrowthCheckInEntity entity);

    /**
     * The number of rows of that day.
     */
    @Query("SELECT COUNT(*) FROM GrowthCheckInEntity WHERE year = :year AND month = :month AND day = :day")
    long queryCount(String year, String month, String day);
}
