/*
 * Keeps an offline play history in offline_play_history_table, where each row holds a song path, a
 * timestamp and a play count. Every method blocks on the calling thread. Each write wraps its
 * single statement in a transaction that commits only if the statement does not throw, and each
 * read turns a cursor into model objects before closing it. The insert adapter, the delete adapter
 * and one reusable delete-by-path statement are built once in the constructor and shared by all
 * calls through the same RoomDatabase.
 */
package app.db.dao;

import app.data.model.OfflinePlayHistoryData;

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

public final class OfflinePlayHistoryDaoImpl extends OfflinePlayHistoryDao {
  public final RoomDatabase __db;
  
  public final EntityInsertionAdapter<OfflinePlayHistoryData> __insertionAdapterOfOfflinePlayHistoryData;
  
  public final EntityDeletionOrUpdateAdapter<OfflinePlayHistoryData> __deletionAdapterOfOfflinePlayHistoryData;
  
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPath;
  
  public OfflinePlayHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflinePlayHistoryData = new EntityInsertionAdapter<OfflinePlayHistoryData>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique or primary key column is replaced with this record's
        // timestamp and count instead of causing an error.
        return "INSERT OR REPLACE INTO `offline_play_history_table` (`songPath`,`timestamp`,`count`) VALUES (?,?,?)";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, OfflinePlayHistoryData value) {
        if (value.getSongPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSongPath());
        } 
        // timestamp and count are primitives, so they are bound as 64-bit integers with no null
        // check.
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getCount());
      }
    };
    this.__deletionAdapterOfOfflinePlayHistoryData = new EntityDeletionOrUpdateAdapter<OfflinePlayHistoryData>(__db) {
      @Override
      public String createQuery() {
        // The row is found by songPath only; the record's timestamp and count play no part in the
        // match.
        return "DELETE FROM `offline_play_history_table` WHERE `songPath` = ?";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, OfflinePlayHistoryData value) {
        if (value.getSongPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSongPath());
        } 
      }
    };
    this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filter as the delete adapter, but deleteByPath passes a bare path string rather
        // than a whole record.
        String str = "delete  from offline_play_history_table where songPath = ?";
        return str;
      }
    };
  }
  
  @Override
  public void insertAll(List<? extends OfflinePlayHistoryData> records) {
    // The write sits between beginTransaction() and setTransactionSuccessful(), and setTransactionSuccessful() is reached only if it did not throw. endTransaction() in
    // finally runs in every case.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfOfflinePlayHistoryData.insert(records);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  @Override
  public void deleteByPath(final String inPath) {
    // Room throws here if this blocking call would clash with a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    // Acquiring and binding happen before beginTransaction() and outside the try. If they throw, neither endTransaction() nor
    // release() is reached.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByPath.acquire();
    if (inPath == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, inPath);
    } 
    this.__db.beginTransaction();
    try {
      // The deleted-row count is ignored. A path with no row deletes nothing and the transaction
      // still commits.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByPath.release(_stmt);
    } 
  }
  
  @Override
  public List<OfflinePlayHistoryData> getAllHistory() {
    // No placeholders, hence 0. The statement is released in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from offline_play_history_table", 0);
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      OfflinePlayHistoryData _item;
      // All column indexes are looked up once, before the loop; a missing column throws here.
      int _cursorIndexOfSongPath = CursorUtil.getColumnIndexOrThrow(_cursor, "songPath");
      int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      // Sized to the row count up front. Without ORDER BY, the order of rows is whatever SQLite
      // returns.
      List<OfflinePlayHistoryData> _result = new ArrayList<OfflinePlayHistoryData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        String _tmpSongPath;
        if (_cursor.isNull(_cursorIndexOfSongPath)) {
          _tmpSongPath = null;
        } else {
          _tmpSongPath = _cursor.getString(_cursorIndexOfSongPath);
        } 
        // Unlike songPath, timestamp and count are read with no NULL check.
        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new OfflinePlayHistoryData(_tmpSongPath, _tmpTimestamp, _tmpCount);
        _result.add(_item);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  @Override
  public OfflinePlayHistoryData findByPath(final String inPath) {
    // A null path binds NULL, and = NULL matches no row, so the method then returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from offline_play_history_table where songPath = ?", 1);
    if (inPath == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, inPath);
    } 
    this.__db.assertNotSuspendingTransaction();
    OfflinePlayHistoryData _result = null;
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      int _cursorIndexOfSongPath = CursorUtil.getColumnIndexOrThrow(_cursor, "songPath");
      int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      // Only the first row is read and any further rows are ignored. When the query returns no
      // rows, _result stays null and null is returned.
      if (_cursor.moveToFirst()) {
        String _tmpSongPath;
        if (_cursor.isNull(_cursorIndexOfSongPath)) {
          _tmpSongPath = null;
        } else {
          _tmpSongPath = _cursor.getString(_cursorIndexOfSongPath);
        } 
        long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result = new OfflinePlayHistoryData(_tmpSongPath, _tmpTimestamp, _tmpCount);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  @Override
  public void delete(OfflinePlayHistoryData path) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Deletes by the record's path; the affected-row count reported by handle() is not used.
      this.__deletionAdapterOfOfflinePlayHistoryData.handle(path);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  @Override
  public long insert(OfflinePlayHistoryData record) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returned only after the insert succeeds and the transaction is marked successful; a
      // throwing insert is rolled back in finally.
      long _result = this.__insertionAdapterOfOfflinePlayHistoryData.insertAndReturnId(record);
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
