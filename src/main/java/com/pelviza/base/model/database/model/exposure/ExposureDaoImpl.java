/*
 * Holds the given RoomDatabase and implements no queries, since ExposureDao declares none.
 */
package com.pelviza.base.model.database.model.exposure;

import androidx.room.RoomDatabase;

/**
 * ExposureDao of BaseAppDatabase.
 */
public class ExposureDaoImpl implements ExposureDao {
  private final RoomDatabase __db;

  public ExposureDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
