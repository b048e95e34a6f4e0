/*
 * Holds the given RoomDatabase and implements no queries, since DraftExtraDao declares none.
 */
package com.pelviza.base.model.database.model.subjectdraft;

import androidx.room.RoomDatabase;

/**
 * DraftExtraDao of BaseAppDatabase (table ImageTag).
 */
public class ImageTagDaoImpl implements DraftExtraDao {
  private final RoomDatabase __db;

  public ImageTagDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
