/*
 * Wraps a browse result and its item list as a suspendable no-argument function; invoking it sends
 * that list to the result.
 */
package app.browse

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat

internal class SendChildrenResult1(
    private val result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>,
    private val items: ArrayList<MediaBrowserCompat.MediaItem>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        result.sendResult(items)
    }
}
