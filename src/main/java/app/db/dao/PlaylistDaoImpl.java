/*
 * Stores playlists in playlist_data_table, each row holding an integer id, a name, a sort order, a
 * song count and a cover image path. Every method blocks on the calling thread and goes through
 * one RoomDatabase. Each write runs one statement inside a transaction that commits only if the
 * statement does not throw, and each read copies cursor rows into PlaylistData objects. The insert
 * adapter maps an id of 0 to NULL before inserting, and insert() hands back the rowid the insert
 * reports.
 */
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

public final class PlaylistDaoImpl extends PlaylistDao {
  public final RoomDatabase __db;
  
  /**
   * Shared by insertAll and insert, so both apply the same zero-id handling in the SQL below.
   */
  public final EntityInsertionAdapter<PlaylistData> __insertionAdapterOfPlaylistData;
  
  public final EntityDeletionOrUpdateAdapter<PlaylistData> __deletionAdapterOfPlaylistData;
  
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPlaylistId;
  
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  public PlaylistDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistData = new EntityInsertionAdapter<PlaylistData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) yields NULL when the bound id is 0 and the id itself otherwise. So id 0
        // stores NULL, which an INTEGER PRIMARY KEY column replaces with a fresh rowid. Id 5 is
        // written as 5 and, with OR REPLACE, takes the place of a conflicting row.
        return "INSERT OR REPLACE INTO `playlist_data_table` (`playlistId`,`playlistName`,`sortOrder`,`numberSong`,`coverImagePath`) VALUES (nullif(?, 0),?,?,?,?)";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistData value) {
        // The id is a primitive and is always bound; turning 0 into NULL is done by nullif in the
        // SQL, not here.
        stmt.bindLong(1, value.getPlaylistId());
        if (value.getPlaylistName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaylistName());
        } 
        // sortOrder and numberSong are primitives, bound as integers with no null check.
        stmt.bindLong(3, value.getSortOrder());
        stmt.bindLong(4, value.getNumberSong());
        if (value.getCoverImagePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverImagePath());
        } 
      }
    };
    this.__deletionAdapterOfPlaylistData = new EntityDeletionOrUpdateAdapter<PlaylistData>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by id only, and the adapter binds the id as a long; the other fields
        // of the record are not consulted.
        return "DELETE FROM `playlist_data_table` WHERE `playlistId` = ?";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistData value) {
        stmt.bindLong(1, value.getPlaylistId());
      }
    };
    this.__preparedStmtOfDeleteByPlaylistId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Used by deletePlaylistById, which binds the id as a text value.
        String str = "delete from playlist_data_table where playlistId = ?";
        return str;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String str = "delete from playlist_data_table";
        return str;
      }
    };
  }
  
  @Override
  public void insertAll(List<? extends PlaylistData> records) {
    this.__db.assertNotSuspendingTransaction();
    // setTransactionSuccessful() follows the write inside the try and runs only if the write succeeded. endTransaction() in finally
    // runs either way.
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfPlaylistData.insert(records);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  @Override
  public void deleteAllPlaylists() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is taken before the try and released in finally after endTransaction(), even if the delete
    // throws.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    } 
  }
  
  @Override
  public void deletePlaylistById(final String playlistId) {
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByPlaylistId.acquire();
    // A null id binds NULL, which matches no row, so nothing is deleted.
    if (playlistId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, playlistId);
    } 
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByPlaylistId.release(_stmt);
    } 
  }
  
  @Override
  public List<PlaylistData> getAllPlaylists() {
    // No placeholders, hence 0. The statement is released in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from playlist_data_table", 0);
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop; a missing column throws before any row is read.
      int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
      int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      int _cursorIndexOfNumberSong = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSong");
      int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImagePath");
      // Sized to the row count. With no ORDER BY, SQLite fixes no particular row order.
      List<PlaylistData> _result = new ArrayList<PlaylistData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        PlaylistData _item;
        // The id, sort order and song count are read as ints. The name and cover path stay null
        // unless their column holds a value.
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
      _statement.release();
    } 
  }
  
  @Override
  public PlaylistData findPlaylistById(final String pid) {
    // The id is bound as text; a null pid binds NULL, matches nothing, and the method returns
    // null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from playlist_data_table where playlistId = ?", 1);
    if (pid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pid);
    } 
    this.__db.assertNotSuspendingTransaction();
    PlaylistData _result = null;
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
      int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      int _cursorIndexOfNumberSong = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSong");
      int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImagePath");
      // Only the first row is used. With no rows, _result stays null and null is returned.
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
      _statement.release();
    } 
  }
  
  @Override
  public void delete(PlaylistData playlist) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Deletes by the playlist's id; the affected-row count from handle() is dropped.
      this.__deletionAdapterOfPlaylistData.handle(playlist);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  @Override
  public long insert(PlaylistData playlist) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The rowid SQLite reports for the inserted row. For a playlist passed with id 0, this is
      // the only way the caller learns which row it became.
      long _result = this.__insertionAdapterOfPlaylistData.insertAndReturnId(playlist);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  /**
   * These entities need no type converters, so an empty, immutable list is returned.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
