/*
 * Defines the app's Room database over drafts, their images, videos and extras, and exposure
 * records, at schema version 12. getInstance builds one shared instance lazily from the
 * application context and then reuses it, and Room generates the abstract DAO methods. Migrations
 * cover each step from 6 up to 12, so a stored database at version 6 or later upgrades in place.
 * An older one has no migration path, and Room refuses to open it.
 */
package com.pelviza.base.model.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.annotation.NonNull;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.database.model.exposure.Exposure;
import com.pelviza.base.model.database.model.exposure.ExposureDao;
import com.pelviza.base.model.database.model.subjectdraft.DraftExtra;
import com.pelviza.base.model.database.model.subjectdraft.DraftExtraDao;
import com.pelviza.base.model.database.model.subjectdraft.DraftImage;
import com.pelviza.base.model.database.model.subjectdraft.DraftImageDao;
import com.pelviza.base.model.database.model.subjectdraft.DraftVideo;
import com.pelviza.base.model.database.model.subjectdraft.DraftVideoDao;
import com.pelviza.base.model.database.model.subjectdraft.SubjectDraft;
import com.pelviza.base.model.database.model.subjectdraft.SubjectDraftDao;

@Database(entities = {SubjectDraft.class, DraftImage.class, DraftExtra.class, Exposure.class, DraftVideo.class}
        , version = 12)
public abstract class BaseAppDatabase extends RoomDatabase {
    // volatile, so a thread that sees a non-null INSTANCE outside the lock also sees it fully
    // built.
    private static volatile BaseAppDatabase INSTANCE = null;

    public static BaseAppDatabase getInstance() {
        if (INSTANCE == null) {
            synchronized (BaseAppDatabase.class) {
                // 因为synchronized强制排队执行，所以要做非空判断
                if (INSTANCE == null) {
                    // Stored in a database file named "daldara"; Room chains the registered
                    // migrations by their start and end versions, so their order in this call does
                    // not matter.
                    INSTANCE = Room.databaseBuilder(RtApplication.getAppContext(), BaseAppDatabase.class, "daldara")
                            .addMigrations(MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10,MIGRATION_10_11,MIGRATION_11_12)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE DraftImage ADD COLUMN imageAlias TEXT");
        }
    };

    // Runs no SQL; it only lets Room step from 7 to 8, after which Room still checks the tables
    // against the entities.
    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };
    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Exposure ADD COLUMN shop_id TEXT");
        }
    };

    // Same as MIGRATION_7_8, for the 9 to 10 step.
    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };
    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE DraftImage ADD COLUMN imageWidth INTEGER");
            database.execSQL("ALTER TABLE DraftImage ADD COLUMN imageHeight INTEGER");
            // The table is written by hand, so this step and MIGRATION_11_12 together must yield
            // exactly the DraftVideo entity's columns, types and foreign key, or Room's
            // post-migration check fails. With foreign keys enforced, ON DELETE CASCADE removes a
            // draft's video rows along with the draft.
            database.execSQL("CREATE TABLE IF NOT EXISTS DraftVideo (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "path TEXT," +
                    "videoAlias TEXT," +
                    "videoDuration INTEGER," +
                    "draftId INTEGER REFERENCES SubjectDraft(id) ON UPDATE NO ACTION ON DELETE CASCADE)");
        }
    };

    private static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE DraftVideo ADD COLUMN videoWidth INTEGER");
            database.execSQL("ALTER TABLE DraftVideo ADD COLUMN videoHeight INTEGER");
            database.execSQL("ALTER TABLE DraftVideo ADD COLUMN videoCoverUrl TEXT");
        }
    };

    public abstract SubjectDraftDao subjectDraftDao();

    /** The collected exposure data to upload (kept in the app's database). */
    public CollectDao collectDao() {
        // Not generated by Room: each call builds a new CollectDao.
        return new CollectDao();
    }

    // Delegates to the Room-generated subjectDraftDao.
    public SubjectDraftDao getSubjectDraftDao() {
        return subjectDraftDao();
    }

    public abstract DraftImageDao draftImageDao();

    public abstract DraftVideoDao draftVideoDao();

    public abstract DraftExtraDao draftExtraDao();

    public abstract ExposureDao exposureDao();
}
