/*
 * Holds a browse result and its children list as a suspendable callable; each invoke hands the
 * stored list to sendResult.
 */
package app.browse

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat

internal class SendChildrenResult3(
    private val result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>,
    private val items: ArrayList<MediaBrowserCompat.MediaItem>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        result.sendResult(items)
    }
}
