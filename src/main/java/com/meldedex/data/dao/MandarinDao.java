/*
 * Room reads of table content filtered by fst_kind, with no row limit: all rows of one kind in a
 * new random order on each call, rows of a kind pair in id order, or a kind's rows whose title
 * contains the text.
 */
package com.meldedex.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.meldedex.data.entitys.MandarinEntity;

import java.util.List;

@Dao
public interface MandarinDao {

    @Query("SELECT * FROM content WHERE fst_kind = :fst ORDER BY RANDOM()")
    List<MandarinEntity> getRandomByFirstKind(String fst);

    @Query("SELECT * FROM content WHERE fst_kind = :fst AND scd_kind = :scd ORDER BY id")
    List<MandarinEntity> getByKinds(String fst, String scd);

    @Query("SELECT * FROM content WHERE fst_kind = :fst AND title LIKE '%' || :title || '%' ORDER BY id")
    List<MandarinEntity> searchByTitleAndKind(String fst, String title);
}
