/*
 * Builds and opens the SQLite database behind BaseAppDatabase, creating or checking five tables
 * and handing out one lazily created DAO per entity group. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates the tables, turns on foreign keys on every open and compares the real
 * schema with the expected one after a migration. The five DAO getters share one lock on this
 * object and each keeps its instance in a volatile field. clearAllTables empties every table
 * inside a single transaction, then checkpoints the write-ahead log and compacts the file.
 */
package com.pelviza.base.model.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import com.pelviza.base.model.database.model.subjectdraft.DraftExtraDao;
import com.pelviza.base.model.database.model.subjectdraft.DraftVideoDaoImpl;
import com.pelviza.base.model.database.model.subjectdraft.DraftVideoDao;
import com.pelviza.base.model.database.model.subjectdraft.ImageTagDaoImpl;
import com.pelviza.base.model.database.model.subjectdraft.SubjectDraftDao;
import com.pelviza.base.model.database.model.subjectdraft.SubjectDraftDaoImpl;
import com.pelviza.base.model.database.model.subjectdraft.DraftImageDaoImpl;
import com.pelviza.base.model.database.model.subjectdraft.DraftImageDao;
import com.pelviza.base.model.database.model.exposure.ExposureDao;
import com.pelviza.base.model.database.model.exposure.ExposureDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The DAO fields start null and are filled on first use by their getters; the open helper and
 * invalidation tracker are built through the two factory overrides that the base class calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class BaseAppDatabase_Impl extends BaseAppDatabase {
  // Volatile so that the unlocked first read in a getter sees either null or a fully built DAO,
  // never a half-built one.
  private volatile SubjectDraftDao _subjectDraftDao;

  private volatile DraftImageDao _draftImageDao;

  // Holds the DraftVideoDao that draftVideoDao returns, built from DraftVideoDaoImpl.
  private volatile DraftVideoDao _imageTagDao;

  // Holds the DraftExtraDao that draftExtraDao returns, built from ImageTagDaoImpl.
  private volatile DraftExtraDao _draftVideoDao;

  private volatile ExposureDao _exposureDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(
      DatabaseConfiguration configuration) {
    // The delegate carries schema version 12; the two strings after it are hashes the helper
    // checks against the one stored in the database to decide whether the schema matches.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Parent tables are created before the tables whose foreign keys point at them:
        // SubjectDraft before DraftImage and DraftVideo, DraftImage before ImageTag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubjectDraft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `body` TEXT)");
        // ON DELETE CASCADE means deleting a SubjectDraft row removes its DraftImage rows, and
        // through ImageTag's own cascade, their tags as well, but only while foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DraftImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT, `draftId` INTEGER, `imageAlias` TEXT, `imageWidth` INTEGER, `imageHeight` INTEGER, FOREIGN KEY(`draftId`) REFERENCES `SubjectDraft`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageTag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `x` REAL, `y` REAL, `brand_name` TEXT, `product_name` TEXT, `city_name` TEXT, `location_name` TEXT, `amap_id` TEXT, `currency_name` TEXT, `amount` TEXT, `imagePath` TEXT, `imageId` INTEGER, FOREIGN KEY(`imageId`) REFERENCES `DraftImage`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Exposure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `count` INTEGER, `subject_alias` TEXT, `product_alias` TEXT, `shop_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DraftVideo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT, `draftId` INTEGER, `videoAlias` TEXT, `videoDuration` INTEGER, `videoCoverUrl` TEXT, `videoWidth` INTEGER, `videoHeight` INTEGER, FOREIGN KEY(`draftId`) REFERENCES `SubjectDraft`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash passed to the helper below, so a later open can tell that
        // the file holds this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9ed82c7fba4d07b9d673190ef45effcd\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `SubjectDraft`");
        _db.execSQL("DROP TABLE IF EXISTS `DraftImage`");
        _db.execSQL("DROP TABLE IF EXISTS `ImageTag`");
        _db.execSQL("DROP TABLE IF EXISTS `Exposure`");
        _db.execSQL("DROP TABLE IF EXISTS `DraftVideo`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered, so the loop is guarded; an
        // index loop avoids creating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before anything else so that the tracker set up two lines below, and any
        // callback, sees an open database.
        mDatabase = _db;
        // SQLite keeps foreign-key enforcement off on each new connection, so without this the
        // cascades declared in createAllTables would never fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        BaseAppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each block builds the expected TableInfo for one table, reads the real one from the file
        // and throws if they differ, so a migration that leaves a wrong column, type or key stops
        // the open instead of failing later in a query.
        final HashMap<String, TableInfo.Column> _columnsSubjectDraft = new HashMap<String, TableInfo.Column>(3);
        // Arguments are name, declared type, not-null flag and primary-key position; only id has
        // position 1, and every column here allows null.
        _columnsSubjectDraft.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSubjectDraft.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsSubjectDraft.put("body", new TableInfo.Column("body", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubjectDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubjectDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjectDraft = new TableInfo("SubjectDraft", _columnsSubjectDraft, _foreignKeysSubjectDraft, _indicesSubjectDraft);
        final TableInfo _existingSubjectDraft = TableInfo.read(_db, "SubjectDraft");
        // TableInfo equality covers columns, foreign keys and indices, so an extra index on the
        // real table also fails this check.
        if (! _infoSubjectDraft.equals(_existingSubjectDraft)) {
          throw new IllegalStateException("Migration didn't properly handle SubjectDraft(com.pelviza.base.model.database.model.subjectdraft.SubjectDraft).\n"
                  + " Expected:\n" + _infoSubjectDraft + "\n"
                  + " Found:\n" + _existingSubjectDraft);
        }
        final HashMap<String, TableInfo.Column> _columnsDraftImage = new HashMap<String, TableInfo.Column>(6);
        _columnsDraftImage.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsDraftImage.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        _columnsDraftImage.put("draftId", new TableInfo.Column("draftId", "INTEGER", false, 0));
        _columnsDraftImage.put("imageAlias", new TableInfo.Column("imageAlias", "TEXT", false, 0));
        _columnsDraftImage.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0));
        _columnsDraftImage.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftImage = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the parent table, the on-delete action, the on-update action, the child
        // columns and the parent columns, matching the FOREIGN KEY clause in createAllTables.
        _foreignKeysDraftImage.add(new TableInfo.ForeignKey("SubjectDraft", "CASCADE", "NO ACTION",Arrays.asList("draftId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDraftImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftImage = new TableInfo("DraftImage", _columnsDraftImage, _foreignKeysDraftImage, _indicesDraftImage);
        final TableInfo _existingDraftImage = TableInfo.read(_db, "DraftImage");
        if (! _infoDraftImage.equals(_existingDraftImage)) {
          throw new IllegalStateException("Migration didn't properly handle DraftImage(com.pelviza.base.model.database.model.subjectdraft.DraftImage).\n"
                  + " Expected:\n" + _infoDraftImage + "\n"
                  + " Found:\n" + _existingDraftImage);
        }
        final HashMap<String, TableInfo.Column> _columnsImageTag = new HashMap<String, TableInfo.Column>(12);
        _columnsImageTag.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsImageTag.put("x", new TableInfo.Column("x", "REAL", false, 0));
        _columnsImageTag.put("y", new TableInfo.Column("y", "REAL", false, 0));
        _columnsImageTag.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0));
        _columnsImageTag.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsImageTag.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0));
        _columnsImageTag.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0));
        _columnsImageTag.put("amap_id", new TableInfo.Column("amap_id", "TEXT", false, 0));
        _columnsImageTag.put("currency_name", new TableInfo.Column("currency_name", "TEXT", false, 0));
        _columnsImageTag.put("amount", new TableInfo.Column("amount", "TEXT", false, 0));
        _columnsImageTag.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0));
        _columnsImageTag.put("imageId", new TableInfo.Column("imageId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageTag = new HashSet<TableInfo.ForeignKey>(1);
        // ImageTag is the only table keyed to DraftImage; its imageId column points at
        // DraftImage.id.
        _foreignKeysImageTag.add(new TableInfo.ForeignKey("DraftImage", "CASCADE", "NO ACTION",Arrays.asList("imageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesImageTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageTag = new TableInfo("ImageTag", _columnsImageTag, _foreignKeysImageTag, _indicesImageTag);
        final TableInfo _existingImageTag = TableInfo.read(_db, "ImageTag");
        if (! _infoImageTag.equals(_existingImageTag)) {
          throw new IllegalStateException("Migration didn't properly handle ImageTag(com.pelviza.base.model.database.model.subjectdraft.ImageTag).\n"
                  + " Expected:\n" + _infoImageTag + "\n"
                  + " Found:\n" + _existingImageTag);
        }
        final HashMap<String, TableInfo.Column> _columnsExposure = new HashMap<String, TableInfo.Column>(6);
        _columnsExposure.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsExposure.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsExposure.put("count", new TableInfo.Column("count", "INTEGER", false, 0));
        _columnsExposure.put("subject_alias", new TableInfo.Column("subject_alias", "TEXT", false, 0));
        _columnsExposure.put("product_alias", new TableInfo.Column("product_alias", "TEXT", false, 0));
        _columnsExposure.put("shop_id", new TableInfo.Column("shop_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExposure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExposure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExposure = new TableInfo("Exposure", _columnsExposure, _foreignKeysExposure, _indicesExposure);
        final TableInfo _existingExposure = TableInfo.read(_db, "Exposure");
        if (! _infoExposure.equals(_existingExposure)) {
          throw new IllegalStateException("Migration didn't properly handle Exposure(com.pelviza.base.model.database.model.exposure.Exposure).\n"
                  + " Expected:\n" + _infoExposure + "\n"
                  + " Found:\n" + _existingExposure);
        }
        final HashMap<String, TableInfo.Column> _columnsDraftVideo = new HashMap<String, TableInfo.Column>(8);
        _columnsDraftVideo.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsDraftVideo.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        _columnsDraftVideo.put("draftId", new TableInfo.Column("draftId", "INTEGER", false, 0));
        _columnsDraftVideo.put("videoAlias", new TableInfo.Column("videoAlias", "TEXT", false, 0));
        _columnsDraftVideo.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", false, 0));
        _columnsDraftVideo.put("videoCoverUrl", new TableInfo.Column("videoCoverUrl", "TEXT", false, 0));
        _columnsDraftVideo.put("videoWidth", new TableInfo.Column("videoWidth", "INTEGER", false, 0));
        _columnsDraftVideo.put("videoHeight", new TableInfo.Column("videoHeight", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftVideo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDraftVideo.add(new TableInfo.ForeignKey("SubjectDraft", "CASCADE", "NO ACTION",Arrays.asList("draftId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDraftVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftVideo = new TableInfo("DraftVideo", _columnsDraftVideo, _foreignKeysDraftVideo, _indicesDraftVideo);
        final TableInfo _existingDraftVideo = TableInfo.read(_db, "DraftVideo");
        if (! _infoDraftVideo.equals(_existingDraftVideo)) {
          throw new IllegalStateException("Migration didn't properly handle DraftVideo(com.pelviza.base.model.database.model.subjectdraft.DraftVideo).\n"
                  + " Expected:\n" + _infoDraftVideo + "\n"
                  + " Found:\n" + _existingDraftVideo);
        }
      }
    }, "9ed82c7fba4d07b9d673190ef45effcd", "0ca997ea4ecddd7332cf138a8630b9da");
    // The RoomOpenHelper is registered as the SQLite callback, so create, upgrade and open events
    // from the platform helper reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory supplied in the configuration builds the real helper, so the storage layer can
    // be swapped without changing this class.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists all five tables so that observers of any of them are told when a write changes it.
    return new InvalidationTracker(this, "SubjectDraft","DraftImage","ImageTag","Exposure","DraftVideo");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row is blocking disk work, so calling this on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign-key checks are used only on Lollipop and later; older releases take the
    // branch that switches foreign keys off entirely.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if(_supportsDeferForeignKeys) {
        // With checks deferred to commit, the delete order below cannot fail on a key that is only
        // briefly dangling; by commit time every table is empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Children are deleted explicitly as well, because on older releases foreign keys are off
      // and no cascade runs.
      _db.execSQL("DELETE FROM `SubjectDraft`");
      _db.execSQL("DELETE FROM `DraftImage`");
      _db.execSQL("DELETE FROM `ImageTag`");
      _db.execSQL("DELETE FROM `Exposure`");
      _db.execSQL("DELETE FROM `DraftVideo`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a delete throws, rolling back when setTransactionSuccessful
      // was not reached.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint moves logged pages into the main file before VACUUM rebuilds it; the
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SubjectDraftDao subjectDraftDao() {
    // The fast path reads the volatile field without locking; only the first calls, which see
    // null, take the lock.
    if (_subjectDraftDao != null) {
      return _subjectDraftDao;
    } else {
      // The field is checked again under the lock because another thread may have built the DAO
      // between the first check and entering this block; all five getters lock the same object.
      synchronized(this) {
        if(_subjectDraftDao == null) {
          // The DAO receives this database so its queries run through the shared open helper and
          // transactions.
          _subjectDraftDao = new SubjectDraftDaoImpl(this);
        }
        return _subjectDraftDao;
      }
    }
  }

  @Override
  public DraftImageDao draftImageDao() {
    if (_draftImageDao != null) {
      return _draftImageDao;
    } else {
      synchronized(this) {
        if(_draftImageDao == null) {
          _draftImageDao = new DraftImageDaoImpl(this);
        }
        return _draftImageDao;
      }
    }
  }

  @Override
  public DraftVideoDao draftVideoDao() {
    if (_imageTagDao != null) {
      return _imageTagDao;
    } else {
      synchronized(this) {
        if(_imageTagDao == null) {
          // Built once and kept in the _imageTagDao field; later calls return this same instance.
          _imageTagDao = new DraftVideoDaoImpl(this);
        }
        return _imageTagDao;
      }
    }
  }

  @Override
  public DraftExtraDao draftExtraDao() {
    if (_draftVideoDao != null) {
      return _draftVideoDao;
    } else {
      synchronized(this) {
        if(_draftVideoDao == null) {
          // The returned DraftExtraDao is an ImageTagDaoImpl, kept in the _draftVideoDao field.
          _draftVideoDao = new ImageTagDaoImpl(this);
        }
        return _draftVideoDao;
      }
    }
  }

  @Override
  public ExposureDao exposureDao() {
    if (_exposureDao != null) {
      return _exposureDao;
    } else {
      synchronized(this) {
        if(_exposureDao == null) {
          // Same double-checked pattern as the other getters, so at most one ExposureDaoImpl
          // exists for each database instance.
          _exposureDao = new ExposureDaoImpl(this);
        }
        return _exposureDao;
      }
    }
  }
}
