/*
 * Reads a draft's pictures from the DraftImage table through the RoomDatabase it is given, turning
 * each cursor row into a DraftImage.
 */
package com.pelviza.base.model.database.model.subjectdraft;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * DraftImageDao of BaseAppDatabase.
 */
public class DraftImageDaoImpl implements DraftImageDao {
  private final RoomDatabase __db;

  public DraftImageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<DraftImage> queryByDraftId(long draftId) {
    // Rows come back ordered by ascending id, and SubjectDraftDaoImpl.queryCovers takes the first
    // of them as the draft's cover.
    final Cursor _cursor = __db.query("SELECT * FROM DraftImage WHERE draftId = ? ORDER BY id", new Object[]{draftId});
    try {
      final List<DraftImage> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DraftImage _item = new DraftImage();
        _item.setId(_cursor.getLong(_cursor.getColumnIndexOrThrow("id")));
        _item.setPath(_cursor.getString(_cursor.getColumnIndexOrThrow("path")));
        _item.setDraftId(draftId);
        _item.setImageAlias(_cursor.getString(_cursor.getColumnIndexOrThrow("imageAlias")));
        final int _width = _cursor.getColumnIndexOrThrow("imageWidth");
        // isNull is checked first so that a NULL size becomes null, rather than whatever getInt
        // returns for NULL.
        _item.setImageWidth(_cursor.isNull(_width) ? null : _cursor.getInt(_width));
        final int _height = _cursor.getColumnIndexOrThrow("imageHeight");
        _item.setImageHeight(_cursor.isNull(_height) ? null : _cursor.getInt(_height));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is also freed when a column lookup throws.
      _cursor.close();
    }
  }
}
