/*
 * Bundles a browse result with its item list into a suspend function whose invocation passes that
 * list to the result's sendResult.
 */
package app.browse

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat

internal class SendChildrenResult4(
    private val result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>,
    private val items: ArrayList<MediaBrowserCompat.MediaItem>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        result.sendResult(items)
    }
}
