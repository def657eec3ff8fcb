/*
 * Room queries on table content1: up to n rows whose title contains the given text, in id order
 * (an empty text matches every non-null title), or n rows in random order.
 */
package com.meldedex.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.meldedex.data.entitys.AudioEntity;

import java.util.List;

@Dao
public interface AudioDao {

    @Query("SELECT * FROM content1 WHERE title LIKE '%' || :title || '%' ORDER BY id LIMIT :n")
    List<AudioEntity> searchByTitle(String title, int n);

    @Query("SELECT * FROM content1 ORDER BY RANDOM() LIMIT :n")
    List<AudioEntity> getRandom(int n);
}
