/*
 * Pairs a browse result with a prepared item list as a suspend function that, when invoked,
 * delivers the list through sendResult.
 */
package app.browse

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat

internal class SendChildrenResult2(
    private val result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>,
    private val items: ArrayList<MediaBrowserCompat.MediaItem>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        result.sendResult(items)
    }
}
