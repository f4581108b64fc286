/*
 * Shows an added-to-queue toast.
 */
package playback

import android.content.Context
import com.lorvevex.musicplayer.R
import app.util.ToastUtils

internal class AddToQueueToastCoroutine internal constructor(
    private val count: Int,
    private val context: Context
) {
    fun run() {
        // Exactly 1 shows the plain string; any other count, including 0, gets a prefix, so 3
        // shows "3 " followed by the string.
        if (count == 1) {
            val msg = context.getString(R.string.added_to_queue)
            ToastUtils.showToast(msg)
        } else {
            ToastUtils.showToast(count.toString() + " " + context.getString(R.string.added_to_queue))
        }
    }
}
