/*
 * Declares the Room operations on the Exposure table: single-row lookups by product alias, shop id
 * or subject alias, a list lookup by type, and insert, delete and update. Room generates the
 * implementation.
 */
package com.comm.ui.data.db.exposure;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ExposureDao {
    /**
     * Room returns null when no row matches, and the first row when several match.
     */
    @Query("SELECT * FROM Exposure WHERE product_alias= :productAlias")
    Exposure findByProductAlias(String productAlias);

    @Query("SELECT * FROM Exposure WHERE shop_id= :shopId")
    Exposure findByShopId(String shopId);

    @Query("SELECT * FROM Exposure WHERE subject_alias= :subjectAlias")
    Exposure findBySubjectAlias(String subjectAlias);

    @Query("SELECT * FROM Exposure WHERE type= :type")
    List<Exposure> findByType(String type);

    @Insert
    void insertAll(Exposure... items);

    @Insert
    Long insert(Exposure item);

    @Delete
    void delete(Exposure item);

    @Update
    void update(Exposure item);
}
