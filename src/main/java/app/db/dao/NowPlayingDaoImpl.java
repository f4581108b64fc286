/*
 * Stores the now-playing list as rows of a single songPath column in now_playing_data_list, and
 * every member goes through the one RoomDatabase handle given to the constructor. The constructor
 * builds the insert and delete adapters and three reusable delete statements up front. Each method
 * then borrows one of them, binds its values and runs it. The blocking methods (insertAll, insert,
 * delete) open their own transaction on the calling thread. The suspending ones hand a Callable to
 * CoroutinesRoom.execute, which resumes the given continuation with the Callable's result.
 */
package app.db.dao;

import kotlin.Unit;
import app.data.model.NowPlayingSongData;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class NowPlayingDaoImpl extends NowPlayingDao {
  /**
   * Every adapter, shared statement, transaction and query in this class goes through this one
   * handle.
   */
  public final RoomDatabase __db;
  
  /**
   * Used by both insertAll and insert, so a list and a single record are written with the same SQL
   * and binding.
   */
  public final EntityInsertionAdapter<NowPlayingSongData> __insertionAdapterOfNowPlayingSongData;
  
  public final EntityDeletionOrUpdateAdapter<NowPlayingSongData> __deletionAdapterOfNowPlayingSongData;
  
  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands the same statement to one caller at
   * a time, so every acquire() below is paired with a release() in a finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPath;
  
  public final SharedSQLiteStatement __preparedStmtOfDeleteExceptPath;
  
  public NowPlayingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNowPlayingSongData = new EntityInsertionAdapter<NowPlayingSongData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key column is dropped and
        // this one inserted in its place, so a conflicting path raises no constraint error.
        return "INSERT OR REPLACE INTO `now_playing_data_list` (`songPath`) VALUES (?)";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, NowPlayingSongData value) {
        // A null path is bound as SQL NULL instead of being passed to bindString.
        if (value.getSongPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSongPath());
        }
      }
    };
    this.__deletionAdapterOfNowPlayingSongData = new EntityDeletionOrUpdateAdapter<NowPlayingSongData>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on songPath alone. A record with a null path binds NULL, and = NULL
        // matches no row, so deleting it removes nothing.
        return "DELETE FROM `now_playing_data_list` WHERE `songPath` = ?";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, NowPlayingSongData value) {
        if (value.getSongPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSongPath());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String str = "delete from now_playing_data_list";
        return str;
      }
    };
    this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String str = "delete from now_playing_data_list where songPath = ?";
        return str;
      }
    };
    this.__preparedStmtOfDeleteExceptPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL stored path compared with != gives NULL rather than true, so rows with a NULL
        // songPath are never removed by this statement.
        String str = "delete from now_playing_data_list where songPath != ?";
        return str;
      }
    };
  }
  
  @Override
  public void insertAll(List<? extends NowPlayingSongData> records) {
    // Room throws here if this blocking call would clash with a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    // setTransactionSuccessful() sits inside the try after the write, so it is reached only if the write did not throw.
    // endTransaction() in finally runs either way. Any new write belongs between beginTransaction() and setTransactionSuccessful().
    this.__db.beginTransaction();
    try {
      // Writes each element in list order with the same compiled statement. An empty list writes
      // nothing and still commits.
      this.__insertionAdapterOfNowPlayingSongData.insert(records);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  @Override
  public Object getAllNowPlaying(Continuation<? super List<NowPlayingSongData>> continuation) {
    // The query has no parameters, hence the count of 0. release() is called on the statement in
    // finally, after the cursor is closed, even if reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from now_playing_data_list", 0);
    // Handed to CoroutinesRoom.execute so that cancelling the coroutine can cancel the running
    // query.
    CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<NowPlayingSongData>>() {
          @Override
          public List<NowPlayingSongData> call() throws Exception {
            Cursor _cursor = DBUtil.query(NowPlayingDaoImpl.this.__db, _statement, false, null);
            try {
              NowPlayingSongData _item;
              // Throws before any row is read if the result has no songPath column.
              int _cursorIndexOfSongPath = CursorUtil.getColumnIndexOrThrow(_cursor, "songPath");
              // Sized to the row count so adding rows never regrows the list. The query has no
              // ORDER BY, so SQLite promises no row order.
              List<NowPlayingSongData> _result = new ArrayList<NowPlayingSongData>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                String _tmpSongPath;
                // NULL is tested first so that a stored NULL becomes a null path in the model.
                if (_cursor.isNull(_cursorIndexOfSongPath)) {
                  _tmpSongPath = null;
                } else {
                  _tmpSongPath = _cursor.getString(_cursorIndexOfSongPath);
                } 
                _item = new NowPlayingSongData(_tmpSongPath);
                _result.add(_item);
              } 
              return _result;
            } finally {
              _cursor.close();
              _statement.release();
            } 
          }
        }, continuation);
  }
  
  @Override
  public void delete(NowPlayingSongData record) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Runs the DELETE keyed on the record's path; the affected-row count that handle() reports
      // is not used.
      this.__deletionAdapterOfNowPlayingSongData.handle(record);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  @Override
  public long insert(NowPlayingSongData record) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Holds the rowid reported for the inserted row. It is returned only after
      // setTransactionSuccessful(), so a failing insert throws out of the try and is rolled back
      // by endTransaction().
      long _result = this.__insertionAdapterOfNowPlayingSongData.insertAndReturnId(record);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    // true has Room treat the Callable as a write; the Callable still opens its own transaction
    // around the statement.
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // The shared statement is taken before the try and released in finally after endTransaction(), so
            // it is returned even when the delete throws.
            SupportSQLiteStatement _stmt = NowPlayingDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
            NowPlayingDaoImpl.this.__db.beginTransaction();
            try {
              // The number of deleted rows is discarded, and the caller receives only Unit.
              _stmt.executeUpdateDelete();
              NowPlayingDaoImpl.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              NowPlayingDaoImpl.this.__db.endTransaction();
              NowPlayingDaoImpl.this.__preparedStmtOfDeleteAll.release(_stmt);
            } 
          }
        }, continuation);
  }
  
  // Removes every entry whose path differs from the given one.
  @Override
  public Object deleteAllExcept(final String songPath, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = NowPlayingDaoImpl.this.__preparedStmtOfDeleteExceptPath.acquire();
            // A null argument binds NULL, and songPath != NULL is never true, so nothing at all is
            // deleted in that case.
            if (songPath == null) {
              _stmt.bindNull(1);
            } else {
              _stmt.bindString(1, songPath);
            } 
            NowPlayingDaoImpl.this.__db.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              NowPlayingDaoImpl.this.__db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              NowPlayingDaoImpl.this.__db.endTransaction();
              NowPlayingDaoImpl.this.__preparedStmtOfDeleteExceptPath.release(_stmt);
            } 
          }
        }, continuation);
  }
  
  @Override
  public Object deleteBySongPath(final String songPath, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            SupportSQLiteStatement _stmt = NowPlayingDaoImpl.this.__preparedStmtOfDeleteByPath.acquire();
            if (songPath == null) {
              _stmt.bindNull(1);
            } else {
              _stmt.bindString(1, songPath);
            } 
            NowPlayingDaoImpl.this.__db.beginTransaction();
            try {
              // The result is the count of rows the DELETE matched. For example, a path with no
              // row gives 0 and one matching row gives 1.
              Integer _result = Integer.valueOf(_stmt.executeUpdateDelete());
              NowPlayingDaoImpl.this.__db.setTransactionSuccessful();
              return _result;
            } finally {
              NowPlayingDaoImpl.this.__db.endTransaction();
              NowPlayingDaoImpl.this.__preparedStmtOfDeleteByPath.release(_stmt);
            } 
          }
        }, continuation);
  }
  
  /**
   * These entities need no type converters, so an empty, immutable list is returned.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
