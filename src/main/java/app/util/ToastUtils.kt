/*
 * Shows a short toast with the given text, using the application instance as context.
 */
package app.util

import android.widget.Toast
import com.lorvevex.musicplayer.MainApplication

/**
 * Toast 提示框
 */
object ToastUtils {
    fun showToast(str: String) {
        Toast.makeText(MainApplication.instance, str, Toast.LENGTH_SHORT)
            .show()
    }
}
