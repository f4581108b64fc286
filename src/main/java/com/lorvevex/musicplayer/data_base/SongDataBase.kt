/*
 * Room database holding eight entity tables at schema version 18, opened through a lazily created
 * companion instance. An installed version 16 database is upgraded through two chained migrations:
 * 16 to 17 changes nothing, and 17 to 18 hands the database to PlaybackMigration. Each abstract
 * getter is generated by Room and returns the DAO of its declared return type, so callers choose a
 * getter by that type; for example, getPlaylistDao returns AlbumCoverDao.
 */
package com.lorvevex.musicplayer.data_base

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.model.AlbumCoverData
import app.data.model.FavoriteSongData
import app.data.model.HideFolderData
import app.data.model.LyricSongData
import app.data.model.OfflinePlayHistoryData
import app.data.model.PlaylistData
import app.data.model.SongInPlaylistData
import app.data.model.SongTagsData
import app.db.dao.AlbumCoverDao
import app.db.dao.FavoriteSongDao
import app.db.dao.FolderHideDao
import app.db.dao.OfflinePlayHistoryDao
import app.db.dao.PlaylistDao
import app.db.dao.SongInPlaylistDao
import app.db.dao.SongLyricDao
import app.db.dao.TagsEditedDao
import playback.PlaybackMigration

@Database(
    entities = [
        OfflinePlayHistoryData::class,
        PlaylistData::class,
        FavoriteSongData::class,
        SongInPlaylistData::class,
        LyricSongData::class,
        SongTagsData::class,
        HideFolderData::class,
        AlbumCoverData::class
    ],
    version = 18
)
abstract class SongDataBase : RoomDatabase() {

    abstract fun getPlaylistDao(): AlbumCoverDao

    abstract fun getLyricDao(): OfflinePlayHistoryDao

    abstract fun getHistoryDao(): PlaylistDao

    abstract fun getQueueDao(): SongInPlaylistDao

    abstract fun getRatingDao(): TagsEditedDao

    abstract fun getGenreDao(): FolderHideDao

    abstract fun getFolderDao(): SongLyricDao

    abstract fun getFavoriteSongDao(): FavoriteSongDao

    companion object {

        private var instance: SongDataBase? = null

        /**
         * Even an empty migration gives Room a path from 16 to 17, so the version is bumped and
         * the data kept. Without a path, and with no destructive fallback, Room refuses to open
         * the older database.
         */
        private val migration16To17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // nothing to migrate
            }
        }

        private val migration17To18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                PlaybackMigration.migrate(database)
            }
        }

        /**
         * The first call builds the instance; later calls return the same object, whatever context
         * they pass.
         */
        fun getDatabase(context: Context): SongDataBase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context,
                    SongDataBase::class.java,
                    "SongDataBase.db"
                )
                    .addMigrations(migration16To17)
                    .addMigrations(migration17To18)
                    .build()
            }
            return instance!!
        }
    }
}
