/*
 * Caches lyrics per song in song_lyric_data_table through Room, each LyricSongData pairing a
 * songPath with its songLyric text. The constructor builds an insert adapter, an entity delete
 * adapter and one reusable DELETE statement, all bound to the same RoomDatabase. Writes run in
 * transactions that are committed only after setTransactionSuccessful. findLyricBySongPath reads
 * back a single row, or null when none matches. Each database method blocks the caller and must
 * not run inside a suspending Room transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.LyricSongData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SongLyricDaoImpl extends SongLyricDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<LyricSongData> __insertionAdapterOfLyricSongData;

    public final EntityDeletionOrUpdateAdapter<LyricSongData> __deletionAdapterOfLyricSongData;

    // Compiled DELETE that is reused across calls to deleteLyricBySongPath.
    public final SharedSQLiteStatement __preparedStmtOfDeleteLyricBySongPath;

    public SongLyricDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLyricSongData = new EntityInsertionAdapter<LyricSongData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE means saving lyrics again for a conflicting key overwrites the
                // old text instead of failing.
                return "INSERT OR REPLACE INTO `song_lyric_data_table` (`songPath`,`songLyric`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final LyricSongData entity) {
                if (entity.getSongPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSongPath());
                }
                // A null lyric is stored as SQL NULL and comes back as null from
                // findLyricBySongPath.
                if (entity.getSongLyric() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSongLyric());
                }
            }
        };
        this.__deletionAdapterOfLyricSongData = new EntityDeletionOrUpdateAdapter<LyricSongData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The delete matches on songPath only; the lyric text in the passed object does
                // not matter.
                return "DELETE FROM `song_lyric_data_table` WHERE `songPath` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final LyricSongData entity) {
                if (entity.getSongPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSongPath());
                }
            }
        };
        this.__preparedStmtOfDeleteLyricBySongPath = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "delete  from song_lyric_data_table where songPath = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final LyricSongData songLyric) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new rowid; an exception skips the commit, and endTransaction then rolls
            // back.
            final long _result = __insertionAdapterOfLyricSongData.insertAndReturnId(songLyric);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<? extends LyricSongData> songLyrics) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All lyrics in the list share one transaction and are committed together, or none are
            // if any insert throws.
            __insertionAdapterOfLyricSongData.insert(songLyrics);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteLyricBySongPath(final String songPath) {
        __db.assertNotSuspendingTransaction();
        // Acquired before binding and released after endTransaction in finally, so the shared
        // statement is always handed back, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLyricBySongPath.acquire();
        int _argIndex = 1;
        // NULL never equals anything in SQL, so a null path deletes no row.
        if (songPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, songPath);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteLyricBySongPath.release(_stmt);
        }
    }

    @Override
    public LyricSongData findLyricBySongPath(final String songPath) {
        final String _sql = "select * from song_lyric_data_table where songPath = ?";
        // Pooled query with one argument slot; released in finally once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (songPath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, songPath);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSongPath = CursorUtil.getColumnIndexOrThrow(_cursor, "songPath");
            final int _cursorIndexOfSongLyric = CursorUtil.getColumnIndexOrThrow(_cursor, "songLyric");
            final LyricSongData _result;
            // Only the first row is read. A null result means no lyric is cached for the path,
            // while a non-null result may still carry a null lyric.
            if (_cursor.moveToFirst()) {
                final String _tmpSongPath;
                if (_cursor.isNull(_cursorIndexOfSongPath)) {
                    _tmpSongPath = null;
                } else {
                    _tmpSongPath = _cursor.getString(_cursorIndexOfSongPath);
                }
                final String _tmpSongLyric;
                if (_cursor.isNull(_cursorIndexOfSongLyric)) {
                    _tmpSongLyric = null;
                } else {
                    _tmpSongLyric = _cursor.getString(_cursorIndexOfSongLyric);
                }
                _result = new LyricSongData(_tmpSongPath,_tmpSongLyric);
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
    public void delete(final LyricSongData songLyric) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the DELETE bound to this entity's songPath; a missing row is not an error.
            __deletionAdapterOfLyricSongData.handle(songLyric);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empty list: both columns are strings, so no type converter is needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
