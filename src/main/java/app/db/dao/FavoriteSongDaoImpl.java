/*
 * Keeps favourite song paths in favorite_song_data_table through Room, each FavoriteSongData
 * holding a single songPath column. The constructor prepares an insert adapter, an entity delete
 * adapter and two reusable DELETE statements keyed by songPath, all tied to one RoomDatabase. The
 * blocking methods wrap their changes in a transaction that rolls back unless it is marked
 * successful. getAllFavoriteSongs is a Kotlin suspend function that hands its query to Room's
 * coroutine executor instead. Each pooled statement is acquired, bound, run and then released in
 * finally so it can be reused.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.FavoriteSongData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteSongDaoImpl extends FavoriteSongDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<FavoriteSongData> __insertionAdapterOfFavoriteSongData;

    public final EntityDeletionOrUpdateAdapter<FavoriteSongData> __deletionAdapterOfFavoriteSongData;

    // Compiled once and reused: acquire hands out the cached statement and release gives it back;
    // used by deleteBySongPath.
    public final SharedSQLiteStatement __preparedStmtOfDeleteBySongPath;

    // A separate reusable statement with its own cached compilation, used only by
    // removeBySongPath.
    public final SharedSQLiteStatement __preparedStmtOfRemoveBySongPath;

    public FavoriteSongDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavoriteSongData = new EntityInsertionAdapter<FavoriteSongData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE means adding a favourite that conflicts on a key replaces the
                // row instead of failing.
                return "INSERT OR REPLACE INTO `favorite_song_data_table` (`songPath`) VALUES (?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final FavoriteSongData entity) {
                if (entity.getSongPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSongPath());
                }
            }
        };
        this.__deletionAdapterOfFavoriteSongData = new EntityDeletionOrUpdateAdapter<FavoriteSongData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // songPath is the only column, so it alone selects the row to remove.
                return "DELETE FROM `favorite_song_data_table` WHERE `songPath` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final FavoriteSongData entity) {
                if (entity.getSongPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSongPath());
                }
            }
        };
        this.__preparedStmtOfDeleteBySongPath = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "delete  from favorite_song_data_table where songPath = ?";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveBySongPath = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "delete from favorite_song_data_table where songPath = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final FavoriteSongData songPath) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rowid of the inserted or replacing row; if the adapter throws, the commit is skipped
            // and endTransaction rolls back.
            final long _result = __insertionAdapterOfFavoriteSongData.insertAndReturnId(songPath);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<? extends FavoriteSongData> songPaths) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction covers the whole list, so either every path is stored or, on an
            // exception, none is; an empty list commits nothing.
            __insertionAdapterOfFavoriteSongData.insert(songPaths);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBySongPath(final String path) {
        // The check runs before acquire, so a rejected call never takes the shared statement.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySongPath.acquire();
        int _argIndex = 1;
        // Binding happens outside the transaction; a null path binds NULL, which matches no row
        // because `songPath = NULL` is never true.
        if (path == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, path);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, whether the delete succeeded or threw, so the shared
            // statement is free for the next caller.
            __preparedStmtOfDeleteBySongPath.release(_stmt);
        }
    }

    // Seen from Kotlin as a suspend function: the Continuation is the hidden extra parameter, and
    // the Object returned is either the list or the coroutine suspension marker.
    @Override
    public Object getAllFavoriteSongs(
            final Continuation<? super List<FavoriteSongData>> $completion) {
        final String _sql = "select * from favorite_song_data_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
        // query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened; the Callable runs on Room's background executor,
        // which is why there is no assertNotSuspendingTransaction check in this method.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteSongData>>() {
            @Override
            @NonNull
            public List<FavoriteSongData> call() throws Exception {
                // The pooled query is released inside the callable, after the cursor has been
                // read, because the query runs later than this method's return.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                 try {
                    final int _cursorIndexOfSongPath = CursorUtil.getColumnIndexOrThrow(_cursor, "songPath");
                    // Presized to the row count; no favourites give an empty list, not null.
                    final List<FavoriteSongData> _result = new ArrayList<FavoriteSongData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FavoriteSongData _item;
                        final String _tmpSongPath;
                        if (_cursor.isNull(_cursorIndexOfSongPath)) {
                            _tmpSongPath = null;
                        } else {
                            _tmpSongPath = _cursor.getString(_cursorIndexOfSongPath);
                        }
                        _item = new FavoriteSongData(_tmpSongPath);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public FavoriteSongData findBySongPath(final String path) {
        final String _sql = "select * from favorite_song_data_table where songPath = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (path == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, path);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSongPath = CursorUtil.getColumnIndexOrThrow(_cursor, "songPath");
            final FavoriteSongData _result;
            // With no matching row the method returns null, so callers can test whether a path is
            // a favourite by checking for null.
            if (_cursor.moveToFirst()) {
                final String _tmpSongPath;
                if (_cursor.isNull(_cursorIndexOfSongPath)) {
                    _tmpSongPath = null;
                } else {
                    _tmpSongPath = _cursor.getString(_cursorIndexOfSongPath);
                }
                _result = new FavoriteSongData(_tmpSongPath);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void removeBySongPath(final String songPath) {
        __db.assertNotSuspendingTransaction();
        // Runs the same DELETE as deleteBySongPath, but through its own pooled statement, so the
        // two methods use separate cached statements.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBySongPath.acquire();
        int _argIndex = 1;
        if (songPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, songPath);
        }
        // The transaction opens only after binding; on an exception endTransaction rolls back and
        // the statement is still released.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveBySongPath.release(_stmt);
        }
    }

    @Override
    public void delete(final FavoriteSongData songPath) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes by the entity's songPath; an entity whose path is not stored removes nothing
            // and raises no error.
            __deletionAdapterOfFavoriteSongData.handle(songPath);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empty list: the only column is a String, so no type converter is required.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
