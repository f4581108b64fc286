package app.db.dao;

import app.data.model.PlaylistData;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Access to playlist_data_table. All methods run synchronously on the caller's thread.
 */
public final class PlaylistDao2 extends PlaylistDao {
  public final RoomDatabase __db;
  
  public final EntityInsertionAdapter<PlaylistData> __insertionAdapterOfPlaylistData;
  
  public final EntityDeletionOrUpdateAdapter<PlaylistData> __deletionAdapterOfPlaylistData;
  
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPlaylistId;
  
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  public PlaylistDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistData = new EntityInsertionAdapter<PlaylistData>(__db) {
      @Override
      public String d() {
        // nullif(?, 0) stores an id of 0 as NULL, while every other id is written as given. For
        // example, id 0 goes in as NULL and id 7 goes in as 7, where 7 replaces any row it
        // conflicts with through OR REPLACE.
        return "INSERT OR REPLACE INTO `playlist_data_table` (`playlistId`,`playlistName`,`sortOrder`,`numberSong`,`coverImagePath`) VALUES (nullif(?, 0),?,?,?,?)";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistData value) {
        // The id is always bound as a number, including 0. The mapping to NULL happens in the SQL,
        // not here.
        stmt.bindLong(1, value.getPlaylistIdValue());
        if (value.getPlaylistNameValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaylistNameValue());
        } 
        stmt.bindLong(3, value.getSortOrderValue());
        stmt.bindLong(4, value.getNumberSongValue());
        if (value.getCoverImagePathValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverImagePathValue());
        } 
      }
    };
    this.__deletionAdapterOfPlaylistData = new EntityDeletionOrUpdateAdapter<PlaylistData>(__db) {
      @Override
      public String d() {
        // Only playlistId is matched. Name, order, count and cover of the argument are ignored.
        return "DELETE FROM `playlist_data_table` WHERE `playlistId` = ?";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistData value) {
        stmt.bindLong(1, value.getPlaylistIdValue());
      }
    };
    this.__preparedStmtOfDeleteByPlaylistId = new SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        String str = "delete from playlist_data_table where playlistId = ?";
        return str;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        String str = "delete from playlist_data_table";
        return str;
      }
    };
  }
  
  @Override
  public void insertAll(List<? extends PlaylistData> records) {
    this.__db.d();
    // K() follows the write inside the try and runs only if the write succeeded. k() in finally
    // runs either way.
    this.__db.e();
    try {
      this.__insertionAdapterOfPlaylistData.h(records);
      this.__db.K();
    } finally {
      this.__db.k();
    } 
  }
  
  @Override
  public void deleteAll() {
    this.__db.d();
    // The statement is taken before the try and released in finally after k(), even if the delete
    // throws.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.a();
    this.__db.e();
    try {
      _stmt.a0();
      this.__db.K();
    } finally {
      this.__db.k();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    } 
  }
  
  @Override
  public void deleteById(final String playlistId) {
    this.__db.d();
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByPlaylistId.a();
    if (playlistId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, playlistId);
    } 
    this.__db.e();
    try {
      _stmt.a0();
      this.__db.K();
    } finally {
      this.__db.k();
      this.__preparedStmtOfDeleteByPlaylistId.release(_stmt);
    } 
  }
  
  @Override
  public List<PlaylistData> getAll() {
    // The query has no ORDER BY. sortOrder is only read into each record and does not decide the
    // list order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from playlist_data_table", 0);
    this.__db.d();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfPlaylistId = CursorUtil.e(_cursor, "playlistId");
      int _cursorIndexOfPlaylistName = CursorUtil.e(_cursor, "playlistName");
      int _cursorIndexOfSortOrder = CursorUtil.e(_cursor, "sortOrder");
      int _cursorIndexOfNumberSong = CursorUtil.e(_cursor, "numberSong");
      int _cursorIndexOfCoverImagePath = CursorUtil.e(_cursor, "coverImagePath");
      List<PlaylistData> _result = new ArrayList<PlaylistData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        PlaylistData _item;
        // playlistId, sortOrder and numberSong are read as int with no null check. Only the two
        // text columns are checked.
        int _tmpPlaylistId = _cursor.getInt(_cursorIndexOfPlaylistId);
        String _tmpPlaylistName = null;
        if (!_cursor.isNull(_cursorIndexOfPlaylistName))
          _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName); 
        int _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        int _tmpNumberSong = _cursor.getInt(_cursorIndexOfNumberSong);
        String _tmpCoverImagePath = null;
        if (!_cursor.isNull(_cursorIndexOfCoverImagePath))
          _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath); 
        _item = new PlaylistData(_tmpPlaylistId, _tmpPlaylistName, _tmpSortOrder, _tmpNumberSong, _tmpCoverImagePath);
        _result.add(_item);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.l();
    } 
  }
  
  @Override
  public PlaylistData getById(final String pid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from playlist_data_table where playlistId = ?", 1);
    // A null pid binds NULL, which matches no row, and the method then returns null.
    if (pid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pid);
    } 
    this.__db.d();
    PlaylistData _result = null;
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfPlaylistId = CursorUtil.e(_cursor, "playlistId");
      int _cursorIndexOfPlaylistName = CursorUtil.e(_cursor, "playlistName");
      int _cursorIndexOfSortOrder = CursorUtil.e(_cursor, "sortOrder");
      int _cursorIndexOfNumberSong = CursorUtil.e(_cursor, "numberSong");
      int _cursorIndexOfCoverImagePath = CursorUtil.e(_cursor, "coverImagePath");
      // Only the first row is read. With no match the result stays null.
      if (_cursor.moveToFirst()) {
        String _tmpPlaylistName, _tmpCoverImagePath;
        int _tmpPlaylistId = _cursor.getInt(_cursorIndexOfPlaylistId);
        if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
          _tmpPlaylistName = null;
        } else {
          _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
        } 
        int _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        int _tmpNumberSong = _cursor.getInt(_cursorIndexOfNumberSong);
        if (_cursor.isNull(_cursorIndexOfCoverImagePath)) {
          _tmpCoverImagePath = null;
        } else {
          _tmpCoverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
        } 
        _result = new PlaylistData(_tmpPlaylistId, _tmpPlaylistName, _tmpSortOrder, _tmpNumberSong, _tmpCoverImagePath);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.l();
    } 
  }
  
  @Override
  public void delete(PlaylistData playlist) {
    this.__db.d();
    this.__db.e();
    try {
      this.__deletionAdapterOfPlaylistData.handle(playlist);
      this.__db.K();
    } finally {
      this.__db.k();
    } 
  }
  
  @Override
  public long insert(PlaylistData playlist) {
    this.__db.d();
    this.__db.e();
    try {
      long _result = this.__insertionAdapterOfPlaylistData.k(playlist);
      this.__db.K();
      return _result;
    } finally {
      this.__db.k();
    } 
  }
  
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
