/*
 * Keeps the now-playing song path and play state in private shared preferences and combines them
 * with the live player's state. getSongPath prefers the player's current song and uses the stored
 * path only when there is none. loadNowPlayingSong then loads song data for that path from the
 * repository. clearSongPath blanks the path and also resets the saved state to false. One lazily
 * created instance is shared through getInstance.
 */
package app.player

import android.content.Context
import android.content.SharedPreferences
import app.browse.PlayMusicManager
import app.data.model.SongData
import playback.SongRepository
import com.lorvevex.musicplayer.MainApplication

class NowPlayingPrefs {
    val prefsName = "main.app.preference"
    val songPathKey = "now.playing.song.path.key"
    val songStateKey = "now.playing.song.state.key"

    fun getPrefs(): SharedPreferences {
        return MainApplication.instance.applicationContext.getSharedPreferences(
            prefsName,
            Context.MODE_PRIVATE
        )
    }

    fun isPlaying(): Boolean {
        return PlayMusicManager.getInstance().isPlaying()
    }

    /**
     * Reads the player's current song, falling back to the stored path; it returns an empty string
     * when neither is available.
     */
    fun getSongPath(): String {
        val song = PlayMusicManager.getInstance().getCurrentSong()
        return song?.songPath ?: getPrefs().getString(songPathKey, "") ?: ""
    }

    fun saveSongState(songState: Boolean) {
        val editor = getPrefs().edit()
        editor?.apply {
            putBoolean(songStateKey, songState)
            apply()
        }
    }

    fun saveSongPath(songPath: String) {
        val editor = getPrefs().edit()
        editor?.apply {
            putString(songPathKey, songPath)
            apply()
        }
    }

    suspend fun loadNowPlayingSong(context: Context): SongData? {
        val songPath = getSongPath()
        // A path shorter than five characters, including the empty result when no path is known,
        // loads nothing and returns null.
        if (songPath.length < 5) {
            return null
        }
        return SongRepository.getInstance().loadSongData(context, songPath)
    }

    fun clearSongPath() {
        val editor = getPrefs().edit()
        editor?.apply {
            putString(songPathKey, "")
            apply()
        }
        // Clearing the path also records the song as not playing.
        saveSongState(false)
    }

    companion object {
        private var instance: NowPlayingPrefs? = null
        /**
         * The instance is created on the first call and then reused.
         */
        fun getInstance(): NowPlayingPrefs {
            if (instance == null) {
                instance = NowPlayingPrefs()
            }
            return instance!!
        }
    }
}
