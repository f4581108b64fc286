/*
 * Collects the fixed values for the media browse tree: node IDs, the Android extra keys for search
 * and content-style hints, list and grid style values, artwork URI prefixes, and the prefixed IDs
 * of library entries.
 */
package app.browse

object BrowseConstants {
    // Browse IDs
    const val ROOT_ID = "__root__"
    const val ALBUMS_ID = "__ALBUMS__"
    const val ARTIST_ID = "__ARTIST__"
    const val PLAYLIST_ID = "__PLAYLIST__"
    const val LIBRARY_ID = "__LIBRARY__"

    // Bundle keys
    const val SEARCH_SUPPORTED_KEY = "android.media.browse.SEARCH_SUPPORTED"

    // Content style
    const val CONTENT_STYLE_BROWSABLE_HINT = "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT"
    const val CONTENT_STYLE_PLAYABLE_HINT = "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT"
    const val CONTENT_STYLE_SUPPORTED_KEY = "android.media.browse.CONTENT_STYLE_SUPPORTED"

    // Item style
    const val ITEM_STYLE_LIST = 1
    const val ITEM_STYLE_GRID = 2

    // Resources
    const val ART_RESOURCE_PREFIX = "android.resource://player.example/drawable/"
    const val ALBUM_ART_URI_PREFIX = "content://media/external/audio/albumart"

    // Prefixes
    const val ALBUM_PREFIX = "album:"
    const val ARTIST_PREFIX = "artist:"
    const val PLAYLIST_PREFIX = "playlist:"
    const val LIBRARY_PREFIX = "library:"

    // Library items
    const val LIBRARY_SHUFFLE = "${LIBRARY_PREFIX}shuffle"
    const val LIBRARY_FAVORITE = "${LIBRARY_PREFIX}favorite"
    const val LIBRARY_RECENTLY = "${LIBRARY_PREFIX}recently"
    const val LIBRARY_MOST_PLAYED = "${LIBRARY_PREFIX}most_play"
    const val LIBRARY_LAST_ADDED = "${LIBRARY_PREFIX}last_added"
}
