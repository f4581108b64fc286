/*
 * Stores a music player's data in eight Room tables, most of them keyed by a song, folder or album
 * text column: play history with a timestamp and count, playlists, the songs placed in playlists,
 * favourite song paths, lyrics, edited tags, hidden folders and album cover paths.
 * createOpenHelper gives Room a delegate that creates, drops and validates these tables at schema
 * version 18, then wraps that delegate in a SQLite open helper built from the builder's
 * configuration. When the file opens, onOpen keeps the connection and starts the invalidation
 * tracker from createInvalidationTracker, which watches the same eight tables. Each DAO is built
 * on first request and cached in a volatile field, so all callers share one instance per database.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.lorvevex.musicplayer.data_base;

import app.db.dao.AlbumCoverDao;
import app.db.dao.AlbumCoverDaoImpl;
import app.db.dao.FavoriteSongDao;
import app.db.dao.FavoriteSongDaoImpl;
import app.db.dao.FolderHideDao;
import app.db.dao.FolderHideDaoImpl;
import app.db.dao.OfflinePlayHistoryDao;
import app.db.dao.OfflinePlayHistoryDaoImpl;
import app.db.dao.PlaylistDao;
import app.db.dao.PlaylistDaoImpl;
import app.db.dao.SongInPlaylistDao;
import app.db.dao.SongInPlaylistDaoImpl;
import app.db.dao.SongLyricDao;
import app.db.dao.SongLyricDaoImpl;
import app.db.dao.TagsEditedDao;
import app.db.dao.TagsEditedDaoImpl;

import androidx.annotation.NonNull;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SongDataBase_Impl extends SongDataBase {
  /**
   * Each of the eight DAO fields starts null and is set once, under the lock on this object, by
   * its getter below; volatile lets the getter's unlocked first read see a fully built instance
   * written by another thread.
   */
  public volatile OfflinePlayHistoryDao offlinePlayHistoryDao;

  public volatile PlaylistDao playlistDao;

  public volatile FavoriteSongDao favoriteSongDao;

  public volatile SongInPlaylistDao songInPlaylistDao;

  public volatile SongLyricDao songLyricDao;

  public volatile TagsEditedDao tagsEditedDao;

  public volatile FolderHideDao folderHideDao;

  public volatile AlbumCoverDao albumCoverDao;

  /**
   * Room calls this once when the database is built; the returned helper opens the named file and
   * passes its create, upgrade and open events to the RoomOpenHelper callback built here.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 18 is the schema version. When the file holds an older or newer version, RoomOpenHelper runs
    // the builder's migrations, or, if destructive fallback is allowed, calls dropAllTables and
    // then createAllTables; with neither, opening throws.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs on a new file or after a destructive drop. IF NOT EXISTS keeps a rerun from failing.
      // A text primary key such as songPath allows one row per value, so inserting the same path
      // twice conflicts unless the DAO asks to replace or ignore. Only playlistId uses
      // AUTOINCREMENT, so SQLite assigns rising ids that are not reused after a row is deleted.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_play_history_table` (`songPath` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`songPath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_data_table` (`playlistId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `numberSong` INTEGER NOT NULL, `coverImagePath` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_song_data_table` (`songPath` TEXT NOT NULL, PRIMARY KEY(`songPath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `song_in_playlist_data` (`objId` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `songPath` TEXT NOT NULL, `albumId` INTEGER NOT NULL, `songName` TEXT NOT NULL, `artist` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `album` TEXT NOT NULL, PRIMARY KEY(`objId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `song_lyric_data_table` (`songPath` TEXT NOT NULL, `songLyric` TEXT NOT NULL, PRIMARY KEY(`songPath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tags_edited_data_table` (`songPath` TEXT NOT NULL, `songName` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `coverImagePath` TEXT NOT NULL, PRIMARY KEY(`songPath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `folder_hide_data_table` (`folderPath` TEXT NOT NULL, `folderName` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`folderPath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `album_cover_data_table` (`albumId` TEXT NOT NULL, `coverPath` TEXT NOT NULL, PRIMARY KEY(`albumId`))");
        // room_master_table keeps a single row with id 42; INSERT OR REPLACE overwrites it on
        // every create. On each open Room compares its identity_hash with the first hash passed to
        // RoomOpenHelper below, and a difference stops the open, so the two strings must change
        // together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd1d3b8bfff521d7b2b69eef9f8af8c42')");
      }

      // Runs only on destructive migration. It drops the eight app tables but leaves
      // room_master_table, whose row createAllTables then overwrites, and afterwards tells each
      // registered callback, in list order, through onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `offline_play_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `playlist_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_song_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `song_in_playlist_data`");
        _db.execSQL("DROP TABLE IF EXISTS `song_lyric_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tags_edited_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `folder_hide_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `album_cover_data_table`");
        // The null check skips the loop when no callback list is set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file; it only forwards the event so app callbacks
      // can add starting rows, and it does not run for a file that already exists.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file opens, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeping the connection first lets the base class serve later work on it; the tracker
        // then sets up its change tracking on this same connection so that writes to the eight
        // tables can reach observers.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops the triggers Room uses to keep FTS tables in sync before migration SQL runs, so
      // those triggers cannot get in the way of table changes.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No step is needed between the migrations and the schema check.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after a create or a migration. It builds the expected TableInfo of each table, reads
      // the live one from the file and returns a failed result at the first mismatch, which makes
      // Room throw instead of opening. Tables are checked in the same order as createAllTables, so
      // the first table that differs is the one reported.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity equals the column count. Column equality compares the name, the type affinity,
        // the NOT NULL flag and the primary-key position, so a column added to the CREATE
        // statement but not here, or the reverse, fails validation.
        final HashMap<String, TableInfo.Column> _columnsOfflinePlayHistoryTable = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, declared type, NOT NULL, position in the primary key (1 for the
        // first key column, 0 for a column outside the key), default value and origin; songPath at
        // position 1 matches PRIMARY KEY(`songPath`) above.
        _columnsOfflinePlayHistoryTable.put("songPath", new TableInfo.Column("songPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflinePlayHistoryTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflinePlayHistoryTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflinePlayHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflinePlayHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflinePlayHistoryTable = new TableInfo("offline_play_history_table", _columnsOfflinePlayHistoryTable, _foreignKeysOfflinePlayHistoryTable, _indicesOfflinePlayHistoryTable);
        // TableInfo.read describes the table as it is in the file; a table that does not exist
        // comes back with no columns, which never equals the expected info, so a missing table
        // fails here too.
        final TableInfo _existingOfflinePlayHistoryTable = TableInfo.read(_db, "offline_play_history_table");
        if (! _infoOfflinePlayHistoryTable.equals(_existingOfflinePlayHistoryTable)) {
          // The message names the table and its entity class, then prints both definitions, so the
          // differing column shows up when comparing the Expected and Found blocks.
          return new RoomOpenHelper.ValidationResult(false, "offline_play_history_table(com.lorvevex.musicplayer.data_obj.OfflinePlayHistoryData).\n"
                  + " Expected:\n" + _infoOfflinePlayHistoryTable + "\n"
                  + " Found:\n" + _existingOfflinePlayHistoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylistDataTable = new HashMap<String, TableInfo.Column>(5);
        // playlistId is checked as INTEGER at key position 1; TableInfo records no AUTOINCREMENT
        // flag, so that part of the definition is not compared.
        _columnsPlaylistDataTable.put("playlistId", new TableInfo.Column("playlistId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistDataTable.put("playlistName", new TableInfo.Column("playlistName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistDataTable.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistDataTable.put("numberSong", new TableInfo.Column("numberSong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistDataTable.put("coverImagePath", new TableInfo.Column("coverImagePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistDataTable = new TableInfo("playlist_data_table", _columnsPlaylistDataTable, _foreignKeysPlaylistDataTable, _indicesPlaylistDataTable);
        final TableInfo _existingPlaylistDataTable = TableInfo.read(_db, "playlist_data_table");
        if (! _infoPlaylistDataTable.equals(_existingPlaylistDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist_data_table(com.lorvevex.musicplayer.data_obj.PlaylistData).\n"
                  + " Expected:\n" + _infoPlaylistDataTable + "\n"
                  + " Found:\n" + _existingPlaylistDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteSongDataTable = new HashMap<String, TableInfo.Column>(1);
        _columnsFavoriteSongDataTable.put("songPath", new TableInfo.Column("songPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteSongDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteSongDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteSongDataTable = new TableInfo("favorite_song_data_table", _columnsFavoriteSongDataTable, _foreignKeysFavoriteSongDataTable, _indicesFavoriteSongDataTable);
        final TableInfo _existingFavoriteSongDataTable = TableInfo.read(_db, "favorite_song_data_table");
        if (! _infoFavoriteSongDataTable.equals(_existingFavoriteSongDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_song_data_table(com.lorvevex.musicplayer.data_obj.FavoriteSongData).\n"
                  + " Expected:\n" + _infoFavoriteSongDataTable + "\n"
                  + " Found:\n" + _existingFavoriteSongDataTable);
        }
        // Nine columns with objId as the only key column, so playlistId and songPath are plain
        // columns and the same song path can appear in many rows, once for each objId.
        final HashMap<String, TableInfo.Column> _columnsSongInPlaylistData = new HashMap<String, TableInfo.Column>(9);
        _columnsSongInPlaylistData.put("objId", new TableInfo.Column("objId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongInPlaylistData.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongInPlaylistData.put("songPath", new TableInfo.Column("songPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongInPlaylistData.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongInPlaylistData.put("songName", new TableInfo.Column("songName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongInPlaylistData.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongInPlaylistData.put("durationMs", new TableInfo.Column("durationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongInPlaylistData.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongInPlaylistData.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongInPlaylistData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSongInPlaylistData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSongInPlaylistData = new TableInfo("song_in_playlist_data", _columnsSongInPlaylistData, _foreignKeysSongInPlaylistData, _indicesSongInPlaylistData);
        final TableInfo _existingSongInPlaylistData = TableInfo.read(_db, "song_in_playlist_data");
        if (! _infoSongInPlaylistData.equals(_existingSongInPlaylistData)) {
          return new RoomOpenHelper.ValidationResult(false, "song_in_playlist_data(com.lorvevex.musicplayer.data_obj.SongInPlaylistData).\n"
                  + " Expected:\n" + _infoSongInPlaylistData + "\n"
                  + " Found:\n" + _existingSongInPlaylistData);
        }
        final HashMap<String, TableInfo.Column> _columnsSongLyricDataTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSongLyricDataTable.put("songPath", new TableInfo.Column("songPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongLyricDataTable.put("songLyric", new TableInfo.Column("songLyric", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongLyricDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSongLyricDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSongLyricDataTable = new TableInfo("song_lyric_data_table", _columnsSongLyricDataTable, _foreignKeysSongLyricDataTable, _indicesSongLyricDataTable);
        final TableInfo _existingSongLyricDataTable = TableInfo.read(_db, "song_lyric_data_table");
        if (! _infoSongLyricDataTable.equals(_existingSongLyricDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "song_lyric_data_table(com.lorvevex.musicplayer.data_obj.LyricSongData).\n"
                  + " Expected:\n" + _infoSongLyricDataTable + "\n"
                  + " Found:\n" + _existingSongLyricDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTagsEditedDataTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTagsEditedDataTable.put("songPath", new TableInfo.Column("songPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagsEditedDataTable.put("songName", new TableInfo.Column("songName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagsEditedDataTable.put("artist", new TableInfo.Column("artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagsEditedDataTable.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagsEditedDataTable.put("coverImagePath", new TableInfo.Column("coverImagePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagsEditedDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagsEditedDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagsEditedDataTable = new TableInfo("tags_edited_data_table", _columnsTagsEditedDataTable, _foreignKeysTagsEditedDataTable, _indicesTagsEditedDataTable);
        final TableInfo _existingTagsEditedDataTable = TableInfo.read(_db, "tags_edited_data_table");
        if (! _infoTagsEditedDataTable.equals(_existingTagsEditedDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tags_edited_data_table(com.lorvevex.musicplayer.data_obj.SongTagsData).\n"
                  + " Expected:\n" + _infoTagsEditedDataTable + "\n"
                  + " Found:\n" + _existingTagsEditedDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsFolderHideDataTable = new HashMap<String, TableInfo.Column>(3);
        _columnsFolderHideDataTable.put("folderPath", new TableInfo.Column("folderPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderHideDataTable.put("folderName", new TableInfo.Column("folderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderHideDataTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderHideDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderHideDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolderHideDataTable = new TableInfo("folder_hide_data_table", _columnsFolderHideDataTable, _foreignKeysFolderHideDataTable, _indicesFolderHideDataTable);
        final TableInfo _existingFolderHideDataTable = TableInfo.read(_db, "folder_hide_data_table");
        if (! _infoFolderHideDataTable.equals(_existingFolderHideDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "folder_hide_data_table(com.lorvevex.musicplayer.data_obj.HideFolderData).\n"
                  + " Expected:\n" + _infoFolderHideDataTable + "\n"
                  + " Found:\n" + _existingFolderHideDataTable);
        }
        // albumId is a TEXT key here, so the table holds one cover path for each distinct albumId
        // string.
        final HashMap<String, TableInfo.Column> _columnsAlbumCoverDataTable = new HashMap<String, TableInfo.Column>(2);
        _columnsAlbumCoverDataTable.put("albumId", new TableInfo.Column("albumId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumCoverDataTable.put("coverPath", new TableInfo.Column("coverPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumCoverDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbumCoverDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbumCoverDataTable = new TableInfo("album_cover_data_table", _columnsAlbumCoverDataTable, _foreignKeysAlbumCoverDataTable, _indicesAlbumCoverDataTable);
        final TableInfo _existingAlbumCoverDataTable = TableInfo.read(_db, "album_cover_data_table");
        if (! _infoAlbumCoverDataTable.equals(_existingAlbumCoverDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "album_cover_data_table(com.lorvevex.musicplayer.data_obj.AlbumCoverData).\n"
                  + " Expected:\n" + _infoAlbumCoverDataTable + "\n"
                  + " Found:\n" + _existingAlbumCoverDataTable);
        }
        // Reached only when all eight tables matched; the message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d1d3b8bfff521d7b2b69eef9f8af8c42", "2468ca15659f5ac304da6d2d93b19998");
    // The file name comes from the builder's configuration; a null name makes the platform open an
    // in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual helper, and it opens the file when a readable or
    // writable database is first asked for.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Room calls this while the database is set up; onOpen later initialises the tracker on the open
   * connection.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table is mapped to a shadow content table and no views are declared,
    // so observers are matched against the eight table names directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must equal those in createAllTables; a table left out here would not notify
    // observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offline_play_history_table","playlist_data_table","favorite_song_data_table","song_in_playlist_data","song_lyric_data_table","tags_edited_data_table","folder_hide_data_table","album_cover_data_table");
  }

  /**
   * Deletes every row but keeps the tables and the schema, so the file stays valid for the same
   * version.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction, so a failure in any of them rolls back the rest:
      // either every table is emptied or none is. Their order does not matter because no table
      // declares a foreign key.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `offline_play_history_table`");
      // DELETE keeps the AUTOINCREMENT counter in sqlite_sequence, so after a clear the next
      // playlist does not restart at 1: if ids 1 to 5 were used, the next one is 6.
      _db.execSQL("DELETE FROM `playlist_data_table`");
      _db.execSQL("DELETE FROM `favorite_song_data_table`");
      _db.execSQL("DELETE FROM `song_in_playlist_data`");
      _db.execSQL("DELETE FROM `song_lyric_data_table`");
      _db.execSQL("DELETE FROM `tags_edited_data_table`");
      _db.execSQL("DELETE FROM `folder_hide_data_table`");
      _db.execSQL("DELETE FROM `album_cover_data_table`");
      // Without this call, endTransaction below would roll back every delete.
      super.setTransactionSuccessful();
    } finally {
      // In the finally block so the transaction is closed even when a delete throws.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this method ran within an outer
      // transaction, endTransaction above closed only the inner level, so compaction is skipped
      // and the freed pages stay in the file for reuse.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation declares it needs;
   * Room compares these with the converter instances given to the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TagsEditedDao.class, TagsEditedDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OfflinePlayHistoryDao.class, OfflinePlayHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistDao.class, PlaylistDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteSongDao.class, FavoriteSongDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SongInPlaylistDao.class, SongInPlaylistDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FolderHideDao.class, FolderHideDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AlbumCoverDao.class, AlbumCoverDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SongLyricDao.class, SongLyricDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No automatic migrations exist, so moving a file to version 18 depends on migrations added to
   * the builder or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Empty because no automatic migration needs a spec; a new set is returned on each call.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns the shared AlbumCoverDaoImpl, built on first use with double-checked locking: the
   * unlocked read serves every call after the first, and the second null check inside the lock
   * stops two racing threads from each building one. The other getters below follow the same
   * pattern, each with its own field.
   */
  @Override
  public AlbumCoverDao getPlaylistDao() {
    if (albumCoverDao != null) {
      return albumCoverDao;
    } else {
      // Every getter locks this same object, so first calls to different DAOs can briefly wait on
      // each other.
      synchronized(this) {
        if(albumCoverDao == null) {
          albumCoverDao = new AlbumCoverDaoImpl(this);
        }
        return albumCoverDao;
      }
    }
  }

  /**
   * Same lazy pattern; yields the one FavoriteSongDaoImpl bound to this database.
   */
  @Override
  public FavoriteSongDao getFavoriteSongDao() {
    if (favoriteSongDao != null) {
      return favoriteSongDao;
    } else {
      synchronized(this) {
        if(favoriteSongDao == null) {
          favoriteSongDao = new FavoriteSongDaoImpl(this);
        }
        return favoriteSongDao;
      }
    }
  }

  /**
   * Same lazy pattern; builds and caches the FolderHideDaoImpl.
   */
  @Override
  public FolderHideDao getGenreDao() {
    if (folderHideDao != null) {
      return folderHideDao;
    } else {
      synchronized(this) {
        if(folderHideDao == null) {
          folderHideDao = new FolderHideDaoImpl(this);
        }
        return folderHideDao;
      }
    }
  }

  /**
   * Same lazy pattern; builds and caches the SongLyricDaoImpl.
   */
  @Override
  public SongLyricDao getFolderDao() {
    if (songLyricDao != null) {
      return songLyricDao;
    } else {
      synchronized(this) {
        if(songLyricDao == null) {
          songLyricDao = new SongLyricDaoImpl(this);
        }
        return songLyricDao;
      }
    }
  }

  /**
   * Same lazy pattern; builds and caches the OfflinePlayHistoryDaoImpl.
   */
  @Override
  public OfflinePlayHistoryDao getLyricDao() {
    if (offlinePlayHistoryDao != null) {
      return offlinePlayHistoryDao;
    } else {
      synchronized(this) {
        if(offlinePlayHistoryDao == null) {
          offlinePlayHistoryDao = new OfflinePlayHistoryDaoImpl(this);
        }
        return offlinePlayHistoryDao;
      }
    }
  }

  /**
   * Same lazy pattern; builds and caches the PlaylistDaoImpl.
   */
  @Override
  public PlaylistDao getHistoryDao() {
    if (playlistDao != null) {
      return playlistDao;
    } else {
      synchronized(this) {
        if(playlistDao == null) {
          playlistDao = new PlaylistDaoImpl(this);
        }
        return playlistDao;
      }
    }
  }

  /**
   * Same lazy pattern; builds and caches the SongInPlaylistDaoImpl.
   */
  @Override
  public SongInPlaylistDao getQueueDao() {
    if (songInPlaylistDao != null) {
      return songInPlaylistDao;
    } else {
      synchronized(this) {
        if(songInPlaylistDao == null) {
          songInPlaylistDao = new SongInPlaylistDaoImpl(this);
        }
        return songInPlaylistDao;
      }
    }
  }

  /**
   * Same lazy pattern; builds and caches the TagsEditedDaoImpl, the last of the eight DAO fields.
   */
  @Override
  public TagsEditedDao getRatingDao() {
    if (tagsEditedDao != null) {
      return tagsEditedDao;
    } else {
      synchronized(this) {
        if(tagsEditedDao == null) {
          tagsEditedDao = new TagsEditedDaoImpl(this);
        }
        return tagsEditedDao;
      }
    }
  }
}
