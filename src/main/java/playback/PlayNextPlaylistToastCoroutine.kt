/*
 * Shows a toast saying the songs were added to play next.
 */
package playback

import android.content.Context
import com.lorvevex.musicplayer.R
import app.data.model.SongData
import app.util.ToastUtils

internal class PlayNextPlaylistToastCoroutine internal constructor(
    private val songs: ArrayList<SongData>,
    private val context: Context
) {
    fun run() {
        // A list of exactly one shows the bare string; any other size, even 0, is prefixed, so 4
        // songs show "4 " before it.
        if (songs.size == 1) {
            ToastUtils.showToast(context.getString(R.string.added_to_next_playlist))
        } else {
            ToastUtils.showToast(songs.size.toString() + " " + context.getString(R.string.added_to_next_playlist))
        }
    }
}
