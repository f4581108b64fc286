/*
 * Room database with a single NowPlayingSongData table at schema version 4, opened through a
 * lazily created companion instance.
 */
package com.lorvevex.musicplayer.data_base

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.model.NowPlayingSongData
import app.db.dao.NowPlayingDao

@Database(entities = [NowPlayingSongData::class], version = 4)
abstract class NowPlayingDataBase : RoomDatabase() {

    abstract fun getNowPlayingDao(): NowPlayingDao

    companion object {
        private var instance: NowPlayingDataBase? = null

        fun getDatabase(context: Context): NowPlayingDataBase? {
            if (instance == null) {
                // fallbackToDestructiveMigration lets Room drop and rebuild the tables, losing
                // their rows, when the stored version has no migration path.
                instance = Room.databaseBuilder(
                    context,
                    NowPlayingDataBase::class.java,
                    "NowPlayingDataBase.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance
        }
    }
}
