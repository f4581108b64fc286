/*
 * Reads and writes rows of tags_edited_data_table through Room. The constructor builds two entity
 * adapters that hold the insert and delete SQL and bind a SongTagsData's fields to it. Each write
 * runs in its own transaction, which commits only if the adapter returns. Both queries borrow a
 * pooled RoomSQLiteQuery, run it on the calling thread and map the cursor through readRows, then
 * close the cursor and give the query back.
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

import app.data.model.SongTagsData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Access to tags_edited_data_table, the tags a user edited for a song, keyed by songPath. Written
 * in the shape of Room's generated code; all methods are synchronous.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagsEditedDaoImpl extends TagsEditedDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<SongTagsData> __insertionAdapterOfSongTagsData;

    public final EntityDeletionOrUpdateAdapter<SongTagsData> __deletionAdapterOfSongTagsData;

    public TagsEditedDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSongTagsData = new EntityInsertionAdapter<SongTagsData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE makes an insert that clashes with an existing row's unique key
                // overwrite that row instead of failing, so saving tags for the same song again
                // replaces them.
                return "INSERT OR REPLACE INTO `tags_edited_data_table` (`songPath`,`songName`,`artist`,`album`,`coverImagePath`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final SongTagsData entity) {
                // Parameters are 1-based and follow the column order of the INSERT, from songPath
                // at 1 to coverImagePath at 5.
                statement.bindString(1, entity.getSongPath());
                statement.bindString(2, entity.getSongName());
                statement.bindString(3, entity.getArtist());
                statement.bindString(4, entity.getAlbum());
                statement.bindString(5, entity.getCoverImagePath());
            }
        };
        this.__deletionAdapterOfSongTagsData = new EntityDeletionOrUpdateAdapter<SongTagsData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Only songPath is matched, so deleting with a SongTagsData whose other fields
                // differ from the stored row still removes that row.
                return "DELETE FROM `tags_edited_data_table` WHERE `songPath` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final SongTagsData entity) {
                statement.bindString(1, entity.getSongPath());
            }
        };
    }

    @Override
    public long insert(final SongTagsData songTags) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid SQLite gives the written row. setTransactionSuccessful runs only
            // if this returns, so a thrown error lets endTransaction roll back.
            final long _result = __insertionAdapterOfSongTagsData.insertAndReturnId(songTags);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<? extends SongTagsData> songTags) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in under one transaction, so if one fails, endTransaction rolls back the
            // ones before it; an empty list writes nothing.
            __insertionAdapterOfSongTagsData.insert(songTags);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final SongTagsData songTags) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed, which is dropped here; a song with no
            // stored row deletes nothing and raises no error.
            __deletionAdapterOfSongTagsData.handle(songTags);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public SongTagsData findEditedTagBySongPath(final String inSongPath) {
        final String _sql = "select * from tags_edited_data_table where songPath = ?";
        // Borrowed from Room's query pool with one bind slot; the finally block closes the cursor
        // and then releases the query, even if mapping throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, inSongPath);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<SongTagsData> _rows = readRows(_cursor);
            // Takes the first matching row, or null when none matches, as for a song whose tags
            // were never edited.
            return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SongTagsData> getAllEditedTags() {
        // There are no bind slots, and an empty table gives an empty list rather than null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tags_edited_data_table", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return readRows(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Resolves the five column indexes once, before the loop; getColumnIndexOrThrow throws
    // IllegalArgumentException if the cursor lacks any of them.
    private static List<SongTagsData> readRows(final Cursor _cursor) {
        final int _cursorIndexOfSongPath = CursorUtil.getColumnIndexOrThrow(_cursor, "songPath");
        final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
        final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
        final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
        final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImagePath");
        // Sized from the row count so the list doesn't grow while filling; a NULL column comes
        // back as a null String.
        final List<SongTagsData> _result = new ArrayList<SongTagsData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            _result.add(new SongTagsData(
                    _cursor.getString(_cursorIndexOfSongPath),
                    _cursor.getString(_cursorIndexOfSongName),
                    _cursor.getString(_cursorIndexOfArtist),
                    _cursor.getString(_cursorIndexOfAlbum),
                    _cursor.getString(_cursorIndexOfCoverImagePath)));
        }
        return _result;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
