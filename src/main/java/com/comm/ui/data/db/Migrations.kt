/*
 * Defines one Room `Migration` per version step from 6 to 20. Room applies them in sequence, from
 * the version installed on the device up to the current one. Most steps add nullable columns or
 * new tables, which leaves existing rows intact with NULL in the new columns. Step 18→19 is
 * different: it rebuilds the four draft tables by copying their data into new tables, dropping the
 * originals and renaming the copies. `allMigrations` gathers every step so `AppDatabase` can
 * register them together.
 */
package com.comm.ui.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {

    /**
     * The column is nullable, so existing image drafts simply get NULL here.
     */
    val migration6To7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE DraftImage ADD COLUMN imageAlias TEXT")
        }
    }

    /**
     * An empty step still has to exist. Without it, Room would find no path from 7 to 8, and the
     * destructive fallback would wipe the data.
     */
    val migration7To8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // No schema changes.
        }
    }

    val migration8To9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Exposure ADD COLUMN shop_id TEXT")
        }
    }

    val migration9To10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // No schema changes.
        }
    }

    val migration10To11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE DraftImage ADD COLUMN imageWidth INTEGER")
            database.execSQL("ALTER TABLE DraftImage ADD COLUMN imageHeight INTEGER")
            // `IF NOT EXISTS` makes this harmless if the table is already present. The declared
            // cascade ties each video row to its `SubjectDraft`. That reference disappears when
            // step 18→19 rebuilds the table without it.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS " +
                        "DraftVideo " +
                        "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "path TEXT," +
                        "videoAlias TEXT," +
                        "videoDuration INTEGER," +
                        "draftId INTEGER REFERENCES SubjectDraft(id) ON UPDATE NO ACTION ON DELETE CASCADE" +
                        ")"
            )
        }
    }

    val migration11To12 = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE DraftVideo ADD COLUMN videoWidth INTEGER")
            database.execSQL("ALTER TABLE DraftVideo ADD COLUMN videoHeight INTEGER")
            database.execSQL("ALTER TABLE DraftVideo ADD COLUMN videoCoverUrl TEXT")
        }
    }

    val migration12To13 = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE SubjectDraft ADD COLUMN tag TEXT")
            // All three columns are nullable, so existing drafts keep working with NULL values.
            database.execSQL("ALTER TABLE SubjectDraft ADD COLUMN amp_id TEXT")
            database.execSQL("ALTER TABLE SubjectDraft ADD COLUMN amp_name TEXT")
        }
    }


    val migration13To14 = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE SubjectDraft ADD COLUMN time TEXT")
        }
    }


    val migration14To15 = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE SubjectDraft ADD COLUMN subject_alias TEXT")
        }
    }

    val migration15To16 = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // `userId` points at `DraftUser.id`. Step 18→19 reads that link to move the alias into
            // `SubjectDraft` and then drops `DraftUser`.
            database.execSQL("ALTER TABLE SubjectDraft ADD COLUMN userId TEXT")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS " +
                        "`DraftUser` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_alias` TEXT)"
            )
        }
    }

    val migration16To17 = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // `content` is UNIQUE, so storing the same search text twice violates the constraint.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS " +
                        "`SearchRecord` " +
                        "(" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`time` TEXT," +
                        "`content` TEXT NOT NULL UNIQUE" +
                        ")"
            )
        }
    }

    val migration17To18 = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Drops the table outright, so any stored search records are discarded. The new table
            // stores `time` as INTEGER, and `content` may be null.
            database.execSQL("DROP TABLE IF EXISTS `SearchRecord`")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `SearchRecord` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`time` INTEGER ," +
                        "`content` TEXT UNIQUE" +
                        ")"
            )
        }
    }

    val migration18To19 = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // `SearchRecord` is dropped here and not recreated by this or any later step.
            database.execSQL("DROP TABLE IF EXISTS `SearchRecord`")
            // 重新创建一个 SubjectDraft
            database.execSQL("CREATE TABLE IF NOT EXISTS `SubjectDraft_` (\n" +
                    "    `id`INTEGER PRIMARY KEY, \n" +
                    "    `title` TEXT, `body` TEXT, \n" +
                    "    `tag` TEXT, `amp_id` TEXT, \n" +
                    "    `amp_name` TEXT, \n" +
                    "    `time` INTEGER NOT NULL,\n" +
                    "    `subject_alias` TEXT, \n" +
                    "    `userAlias` TEXT NOT NULL)"
            )
            // This left join copies every draft, with or without a matching DraftUser row. A null
            // time or user_alias is replaced by a default so the NOT NULL columns hold.
            database.execSQL("INSERT INTO `SubjectDraft_`(\n" +
                    "    `id`,`title`,`body`,`tag`,`amp_id`,`amp_name`,`time`,`subject_alias`," +
                    "`userAlias`\n" +
                    ") SELECT `SubjectDraft`.`id`,`title`,`body`,`tag`,`amp_id`,\n" +
                    "            `amp_name`,COALESCE(`time`, 0),`subject_alias`,COALESCE(`user_alias`, '') \n" +
                    "    FROM `SubjectDraft` LEFT JOIN `DraftUser` \n" +
                    "    ON `SubjectDraft`.userId = `DraftUser`.id"
            )
            // draft_video 创建一个新的
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `DraftVideo_` \n" +
                        "                        (`id` INTEGER, `path` TEXT, \n" +
                        "                        `draftId` INTEGER, `videoAlias` TEXT, \n" +
                        "                        `videoDuration` INTEGER, \n" +
                        "                        `videoCoverUrl` TEXT,\n" +
                        "                        `videoWidth` INTEGER, \n" +
                        "                        `videoHeight` INTEGER,\n" +
                        "                        PRIMARY KEY(`id`))"
            )
            // The columns are named, because the old table's column order differs from the new
            // table's.
            database.execSQL(
                "INSERT INTO `DraftVideo_`(`id`,`path`,`draftId`,`videoAlias`,`videoDuration`," +
                        "`videoCoverUrl`,`videoWidth`,`videoHeight`) " +
                        "SELECT `id`,`path`,`draftId`,`videoAlias`,`videoDuration`," +
                        "`videoCoverUrl`,`videoWidth`,`videoHeight` FROM `DraftVideo`"
            )
            // imageTag
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `ImageTag_`(\n" +
                        "    `id` INTEGER, `x` REAL, `y` REAL, \n" +
                        "    `brand_name` TEXT, `product_name` TEXT, \n" +
                        "    `city_name` TEXT, `location_name` TEXT, \n" +
                        "    `amap_id` TEXT, `currency_name` TEXT, `amount` TEXT, \n" +
                        "    `imagePath` TEXT, `imageId` INTEGER, PRIMARY KEY(`id`))"
            )
            // `SELECT *` copies by position. It requires `ImageTag` to have exactly the 12 columns
            // of `ImageTag_`, in the same order. `content` is added only after the rename, so it
            // must not exist yet.
            database.execSQL("INSERT INTO `ImageTag_` SELECT * FROM `ImageTag`")
            // DraftImage
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `DraftImage_`(\n" +
                        "    `id` INTEGER, `path` TEXT, \n" +
                        "    `draftId` INTEGER, `imageAlias` TEXT, \n" +
                        "    `imageWidth` INTEGER, `imageHeight` INTEGER, \n" +
                        "    PRIMARY KEY(`id`))"
            )
            // The copy is again positional. `DraftImage` must have exactly these six columns, in
            // this order.
            database.execSQL("INSERT INTO `DraftImage_` SELECT * FROM `DraftImage`")
            // 在删除原表
            database.execSQL("DROP TABLE IF EXISTS `DraftUser`")
            // Originals are dropped only after every copy has been filled. `DraftUser` goes once
            // its aliases have been merged into `SubjectDraft_`.
            database.execSQL("DROP TABLE IF EXISTS `ImageTag`")
            database.execSQL("DROP TABLE IF EXISTS `DraftImage`")
            database.execSQL("DROP TABLE IF EXISTS `DraftVideo`")
            // `SubjectDraft` is dropped last, after `DraftVideo`, whose rows referenced it.
            database.execSQL("DROP TABLE IF EXISTS `SubjectDraft`")
            // 重命名
            database.execSQL("ALTER TABLE `SubjectDraft_` RENAME TO `SubjectDraft`")
            // The renames restore the table names the entities are mapped to. This must happen
            // before the next ALTER, which targets `ImageTag` by that name.
            database.execSQL("ALTER TABLE `ImageTag_` RENAME TO `ImageTag`")
            database.execSQL("ALTER TABLE `DraftVideo_` RENAME TO `DraftVideo`")
            database.execSQL("ALTER TABLE `DraftImage_` RENAME TO `DraftImage`")
            // 添加字段
            database.execSQL("ALTER TABLE `ImageTag` ADD COLUMN content TEXT")
            // A new table for mentions; every row must have a `userAlias`.
            database.execSQL(
                """                    CREATE TABLE IF NOT EXISTS DraftMention(
                        id INTEGER PRIMARY KEY,
                        startIndex INTEGER,
                        draftId INTEGER,
                        endIndex INTEGER,
                        userAlias TEXT NOT NULL,
                        userName TEXT
                    )"""
            )

        }
    }


    val migration19To20 = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // A new table for moods; `emoji` and `content` are required in every row.
            database.execSQL(
                """                CREATE TABLE IF NOT EXISTS DraftMood(
                    id INTEGER PRIMARY KEY, 
                    emoji TEXT NOT NULL,
                    content TEXT NOT NULL, 
                    moodId INTEGER, 
                    draftId INTEGER)"""
            )
        }
    }


    /**
     * 存储当前的所有的 database 的版本升级数组
     */
    val allMigrations = arrayOf(
        migration6To7, migration7To8,
        migration8To9, migration9To10,
        migration10To11, migration11To12,
        migration12To13, migration13To14, migration14To15,
        migration15To16, migration16To17, migration17To18,
        migration18To19, migration19To20
    )
}
