/*
 * Reads and writes drafts and their media through the given RoomDatabase. It returns Singles and
 * Completables that do nothing until subscribed and then run on whatever thread subscribes.
 * insertDraft and updateDraft write the draft row and then its media through insertMedia within
 * one transaction, so an exception in any step leaves no half-written draft. queryCovers builds on
 * queryDrafts and then asks the image and video DAOs about each draft in turn.
 */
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
      // Ordered by id DESC, so the draft inserted last comes first.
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
      // The cast requires the database to be a BaseAppDatabase, which supplies the image and video
      // DAOs; any other RoomDatabase throws ClassCastException here.
      final BaseAppDatabase _database = (BaseAppDatabase) __db;
      final Map<Long, MediaBean> _covers = new HashMap<>();
      for (SubjectDraft draft : drafts) {
        final List<DraftImage> _images = _database.draftImageDao().queryByDraftId(draft.getId());
        // A picture wins over a video: a draft with both gets its first picture, the lowest id, as
        // its cover. A draft with neither gets no map entry, so looking it up gives null.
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
      // If the id matches no row, nothing is deleted and the Completable still completes.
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

  @Override
  public Completable insertDraft(SubjectDraft draft, List<MediaBean> mediaList) {
    return Completable.fromAction(() -> {
      __db.beginTransaction();
      try {
        final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT INTO SubjectDraft (title, body) VALUES (?, ?)");
        bindString(_stmt, 1, draft.getTitle());
        bindString(_stmt, 2, draft.getBody());
        // executeInsert returns the new row id, which is written back into draft before the media
        // rows use it as their draftId.
        draft.setId(_stmt.executeInsert());
        insertMedia(draft.getId(), mediaList);
        // Success is marked only after insertMedia, so an exception there also rolls back the
        // draft row when endTransaction runs.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Completable updateDraft(SubjectDraft draft, List<MediaBean> mediaList) {
    return Completable.fromAction(() -> {
      __db.beginTransaction();
      try {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE SubjectDraft SET title = ?, body = ? WHERE id = ?");
        bindString(_stmt, 1, draft.getTitle());
        bindString(_stmt, 2, draft.getBody());
        _stmt.bindLong(3, draft.getId());
        _stmt.executeUpdateDelete();
        // Media are replaced, not merged: every old picture and video row of the draft is deleted
        // and the list is inserted afresh, so an empty list leaves the draft with no media.
        for (String table : new String[]{"DraftImage", "DraftVideo"}) {
          final SupportSQLiteStatement _delete = __db.compileStatement("DELETE FROM " + table + " WHERE draftId = ?");
          _delete.bindLong(1, draft.getId());
          _delete.executeUpdateDelete();
        }
        insertMedia(draft.getId(), mediaList);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    });
  }

  /** The pictures and video of a draft, in list order; the "add" tile is not stored. */
  private void insertMedia(long draftId, List<MediaBean> mediaList) {
    for (MediaBean media : mediaList) {
      // Entries with pathType RESOURCE and entries with a null type are skipped, because the type
      // is needed to pick the table below.
      if (media.pathType == MediaBean.PATH_TYPE.RESOURCE || media.type == null) {
        continue;
      }
      // A type starting with "video", such as "video/mp4", goes to DraftVideo; any other type,
      // such as "image/jpeg", goes to DraftImage.
      if (media.type.startsWith("video")) {
        final DraftVideo _video = MediaBean.mediaToDraftVideo(media, draftId);
        final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT INTO DraftVideo (path, draftId, videoAlias, videoDuration, videoCoverUrl, videoWidth, videoHeight) VALUES (?, ?, ?, ?, ?, ?, ?)");
        bindString(_stmt, 1, _video.getPath());
        _stmt.bindLong(2, draftId);
        bindString(_stmt, 3, _video.getVideoAlias());
        _stmt.bindLong(4, _video.getVideoDuration());
        bindString(_stmt, 5, _video.getVideoCoverUrl());
        _stmt.bindLong(6, _video.getVideoWidth());
        _stmt.bindLong(7, _video.getVideoHeight());
        _stmt.executeInsert();
      } else {
        final DraftImage _image = MediaBean.mediaToDraftImage(media, draftId);
        final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT INTO DraftImage (path, draftId, imageAlias, imageWidth, imageHeight) VALUES (?, ?, ?, ?, ?)");
        bindString(_stmt, 1, _image.getPath());
        _stmt.bindLong(2, draftId);
        bindString(_stmt, 3, _image.getImageAlias());
        _stmt.bindLong(4, _image.getImageWidth());
        _stmt.bindLong(5, _image.getImageHeight());
        _stmt.executeInsert();
      }
    }
  }

  /**
   * Binds NULL for a null value, because bindString on Android's SQLite statements does not accept
   * null. This lets the title, body, paths and aliases be null.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }
}
