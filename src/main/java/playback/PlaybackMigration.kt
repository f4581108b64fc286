/*
 * The single call, migrate, runs eight CREATE TABLE IF NOT EXISTS statements, one for each table,
 * on the database it is handed. Running it again, or on a file that already has some of these
 * tables, adds only the missing ones and changes no rows.
 */
package playback

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * SongDataBase 17 -> 18: creates the tables of version 18 that the older file lacks (the same
 * statements as SongDataBase_Impl.createAllTables); tables already there are left as they are.
 */
object PlaybackMigration {
    /**
     * IF NOT EXISTS leaves an existing table alone even when its columns differ. These column
     * lists must therefore match the entities exactly, or Room's schema check after the migration
     * fails.
     */
    fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `offline_play_history_table` (`songPath` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`songPath`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `playlist_data_table` (`playlistId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `numberSong` INTEGER NOT NULL, `coverImagePath` TEXT NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `favorite_song_data_table` (`songPath` TEXT NOT NULL, PRIMARY KEY(`songPath`))")
        // Here playlistId is TEXT, while it is INTEGER in playlist_data_table, so lookups pass the
        // playlist id as a string.
        database.execSQL("CREATE TABLE IF NOT EXISTS `song_in_playlist_data` (`objId` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `songPath` TEXT NOT NULL, `albumId` INTEGER NOT NULL, `songName` TEXT NOT NULL, `artist` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `album` TEXT NOT NULL, PRIMARY KEY(`objId`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `song_lyric_data_table` (`songPath` TEXT NOT NULL, `songLyric` TEXT NOT NULL, PRIMARY KEY(`songPath`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `tags_edited_data_table` (`songPath` TEXT NOT NULL, `songName` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `coverImagePath` TEXT NOT NULL, PRIMARY KEY(`songPath`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `folder_hide_data_table` (`folderPath` TEXT NOT NULL, `folderName` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`folderPath`))")
        // albumId is TEXT, so covers are stored and found by the album id turned into a string.
        database.execSQL("CREATE TABLE IF NOT EXISTS `album_cover_data_table` (`albumId` TEXT NOT NULL, `coverPath` TEXT NOT NULL, PRIMARY KEY(`albumId`))")
    }
}
