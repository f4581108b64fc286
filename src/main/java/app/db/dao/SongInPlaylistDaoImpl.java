/*
 * Stores playlist membership in song_in_playlist_data. Each row is one song entry carrying an
 * objId, a playlist id, the song's path, album id, name, artist, duration, date added and album.
 * Writes block on the calling thread and run one statement in a transaction that commits only if
 * the statement does not throw. Three reusable delete statements remove entries by playlist, by
 * song path, or by both together, while the delete adapter removes a single entry by objId.
 * getByPlaylistId reads one playlist's rows back into SongInPlaylistData objects, turning each
 * NULL text column into a null field.
 */
package app.db.dao;

import app.data.model.SongInPlaylistData;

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

public final class SongInPlaylistDaoImpl extends SongInPlaylistDao {
  public final RoomDatabase __db;
  
  /**
   * Used by insertAll and insert, binding all nine columns of a record.
   */
  public final EntityInsertionAdapter<SongInPlaylistData> __insertionAdapterOfSongInPlaylistData;
  
  public final EntityDeletionOrUpdateAdapter<SongInPlaylistData> __deletionAdapterOfSongInPlaylistData;
  
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPlaylistId;
  
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPlaylistIdAndSongPath;
  
  public final SharedSQLiteStatement __preparedStmtOfDeleteBySongPath;
  
