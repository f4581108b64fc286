package app.ui.item

import android.content.ContentUris
import android.net.Uri
import app.data.model.ArtistData

class ArtistItem(data: ArtistData) {

    val data: ArtistData = data

    val name: String = data.artistName
    val songCount: Int = data.numberSong
    /**
     * Art is looked up by data.albumId; any exception while building the URI yields null instead.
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
