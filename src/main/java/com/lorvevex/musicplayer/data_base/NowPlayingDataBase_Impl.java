/*
 * Opens and describes, through Room, the SQLite database behind NowPlayingDataBase, which has one
 * table, now_playing_data_list, keyed by a non-null text column songPath. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, validates and opens that schema at version 4. On
 * open, the delegate hands the connection to the base class and starts invalidation tracking.
 * createInvalidationTracker observes that one table, clearAllTables empties it, and
 * getNowPlayingDao builds one DAO on first use.
 */
package com.lorvevex.musicplayer.data_base;

import app.db.dao.NowPlayingDao;
import app.db.dao.NowPlayingDaoImpl;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class NowPlayingDataBase_Impl extends NowPlayingDataBase {
  // Stays null until the first getNowPlayingDao call, which is the only place shown that assigns
  // it.
  public volatile NowPlayingDao nowPlayingDao;

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this returns an empty list whatever spec map is passed
    // in.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares version 4 with the version stored in the file to choose between
    // create, migrate or destructive drop. The two strings after the delegate are checked against
    // the row written into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `now_playing_data_list` (`songPath` TEXT NOT NULL, PRIMARY KEY(`songPath`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running createAllTables
        // again overwrites the row instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa16596c1437c2317c747ffdc68cf5c6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `now_playing_data_list`");
        // Registered callbacks hear about the destructive migration only after the table is gone.
        // The null check covers a database built with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised, so the tracker works on this
        // connection. Callbacks run last, so they see a fully initialised database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, so FTS sync triggers are removed while tables are being
        // changed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNowPlayingDataList = new HashMap<String, TableInfo.Column>(1);
        // The arguments mean the column is TEXT, NOT NULL and first in the primary key, with no
        // default value, and that it is described as coming from the entity.
        _columnsNowPlayingDataList.put("songPath", new TableInfo.Column("songPath", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNowPlayingDataList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNowPlayingDataList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNowPlayingDataList = new TableInfo("now_playing_data_list", _columnsNowPlayingDataList, _foreignKeysNowPlayingDataList, _indicesNowPlayingDataList);
        final TableInfo _existingNowPlayingDataList = TableInfo.read(_db, "now_playing_data_list");
        // Any difference in columns, foreign keys or indices fails validation. For example, a
        // songPath column that allows null would fail, and the message prints both the expected
        // and the found table info.
        if (! _infoNowPlayingDataList.equals(_existingNowPlayingDataList)) {
          return new RoomOpenHelper.ValidationResult(false, "now_playing_data_list(com.lorvevex.musicplayer.data_obj.NowPlayingSongData).\n"
                  + " Expected:\n" + _infoNowPlayingDataList + "\n"
                  + " Found:\n" + _existingNowPlayingDataList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aa16596c1437c2317c747ffdc68cf5c6", "7fb237463b2dc91854c8973ee559d86f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only now_playing_data_list is observed, with no shadow tables and no views mapped onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "now_playing_data_list");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete sits between beginTransaction and setTransactionSuccessful, and endTransaction in the finally block runs whether or not it
      // fails.
      _db.execSQL("DELETE FROM `now_playing_data_list`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction closes, a full WAL checkpoint moves the deletions into the main
      // file. VACUUM then runs only when no transaction is open, because SQLite refuses VACUUM
      // inside one. If the caller still holds an outer transaction, the vacuum is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters the DAO needs, so the base class can check that each one was supplied
    // when the database was built.
    _typeConvertersMap.put(NowPlayingDao.class, NowPlayingDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public NowPlayingDao getNowPlayingDao() {
    // Double-checked locking. The volatile field lets other threads see the finished instance, and
    // only one NowPlayingDaoImpl is built per database object.
    if (nowPlayingDao != null) {
      return nowPlayingDao;
    } else {
      synchronized(this) {
        if(nowPlayingDao == null) {
          nowPlayingDao = new NowPlayingDaoImpl(this);
        }
        return nowPlayingDao;
      }
    }
  }
}
