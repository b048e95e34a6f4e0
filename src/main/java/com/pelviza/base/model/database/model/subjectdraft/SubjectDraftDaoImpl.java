package com.pelviza.base.model.database.model.subjectdraft;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelviza.base.model.bean.MediaBean;
import com.pelviza.base.model.database.BaseAppDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * SubjectDraftDao of BaseAppDatabase. Deleting a draft deletes its pictures and video through the
 * tables' ON DELETE CASCADE.
 */
public class SubjectDraftDaoImpl implements SubjectDraftDao {
  private final RoomDatabase __db;

  public SubjectDraftDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Single<List<SubjectDraft>> queryDrafts() {
    return Single.fromCallable(() -> {
      final Cursor _cursor = __db.query("SELECT * FROM SubjectDraft ORDER BY id DESC", new Object[0]);
      try {
        final List<SubjectDraft> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SubjectDraft _item = new SubjectDraft();
          _item.setId(_cursor.getLong(_cursor.getColumnIndexOrThrow("id")));
          _item.setTitle(_cursor.getString(_cursor.getColumnIndexOrThrow("title")));
          _item.setBody(_cursor.getString(_cursor.getColumnIndexOrThrow("body")));
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  @Override
  public Single<Map<Long, MediaBean>> queryCovers() {
    return queryDrafts().map(drafts -> {
      final BaseAppDatabase _database = (BaseAppDatabase) __db;
      final Map<Long, MediaBean> _covers = new HashMap<>();
      for (SubjectDraft draft : drafts) {
        final List<DraftImage> _images = _database.draftImageDao().queryByDraftId(draft.getId());
        if (!_images.isEmpty()) {
          _covers.put(draft.getId(), MediaBean.draftImageToMedia(_images.get(0)));
          continue;
        }
        final List<DraftVideo> _videos = _database.draftVideoDao().queryByDraftId(draft.getId());
        if (!_videos.isEmpty()) {
          _covers.put(draft.getId(), MediaBean.draftVideoToMedia(_videos.get(0)));
        }
      }
      return _covers;
    });
  }

  @Override
  public Completable deleteDraft(SubjectDraft draft) {
    return Completable.fromAction(() -> {
      final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM SubjectDraft WHERE id = ?");
      _stmt.bindLong(1, draft.getId());
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    });
  }
}
