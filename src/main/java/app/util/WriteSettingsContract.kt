/*
 * Opens the system screen where the user lets this package modify system settings, through the
 * Activity Result API. The input number never reaches the intent, and every result parses to 1
 * whatever the resultCode.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

class WriteSettingsContract : ActivityResultContract<Int?, Int?>() {
    fun createWriteSettingsIntent(context: Context, input: Int): Intent {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.data = Uri.parse("package:com.lorvevex.musicplayer")
        return intent
    }

    override fun createIntent(context: Context, input: Int?): Intent {
        // input!! throws when launched with a null argument.
        return createWriteSettingsIntent(context, input!!)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int? {
        return 1
    }
}
