// Stand-in for the device's media database (MediaStore): Robolectric has no MediaStore provider.
// It keeps the audio rows in SQLite and answers the app's queries, inserts, updates, deletes and file opens on
// content://media/...; scan(folder) fills it from the audio files of a folder, tags read from the files.
// It also stands for the device's media scanner (ACTION_MEDIA_SCANNER_SCAN_FILE adds or drops a file's row)
// and for the system's delete confirmation (createDeleteRequest; approve() is the user's "Allow").
package mediastore

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Audio.Media as A
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import java.io.File
import java.io.FileNotFoundException

class MediaStoreStandIn : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private var requests = 0

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (${A._ID} INTEGER PRIMARY KEY AUTOINCREMENT, ${A.DATA} TEXT UNIQUE, " +
                "${A.DISPLAY_NAME} TEXT, ${A.TITLE} TEXT, ${A.ALBUM} TEXT, ${A.ALBUM_ID} INTEGER, " +
                "${A.ARTIST} TEXT, ${A.ARTIST_ID} INTEGER, ${A.DURATION} INTEGER, ${A.SIZE} INTEGER, " +
                "${A.DATE_ADDED} INTEGER, ${A.DATE_MODIFIED} INTEGER, ${A.MIME_TYPE} TEXT, ${A.YEAR} INTEGER, " +
                "${A.IS_MUSIC} INTEGER DEFAULT 1, ${A.IS_RINGTONE} INTEGER DEFAULT 0, " +
                "${A.IS_ALARM} INTEGER DEFAULT 0, ${A.IS_NOTIFICATION} INTEGER DEFAULT 0)"
        )
        context?.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val file = File(intent.data?.path ?: return)
                if (file.exists()) insert(A.EXTERNAL_CONTENT_URI, rowOf(file))
                else delete(A.EXTERNAL_CONTENT_URI, "${A.DATA} = ?", arrayOf(file.absolutePath))
            }
        }, IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply { addDataScheme("file") })
        return true
    }

    /** MediaStore.createDeleteRequest: a pending intent for the confirmation, which approve() answers. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != "create_delete_request") return null
        val confirm = Intent(DELETE_CONFIRMATION).putExtras(extras ?: Bundle())
        return Bundle().apply {
            // each request its own: a request code of its own keeps an earlier one's intent from being reused
            putParcelable("result", PendingIntent.getActivity(context, requests++, confirm, PendingIntent.FLAG_IMMUTABLE))
        }
    }

    /** content://media/<volume>/audio/media[/id] and content://media/<volume>/file[/id] name the same rows. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return selection to args
        val sel = if (selection.isNullOrEmpty()) "${A._ID} = ?" else "($selection) AND ${A._ID} = ?"
        return sel to ((args ?: emptyArray()) + id.toString())
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor {
        val (sel, args) = where(uri, selection, selectionArgs)
        return db.query("files", projection, sel, args, null, null, sortOrder?.ifEmpty { null })
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val row = ContentValues(values ?: ContentValues())
        val now = System.currentTimeMillis() / 1000
        if (!row.containsKey(A.DATE_ADDED)) row.put(A.DATE_ADDED, now)
        if (!row.containsKey(A.DATE_MODIFIED)) row.put(A.DATE_MODIFIED, now)
        row.getAsString(A.ALBUM)?.let { row.put(A.ALBUM_ID, idOf(A.ALBUM, A.ALBUM_ID, it)) }
        row.getAsString(A.ARTIST)?.let { row.put(A.ARTIST_ID, idOf(A.ARTIST, A.ARTIST_ID, it)) }
        val id = db.insertWithOnConflict("files", null, row, SQLiteDatabase.CONFLICT_REPLACE)
        if (id < 0) return null
        context?.contentResolver?.notifyChange(uri, null)
        return ContentUris.withAppendedId(A.EXTERNAL_CONTENT_URI, id)
    }

    /** The id an album or artist name already has, or a new one. */
    private fun idOf(nameColumn: String, idColumn: String, name: String): Long {
        db.rawQuery("SELECT $idColumn FROM files WHERE $nameColumn = ? LIMIT 1", arrayOf(name)).use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        db.rawQuery("SELECT IFNULL(MAX($idColumn), 0) + 1 FROM files", null).use { it.moveToFirst(); return it.getLong(0) }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val (sel, args) = where(uri, selection, selectionArgs)
        return db.update("files", values, sel, args)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (sel, args) = where(uri, selection, selectionArgs)
        return db.delete("files", sel, args)
    }

    override fun getType(uri: Uri): String? = null

    /** A row's file; a row inserted without one gets a file of its name in the Music folder, as on a device. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val (path, name) = query(uri, arrayOf(A.DATA, A.DISPLAY_NAME), null, null, null).use {
            if (!it.moveToFirst()) throw FileNotFoundException(uri.toString())
            it.getString(0) to it.getString(1)
        }
        val file = path?.let(::File) ?: File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), name).also {
            it.parentFile?.mkdirs()
            update(uri, ContentValues().apply { put(A.DATA, it.absolutePath) }, null, null)
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    companion object {
        const val DELETE_CONFIRMATION = "mediastore.DELETE_CONFIRMATION"

        /** The user allows the delete request [confirmation]: its files and their rows go. */
        fun approve(context: Context, confirmation: Intent) {
            val uris = confirmation.extras?.getParcelable<ClipData>("clip_data") ?: return
            for (i in 0 until uris.itemCount) {
                val uri = uris.getItemAt(i).uri
                context.contentResolver.query(uri, arrayOf(A.DATA), null, null, null)?.use {
                    if (it.moveToFirst()) File(it.getString(0)).delete()
                }
                context.contentResolver.delete(uri, null, null)
            }
        }

        /** jaudiotagger reports every chunk it reads at INFO: keep it quiet. */
        private val tagLog: java.util.logging.Logger =
            java.util.logging.Logger.getLogger("org.jaudiotagger").apply { level = java.util.logging.Level.WARNING }
        private val AUDIO = setOf("mp3", "wav", "flac", "ogg", "m4a", "aac", "opus", "wma")

        /** Adds every audio file under [folder] with the tags read from it; returns how many were added. */
        fun scan(context: Context, folder: File): Int =
            folder.walkTopDown().filter { it.isFile && it.extension.lowercase() in AUDIO }.sortedBy { it.path }
                .count { context.contentResolver.insert(A.EXTERNAL_CONTENT_URI, rowOf(it)) != null }

        fun rowOf(file: File): ContentValues = ContentValues().apply {
            val audio = runCatching { AudioFileIO.read(file) }.getOrNull()
            val tag = audio?.tag
            fun field(key: FieldKey) = runCatching { tag?.getFirst(key) }.getOrNull()?.takeIf { it.isNotBlank() }
            put(A.DATA, file.absolutePath)
            put(A.DISPLAY_NAME, file.name)
            put(A.TITLE, field(FieldKey.TITLE) ?: file.nameWithoutExtension)
            put(A.ALBUM, field(FieldKey.ALBUM) ?: file.parentFile?.name ?: "<unknown>")
            put(A.ARTIST, field(FieldKey.ARTIST) ?: "<unknown>")
            put(A.YEAR, field(FieldKey.YEAR)?.take(4)?.toIntOrNull())
            put(A.DURATION, (audio?.audioHeader?.preciseTrackLength?.times(1000))?.toLong() ?: 0L)
            put(A.SIZE, file.length())
            put(A.DATE_ADDED, file.lastModified() / 1000)
            put(A.MIME_TYPE, "audio/" + file.extension.lowercase())
        }
    }
}
