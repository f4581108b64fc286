/*
 * Stores album cover paths in the album_cover_data_table SQLite table through Room, mapping each
 * AlbumCoverData to an albumId column and a coverPath column. The constructor builds one insert
 * adapter and one delete adapter, both tied to the shared RoomDatabase. Each write runs its
 * adapter inside a transaction that is committed only after setTransactionSuccessful and otherwise
 * rolled back by endTransaction. Reads borrow a pooled query, rebuild objects from a Cursor, then
 * close the cursor and release the query. Every database method blocks the calling thread and
 * first checks that it is not inside a suspending Room transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.AlbumCoverData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlbumCoverDaoImpl extends AlbumCoverDao {
    // Database that every adapter and query in this class runs against; it owns the transactions
    // and the pool of query objects.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AlbumCoverData> __insertionAdapterOfAlbumCoverData;

    public final EntityDeletionOrUpdateAdapter<AlbumCoverData> __deletionAdapterOfAlbumCoverData;

    public AlbumCoverDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlbumCoverData = new EntityInsertionAdapter<AlbumCoverData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE means a row that conflicts on a key constraint is deleted and
                // the new one written, so saving a second cover for the same album key overwrites
                // the old path instead of throwing.
                return "INSERT OR REPLACE INTO `album_cover_data_table` (`albumId`,`coverPath`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final AlbumCoverData entity) {
                // Parameters are 1-based and follow the column list in the query, so 1 is albumId
                // and 2 is coverPath; a Java null is bound as SQL NULL.
                if (entity.getAlbumId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAlbumId());
                }
                if (entity.getCoverPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCoverPath());
                }
            }
        };
        // The delete matches on albumId only, so the coverPath in the passed object is ignored and
        // any object with the right albumId removes the stored row.
        this.__deletionAdapterOfAlbumCoverData = new EntityDeletionOrUpdateAdapter<AlbumCoverData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `album_cover_data_table` WHERE `albumId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final AlbumCoverData entity) {
                // A null albumId binds NULL, and `albumId = NULL` is never true in SQL, so such an
                // entity deletes nothing.
                if (entity.getAlbumId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAlbumId());
                }
            }
        };
    }

    @Override
    public long insert(final AlbumCoverData albumCover) {
        // Room's guard that throws if this blocking call is made from inside a suspending
        // (coroutine) transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the written row; if the adapter throws,
            // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert
            // back.
            final long _result = __insertionAdapterOfAlbumCoverData.insertAndReturnId(albumCover);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<? extends AlbumCoverData> albumCovers) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction: three covers mean three runs of one compiled
            // statement and one commit, an exception on any of them rolls back all three, and an
            // empty list commits nothing.
            __insertionAdapterOfAlbumCoverData.insert(albumCovers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public AlbumCoverData findByAlbumId(final String albumId) {
        final String _sql = "select * from album_cover_data_table where albumId = ?";
        // Borrows a pooled query with one argument slot; it must be released in finally, after the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (albumId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, albumId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name and throw if the result lacks that column.
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
            final AlbumCoverData _result;
            // Only the first row is read; when no row matches, the result is null rather than an
            // exception.
            if (_cursor.moveToFirst()) {
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpCoverPath;
                if (_cursor.isNull(_cursorIndexOfCoverPath)) {
                    _tmpCoverPath = null;
                } else {
                    _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
                }
                _result = new AlbumCoverData(_tmpAlbumId,_tmpCoverPath);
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
    public List<AlbumCoverData> getAllAlbumCovers() {
        final String _sql = "select * from album_cover_data_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
            final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
            // Presized to the row count; an empty table yields an empty list, never null.
            final List<AlbumCoverData> _result = new ArrayList<AlbumCoverData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AlbumCoverData _item;
                final String _tmpAlbumId;
                if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                    _tmpAlbumId = null;
                } else {
                    _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                }
                final String _tmpCoverPath;
                if (_cursor.isNull(_cursorIndexOfCoverPath)) {
                    _tmpCoverPath = null;
                } else {
                    _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
                }
                _item = new AlbumCoverData(_tmpAlbumId,_tmpCoverPath);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(final AlbumCoverData albumCover) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds this entity's albumId and runs the DELETE; no error is raised when no
            // row matches.
            __deletionAdapterOfAlbumCoverData.handle(albumCover);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empty list: no type converters are needed, because both columns are bound and read as plain
    // strings.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
