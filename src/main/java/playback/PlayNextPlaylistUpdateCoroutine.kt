/*
 * Converts the songs to media items and passes them with the context to the shared
 * PlayMusicManager to play next.
 */
package playback

import android.content.Context
import app.browse.PlayMusicManager
import app.ext.toMediaItems
import app.data.model.SongData

internal class PlayNextPlaylistUpdateCoroutine internal constructor(
    private val context: Context,
    private val songs: ArrayList<SongData>
) {
    fun run() {
        PlayMusicManager.getInstance().addSongsToPlayNext(context, songs.toMediaItems())
    }
}
