/*
 * Saves the chosen repeat mode in private shared preferences, and applies it to the player through
 * PlayMusicManager when it is read back. setRepeatMode only stores the value, so the player
 * changes on the next getRepeatMode call.
 */
package app.browse

import android.content.Context
import android.content.SharedPreferences

class RepeatModeStore {
    private val prefsName = "player.settings.app.settings.preference"
    private val repeatModeKey = "settings.repeat.mode.key"
    private val randomModeKey = "settings.random.mode.key"

    private fun Context.getPreferences(): SharedPreferences =
        applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * Maps stored 1, 2 and any other value to ExoPlayer repeat modes 0, 1 and 2 (off, one, all),
     * returning NONE, ONE or ALL. With nothing stored, the default is NONE.
     */
    fun getRepeatMode(context: Context) = context.getPreferences().getInt(repeatModeKey, RepeatMode.NONE.value).let {
        when (it) {
            1 -> {
                PlayMusicManager.getInstance().setRepeatMode(0)
                RepeatMode.NONE
            }
            2 -> {
                PlayMusicManager.getInstance().setRepeatMode(1)
                RepeatMode.ONE
            }
            else -> {
                PlayMusicManager.getInstance().setRepeatMode(2)
                RepeatMode.ALL
            }
        }
    }

    /**
     * Does not touch the player; the new mode takes effect there only when getRepeatMode runs.
     */
    fun setRepeatMode(context: Context, repeatMode: RepeatMode) {
        context.getPreferences().edit()?.also { editor ->
            editor.putInt(repeatModeKey, repeatMode.value)
            editor.apply()
        }
    }

    companion object RepeatModeStoreFactory {
        private var instance: RepeatModeStore? = null
        /**
         * Created on the first call and reused afterwards.
         */
        fun getInstance() =
            if (instance == null) {
                RepeatModeStore().also { instance = it }
            } else {
                instance!!
            }
    }
}
