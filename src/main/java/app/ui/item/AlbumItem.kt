/*
 * Adapts an AlbumData record into display fields, copying its name and song count and deriving an
 * album art content URI from the album id once, at construction.
 */
package app.ui.item

import android.content.ContentUris
import android.net.Uri
import app.data.model.AlbumData

class AlbumItem(data: AlbumData) {

    val data: AlbumData = data

    val name: String = data.albumName

    val songCount: Int = data.countSongs
    val artist: String = data.coverImagePath
    /**
     * Any exception while building the URI leaves artUri null.
     */
    val artUri: Uri? = try {
        buildArtUri(data.albumId)
    } catch (e: Exception) {
        null
    }

    // Content URI of the album art stored by the media provider
    fun buildArtUri(albumId: Long): Uri? {
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId)
    }
}
