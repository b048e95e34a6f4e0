/*
 * Opens one Room database over the draft tables and the Exposure table, and shares it app-wide.
 * `initialize` must run first, once, with an `Application` context and a file name. That call
 * stores both values and builds the database through the lazy `instance`. Reading `instance` or
 * `getInstance()` earlier throws. When building, Room applies the steps from
 * `Migrations.allMigrations` in sequence. It falls back to wiping the data when no chain of steps
 * leads from the installed version to version 20.
 */
package com.comm.ui.data.db

import android.app.Application
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.comm.ui.data.db.draft.DraftDao
import com.comm.ui.data.db.draft.ImageDraftEntity
import com.comm.ui.data.db.draft.ImageTagDraftEntity
import com.comm.ui.data.db.draft.MentionDraftEntity
import com.comm.ui.data.db.draft.MoodDraftEntity
import com.comm.ui.data.db.draft.SubjectDraftEntity
import com.comm.ui.data.db.draft.VideoDraftEntity
import com.comm.ui.data.db.exposure.Exposure
import com.comm.ui.data.db.exposure.ExposureDao

@Database(
    entities = [
        SubjectDraftEntity::class,
        ImageDraftEntity::class,
        VideoDraftEntity::class,
        MentionDraftEntity::class,
        ImageTagDraftEntity::class,
        MoodDraftEntity::class,
        Exposure::class,
    ],
    version = 20,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun exposureDao(): ExposureDao

    abstract fun draftDao(): DraftDao

    companion object {
        /**
         * Stays null until `initialize` runs. It serves both as the context Room is built with and
         * as the guard that rejects a second `initialize`.
         */
        private var applicationContext: Context? = null

        private lateinit var databaseName: String

        @get:JvmName("builtInstance")
        val instance: AppDatabase by lazy {
            val context = applicationContext ?:
                    throw IllegalArgumentException(
                        "Please initialize AppDatabase " +
                                "in application before you use it"
                    )
            return@lazy Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                databaseName
            ).addMigrations(*Migrations.allMigrations)
                .fallbackToDestructiveMigration()
                .build()
        }

        fun getInstance(): AppDatabase {
            return instance
        }

        @Synchronized
        fun initialize(context: Context, databaseName: String) {
            if (null != applicationContext) {
                throw IllegalArgumentException("Initialize can be invoked only once")
            }
            if (context !is Application) {
                throw IllegalArgumentException("Please use application to initialize data base")
            }
            applicationContext = context
            this.databaseName = databaseName
            // Forces the lazy builder here, so the database object exists as soon as `initialize`
            // returns.
            getInstance()
        }
    }
}
