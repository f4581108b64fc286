/*
 * Records hidden folders in folder_hide_data_table through Room, storing each HideFolderData as
 * folderPath, folderName and an integer count. Insert, bulk insert and both deletes run inside
 * transactions that roll back on any exception, and the read returns every stored row in one list.
 * A folder can be removed either from a whole HideFolderData, matched on folderPath, or from a
 * bare path string through one reusable compiled statement. Every database method blocks the
 * caller and first checks that it is not inside a suspending Room transaction.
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

import app.data.model.HideFolderData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderHideDaoImpl extends FolderHideDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<HideFolderData> __insertionAdapterOfHideFolderData;

    public final EntityDeletionOrUpdateAdapter<HideFolderData> __deletionAdapterOfHideFolderData;

    // Reusable compiled DELETE; deleteByFolderPath acquires it and releases it on each call.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByFolderPath;

    public FolderHideDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHideFolderData = new EntityInsertionAdapter<HideFolderData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE means hiding a folder that conflicts on a key replaces the
                // stored name and count instead of failing.
                return "INSERT OR REPLACE INTO `folder_hide_data_table` (`folderPath`,`folderName`,`count`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final HideFolderData entity) {
                if (entity.getFolderPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getFolderPath());
                }
                if (entity.getFolderName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFolderName());
                }
                // count comes from a primitive int getter, so it needs no null check and is bound
                // with bindLong; a count of 42 is stored as the integer 42.
                statement.bindLong(3, entity.getCount());
            }
        };
        this.__deletionAdapterOfHideFolderData = new EntityDeletionOrUpdateAdapter<HideFolderData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Only folderPath identifies the row to delete; folderName and count in the passed
                // object are ignored.
                return "DELETE FROM `folder_hide_data_table` WHERE `folderPath` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final HideFolderData entity) {
                if (entity.getFolderPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getFolderPath());
                }
            }
        };
        this.__preparedStmtOfDeleteByFolderPath = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "delete from folder_hide_data_table where folderPath=?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final HideFolderData folder) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid; endTransaction in finally commits only because
            // setTransactionSuccessful ran, and otherwise rolls the insert back.
            final long _result = __insertionAdapterOfHideFolderData.insertAndReturnId(folder);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<? extends HideFolderData> folders) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A single transaction covers the whole list, so hiding ten folders costs one commit,
            // and a failure on any of them leaves none of the ten stored.
            __insertionAdapterOfHideFolderData.insert(folders);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<HideFolderData> getAllHiddenFolders() {
        final String _sql = "select * from folder_hide_data_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folderPath");
            final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
            // All three indexes are looked up once before the loop; a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final List<HideFolderData> _result = new ArrayList<HideFolderData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HideFolderData _item;
                final String _tmpFolderPath;
                if (_cursor.isNull(_cursorIndexOfFolderPath)) {
                    _tmpFolderPath = null;
                } else {
                    _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
                }
                final String _tmpFolderName;
                if (_cursor.isNull(_cursorIndexOfFolderName)) {
                    _tmpFolderName = null;
                } else {
                    _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
                }
                final int _tmpCount;
                // Read without a null check, to match the primitive int it was written from.
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                _item = new HideFolderData(_tmpFolderPath,_tmpFolderName,_tmpCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByFolderPath(final String folderPath) {
        __db.assertNotSuspendingTransaction();
        // May hand back the cached compiled statement; release in finally returns it even if the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFolderPath.acquire();
        int _argIndex = 1;
        // A null folderPath binds NULL, which matches no row, so the call deletes nothing.
        if (folderPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, folderPath);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByFolderPath.release(_stmt);
        }
    }

    @Override
    public void delete(final HideFolderData folder) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's folderPath and runs the DELETE; no error is raised when
            // nothing matches.
            __deletionAdapterOfHideFolderData.handle(folder);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empty list: the columns are two strings and an int, so no type converter is needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