  public SongInPlaylistDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSongInPlaylistData = new EntityInsertionAdapter<SongInPlaylistData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out any row that conflicts on a unique or primary key column instead of
        // failing. bind() fills the nine placeholders by position, so this column list and those
        // indexes must be changed together.
        return "INSERT OR REPLACE INTO `song_in_playlist_data` (`objId`,`playlistId`,`songPath`,`albumId`,`songName`,`artist`,`durationMs`,`dateAdded`,`album`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, SongInPlaylistData value) {
        // Each text field is checked and bound as NULL when absent; the numeric fields are
        // primitives and need no check.
        if (value.getObjId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjId());
        } 
        if (value.getPlaylistId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaylistId());
        } 
        if (value.getSongPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSongPath());
        } 
        // Position 4 is albumId. Positions 7 and 8 below are durationMs and dateAdded, and all
        // three are bound as 64-bit integers.
        stmt.bindLong(4, value.getAlbumId());
        if (value.getSongName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSongName());
        } 
        if (value.getArtist() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArtist());
        } 
        stmt.bindLong(7, value.getDurationMs());
        stmt.bindLong(8, value.getDateAdded());
        if (value.getAlbum() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAlbum());
        } 
      }
    };
    this.__deletionAdapterOfSongInPlaylistData = new EntityDeletionOrUpdateAdapter<SongInPlaylistData>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, SongInPlaylistData value) {
        // Only objId picks the row. A null objId binds NULL, matches no row, and deletes nothing.
        if (value.getObjId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjId());
        } 
      }
      
      @Override
      public String createQuery() {
        return "DELETE FROM `song_in_playlist_data` WHERE `objId` = ?";
      }
    };
    this.__preparedStmtOfDeleteByPlaylistId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every song entry of one playlist in a single statement.
        String str = "delete  from song_in_playlist_data where playlistId = ?";
        return str;
      }
    };
    this.__preparedStmtOfDeleteByPlaylistIdAndSongPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows matching both the playlist and the path are removed; the same path in other
        // playlists is kept.
        String str = "delete  from song_in_playlist_data where playlistId = ? and songPath =?";
        return str;
      }
    };
    this.__preparedStmtOfDeleteBySongPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the path from every playlist at once.
        String str = "delete from song_in_playlist_data where songPath = ?";
        return str;
      }
    };
  }
  
  @Override
  public void insertAll(List<? extends SongInPlaylistData> records) {
    this.__db.assertNotSuspendingTransaction();
    // The write sits between beginTransaction() and setTransactionSuccessful(), and setTransactionSuccessful() is reached only if it did not throw. endTransaction() in
    // finally runs in every case.
    this.__db.beginTransaction();
    try {
      // Writes each record in list order with one compiled statement. An empty list writes nothing
      // and still commits.
      this.__insertionAdapterOfSongInPlaylistData.insert(records);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  @Override
  public void deleteByPlaylistId(final String inPlaylistId) {
    // Room throws here if this blocking call would clash with a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByPlaylistId.acquire();
    // A null id binds NULL, and = NULL matches no row, so nothing is deleted.
    if (inPlaylistId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, inPlaylistId);
    } 
    this.__db.beginTransaction();
    try {
      // The number of deleted rows is ignored; a playlist with no entries still commits.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByPlaylistId.release(_stmt);
    } 
  }
  
  @Override
  public void deleteBySongPath(final String inSongPath) {
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBySongPath.acquire();
    // A null path binds NULL, which matches no row, so nothing is removed.
    if (inSongPath == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, inSongPath);
    } 
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteBySongPath.release(_stmt);
    } 
  }
  
  @Override
  public void deleteByPlaylistAndSongPath(final String inPlaylistId, final String inSongPath) {
    this.__db.assertNotSuspendingTransaction();
    // Both values are bound before beginTransaction() and outside the try, in the order the placeholders appear:
    // playlist first, then path.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByPlaylistIdAndSongPath.acquire();
    if (inPlaylistId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, inPlaylistId);
    } 
    if (inSongPath == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, inSongPath);
    } 
    this.__db.beginTransaction();
    try {
      // If either argument was null, its = NULL test is never true and no row is deleted.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByPlaylistIdAndSongPath.release(_stmt);
    } 
  }
  
  @Override
  public List<SongInPlaylistData> getByPlaylistId(final int inPlaylistId) {
    // One placeholder, bound as a long on the next line.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from song_in_playlist_data where playlistId = ?", 1);
    _statement.bindLong(1, inPlaylistId);
    this.__db.assertNotSuspendingTransaction();
    // Plain blocking query on the calling thread, with no cancellation signal.
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      SongInPlaylistData _item;
      // All nine indexes are looked up before the loop; a missing column throws before any row is
      // read.
      int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objId");
      int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      int _cursorIndexOfSongPath = CursorUtil.getColumnIndexOrThrow(_cursor, "songPath");
      int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
      int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      // Sized to the row count. With no ORDER BY, SQLite promises no particular entry order.
      List<SongInPlaylistData> _result = new ArrayList<SongInPlaylistData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each text column is tested for NULL before getString, so a stored NULL becomes a null
        // field.
        String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        } 
        String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        } 
        String _tmpSongPath;
        if (_cursor.isNull(_cursorIndexOfSongPath)) {
          _tmpSongPath = null;
        } else {
          _tmpSongPath = _cursor.getString(_cursorIndexOfSongPath);
        } 
        // albumId, durationMs and dateAdded are read as longs with no NULL check.
        long _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
        String _tmpSongName;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpSongName = null;
        } else {
          _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
        } 
        String _tmpArtist;
        if (_cursor.isNull(_cursorIndexOfArtist)) {
          _tmpArtist = null;
        } else {
          _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        } 
        long _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
        long _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
        String _tmpAlbum;
        if (_cursor.isNull(_cursorIndexOfAlbum)) {
          _tmpAlbum = null;
        } else {
          _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        } 
        // Arguments follow the insert's column order: objId, playlistId, songPath, albumId,
        // songName, artist, durationMs, dateAdded, album.
        _item = new SongInPlaylistData(_tmpObjectId, _tmpPlaylistId, _tmpSongPath, _tmpAlbumId, _tmpSongName, _tmpArtist, _tmpDurationMs, _tmpDateAdded, _tmpAlbum);
        _result.add(_item);
      } 
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    } 
  }
  
  @Override
  public void delete(SongInPlaylistData songInPlaylistData) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Deletes by the entry's objId; the affected-row count from handle() is not used.
      this.__deletionAdapterOfSongInPlaylistData.handle(songInPlaylistData);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  @Override
  public long insert(SongInPlaylistData songInPlaylistData) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returned only after the insert succeeds; a throwing insert leaves the try unmarked and is
      // rolled back in finally.
      long _result = this.__insertionAdapterOfSongInPlaylistData.insertAndReturnId(songInPlaylistData);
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
