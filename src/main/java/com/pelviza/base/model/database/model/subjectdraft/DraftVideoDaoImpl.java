/*
 * Reads a draft's video rows from the DraftVideo table through the given RoomDatabase, making one
 * DraftVideo per row.
 */
package com.pelviza.base.model.database.model.subjectdraft;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * DraftVideoDao of BaseAppDatabase.
 */
public class DraftVideoDaoImpl implements DraftVideoDao {
  private final RoomDatabase __db;

  public DraftVideoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<DraftVideo> queryByDraftId(long draftId) {
    // Returns a list rather than a single video, ordered by id; queryCovers uses only its first
    // element.
    final Cursor _cursor = __db.query("SELECT * FROM DraftVideo WHERE draftId = ? ORDER BY id", new Object[]{draftId});
    try {
      final List<DraftVideo> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DraftVideo _item = new DraftVideo();
        _item.setId(_cursor.getLong(_cursor.getColumnIndexOrThrow("id")));
        _item.setPath(_cursor.getString(_cursor.getColumnIndexOrThrow("path")));
        // draftId comes from the argument, which equals the column value for every row the WHERE
        // matched.
        _item.setDraftId(draftId);
        _item.setVideoAlias(_cursor.getString(_cursor.getColumnIndexOrThrow("videoAlias")));
        final int _duration = _cursor.getColumnIndexOrThrow("videoDuration");
        // Each nullable numeric column is checked with isNull before it is read, so a NULL
        // duration, width or height gives null instead of a number.
        _item.setVideoDuration(_cursor.isNull(_duration) ? null : _cursor.getLong(_duration));
        _item.setVideoCoverUrl(_cursor.getString(_cursor.getColumnIndexOrThrow("videoCoverUrl")));
        final int _width = _cursor.getColumnIndexOrThrow("videoWidth");
        _item.setVideoWidth(_cursor.isNull(_width) ? null : _cursor.getInt(_width));
        final int _height = _cursor.getColumnIndexOrThrow("videoHeight");
        _item.setVideoHeight(_cursor.isNull(_height) ? null : _cursor.getInt(_height));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when getColumnIndexOrThrow throws for a missing
      // column.
      _cursor.close();
    }
  }
}
