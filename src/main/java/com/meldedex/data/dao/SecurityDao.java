/*
 * Room access to the SecurityEntity table: a row count, a bulk insert of a fetched list, capped
 * reads in id or random order, and all rows of one type in id order.
 */
package com.meldedex.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.meldedex.data.entitys.SecurityEntity;

import java.util.List;

@Dao
public interface SecurityDao {

    @Query("SELECT COUNT(*) FROM SecurityEntity")
    int queryCount();

    /**
     * Inserts the whole list in one call; since id is autoGenerate, an entity whose id is 0 gets a
     * new id.
     */
    @Insert
    void insert(List<SecurityEntity> list);

    @Query("SELECT * FROM SecurityEntity ORDER BY id LIMIT :n")
    List<SecurityEntity> queryLimit(int n);

    /**
     * n random entries of any type, for the lists opened without a type.
     */
    @Query("SELECT * FROM SecurityEntity ORDER BY RANDOM() LIMIT :n")
    List<SecurityEntity> queryRandom(int n);

    @Query("SELECT * FROM SecurityEntity WHERE type = :type ORDER BY id")
    List<SecurityEntity> queryByType(String type);
}
