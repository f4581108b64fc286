/*
 * Holds one search hit of any MediaType with its display text and ids, and builds coverUri once
 * from albumId at construction.
 */
package app.ui.item

import android.content.ContentUris
import android.net.Uri
import app.data.model.MediaType

class SearchResultItem(
    val searchType: MediaType,
    val id: String,
    val title: String,
    val subTitle: String,
    val coverImagePath: String,
    val albumId: Long,
    val bitrate: Long
) {


    /**
     * Falls back to null if building the URI throws.
     */
    val coverUri: Uri? = try {
        buildArtUri(albumId)
    } catch (e: Exception) {
        null
    }

    // Content URI of the album art stored by the media provider
    fun buildArtUri(albumId: Long): Uri? {
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId)
    }
}
