package com.lorvevex.musicplayer.data_base;

import app.db.dao.NowPlayingDao;
import dao.NowPlayingDao_Impl;

import d4.h_2;

import g.m0_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import z3.o0_2;
import z3.x2_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NowPlayingDataBase_Impl extends NowPlayingDataBase {
  public volatile NowPlayingDao nowPlayingDao;

  @Override
  public List<b4.c_2> l(
      @m0_2 Map<Class<? extends b4.b_2>, b4.b_2> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends b4.b_2>> r() {
    final HashSet<Class<? extends b4.b_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends b4.b_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public g4.f_2 j(o0_2 config) {
    final x2_2 _openCallback = new x2_2(config, new x2_2.a_2(4) {
      @Override
      public void a(g4.e_2 _db) {
        _db.S("CREATE TABLE IF NOT EXISTS `now_playing_data_list` (`songPath` TEXT NOT NULL, PRIMARY KEY(`songPath`))");
        _db.S("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must equal the first string passed at the end of the callback. The
        // fixed id 42 keeps a single row through INSERT OR REPLACE.
        _db.S("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa16596c1437c2317c747ffdc68cf5c6')");
      }

      @Override
      public void b(g4.e_2 _db) {
        _db.S("DROP TABLE IF EXISTS `now_playing_data_list`");
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g4.e_2 _db) {
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g4.e_2 _db) {
        NowPlayingDataBase_Impl.this.a = _db;
        NowPlayingDataBase_Impl.this.A(_db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g4.e_2 _db) {
      }

      @Override
      public void f(g4.e_2 _db) {
        d4.c_2.b(_db);
      }

      @Override
      public x2_2.b_2 g(g4.e_2 _db) {
        final HashMap<String, h_2.a_2> _columnsNowPlayingDataList = new HashMap<String, h_2.a_2>(1);
        // These are the column settings checked against the live table: TEXT, not null, primary
        // key position 1. They must match the CREATE statement above, or g reports failure.
        _columnsNowPlayingDataList.put("songPath", new h_2.a_2("songPath", "TEXT", true, 1, null, 1));
        final HashSet<h_2.b_2> _foreignKeysNowPlayingDataList = new HashSet<h_2.b_2>(0);
        final HashSet<h_2.d_2> _indicesNowPlayingDataList = new HashSet<h_2.d_2>(0);
        final h_2 _infoNowPlayingDataList = new h_2("now_playing_data_list", _columnsNowPlayingDataList, _foreignKeysNowPlayingDataList, _indicesNowPlayingDataList);
        final h_2 _existingNowPlayingDataList = h_2.a(_db, "now_playing_data_list");
        if (! _infoNowPlayingDataList.equals(_existingNowPlayingDataList)) {
          // The failure message carries both the expected and the found table layout.
          return new x2_2.b_2(false, "now_playing_data_list(com.lorvevex.musicplayer.data_obj.NowPlayingSongData).\n"
                  + " Expected:\n" + _infoNowPlayingDataList + "\n"
                  + " Found:\n" + _existingNowPlayingDataList);
        }
        return new x2_2.b_2(true, null);
      }
    }, "aa16596c1437c2317c747ffdc68cf5c6", "7fb237463b2dc91854c8973ee559d86f");
    final g4.f_2.b_2 _sqliteConfig = g4.f_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final g4.f_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public androidx.room.c_2 i() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This table name must match the created table for change tracking to cover it.
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "now_playing_data_list");
  }

  @Override
  public void f() {
    super.c();
    final g4.e_2 _db = super.p().getWritableDatabase();
    try {
      super.e();
      // The delete sits between e() and K(), and k() in the finally block runs whether or not it
      // fails.
      _db.S("DELETE FROM `now_playing_data_list`");
      super.K();
    } finally {
      super.k();
      _db.c1("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.Q1()) {
        _db.S("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> s() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NowPlayingDao.class, NowPlayingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public NowPlayingDao getNowPlayingDao() {
    // Double-checked locking. The volatile field lets other threads see the finished instance, and
    // only one NowPlayingDao_Impl is built per database object.
    if (nowPlayingDao != null) {
      return nowPlayingDao;
    } else {
      synchronized(this) {
        if(nowPlayingDao == null) {
          nowPlayingDao = new NowPlayingDao_Impl(this);
        }
        return nowPlayingDao;
      }
    }
  }
}
