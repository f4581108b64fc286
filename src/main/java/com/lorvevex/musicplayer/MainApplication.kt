/*
 * Sets up the app process: it opens the song database, registers receivers for headset plug,
 * screen on/off and audio-becoming-noisy broadcasts, and installs a MediaLoader data source that
 * answers the player's queries from SongRepository. Each list query loads every song and matches
 * entries by songPath. The result keeps the order of the playlist, history or favorites list and
 * drops entries that have no matching song. Lifecycle callbacks count started activities to tell
 * whether any is visible, and the companion publishes this instance, which must be set before
 * anything reads appContext.
 */
package com.lorvevex.musicplayer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import com.lorvevex.musicplayer.data_base.SongDataBase
import com.lorvevex.musicplayer.ui.NowPlayingActivity
import com.lorvevex.musicplayer.utils.HeadsetPlugBroadcastReceiver
import com.lorvevex.musicplayer.utils.ScreenStateReceiver
import app.control.CacheCleaner
import app.ext.runOnIO
import app.ext.runOnMain
import app.data.model.toSongData
import event.ClosePlayerEvent
import event.PlayHistoryEvent
import app.util.Logger
import app.info.PlaylistInfoData
import app.info.SongInfoData
import app.media.MediaLoader
import app.player.NoisyReceiver
import app.player.NowPlayingPrefs
import org.greenrobot.eventbus.EventBus
import playback.SongRepository

class MainApplication : Application() {

    var isRunning = false
    var isReady = false
    val requestCode = 2003
    /**
     * Goes up in onActivityStarted and down in onActivityStopped, so any value above zero means at
     * least one activity is between start and stop.
     */
    private var startedActivities = 0

    /** True while an activity of the app is started (PlayerControlBroadcastReceiver reads it). */
    val isForeground: Boolean
        get() = startedActivities > 0

    /** A song must not start by itself while a call holds the audio (ExoAudioPlayer reads it). */
    fun isPauseRequired(): Boolean {
        // Read on each call, so the answer follows the current audio mode rather than the mode at
        // startup.
        val mode = (getSystemService(AUDIO_SERVICE) as AudioManager).mode
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION
    }

    /**
     * Each call registers a new NoisyReceiver; onCreate makes the only call shown here.
     */
    fun registerNoisyReceiver() {
        val filter = IntentFilter("android.media.AUDIO_BECOMING_NOISY")
        registerReceiver(NoisyReceiver(), filter)
    }

    override fun onCreate() {
        super.onCreate()
        // The returned database is not kept, so the call only makes the database set up at
        // startup.
        SongDataBase.getDatabase(this)
        // Set before the player callback is installed, since getSongCoverImage reaches the context
        // through appContext, and reading this lateinit field earlier throws
        // UninitializedPropertyAccessException.
        instance = this

        // These receivers are registered on the application context, and nothing here unregisters
        // them.
        val filter = IntentFilter("android.intent.action.HEADSET_PLUG")
        registerReceiver(HeadsetPlugBroadcastReceiver(), filter)
        val filter1 = IntentFilter("android.intent.action.SCREEN_ON")
        filter1.addAction("android.intent.action.SCREEN_OFF")
        registerReceiver(ScreenStateReceiver(), filter1)

        // Replaces the data source on the shared MediaLoader; the player calls the methods below
        // to fill its lists and to report playback.
        MediaLoader.getOrCreateInstance().dataSource = object : MediaLoader.MediaDataSource {

            override suspend fun getAllPlaylistInfo(): ArrayList<PlaylistInfoData> {
                val outList = ArrayList<PlaylistInfoData>()
                val playlists = SongRepository.getInstance().getAllPlaylists(this@MainApplication)
                for (playlist in playlists) {
                    outList.add(PlaylistInfoData(playlist.playlistId, playlist.playlistName, playlist.coverImagePath))
                }
                return outList
            }

            // For each playlist entry, scans all songs and takes the first one with the same path,
            // so the output follows playlist order. Example: a playlist of three paths where one
            // song no longer exists yields two items.
            override suspend fun getSongInPlaylist(playlistId: Int): ArrayList<SongInfoData> {
                val songInPlaylistDataList =
                    SongRepository.getInstance().getSongsInPlaylist(this@MainApplication, playlistId)
                val allSong = SongRepository.getInstance().getAllSongs()
                val result = ArrayList<SongInfoData>()
                for (songInPlaylist in songInPlaylistDataList) {
                    for (song in allSong) {
                        if (song.songPath == songInPlaylist.songPath) {
                            result.add(song.toSongInfoData())
                            break
                        }
                    }
                }
                return result
            }

            // The cache call and the log run on the caller's thread. History and the saved path
            // are written on the IO dispatcher, and the event is posted on main only after both
            // writes, so listeners reload an updated history.
            override fun savePlayedSong(songInfoData: SongInfoData) {
                Logger.logInfo("on change song = " + songInfoData.songName + "_____thumb = " + songInfoData.coverImagePath)
                CacheCleaner.cache(songInfoData.toSongData())
                runOnIO {
                    SongRepository.getInstance().addPlayHistory(this@MainApplication, songInfoData.songPath)
                    NowPlayingPrefs.getInstance().saveSongPath(songInfoData.songPath)
                    runOnMain {
                        PlayHistoryEvent.notifyChanged()
                    }
                }
            }

            // Builds the intent that opens NowPlayingActivity, with FROM_NOTIFICATION set so that
            // activity can tell it was opened this way.
            override fun buildServiceIntent(context: Context): Intent {
                val intent = Intent(context, NowPlayingActivity::class.java)
                intent.putExtra("FROM_NOTIFICATION", true)
                return intent
            }

            override suspend fun getAlbumArtPath(songPath: String): String {
                // Returns an empty string when the repository has no cover for the path.
                val cover = SongRepository.getInstance().getSongCover(appContext, songPath)
                return cover?.coverPath ?: ""
            }

            override suspend fun getMostPlaySongs(): ArrayList<SongInfoData> {
                val allSong = SongRepository.getInstance().getAllSongs()
                val histories = SongRepository.getInstance().getPlayHistory(this@MainApplication)
                val result = ArrayList<SongInfoData>()
                // Highest play count first. Example: counts 5, 2 and 9 give the order 9, 5, 2.
                for (history in histories.sortedByDescending { it.count }) {
                    for (song in allSong) {
                        if (history.songPath == song.songPath) {
                            result.add(song.toSongInfoData())
                            break
                        }
                    }
                }
                return result
            }

            override suspend fun getRecentlySongs(): ArrayList<SongInfoData> {
                val allSong = SongRepository.getInstance().getAllSongs()
                val histories = SongRepository.getInstance().getPlayHistory(this@MainApplication)
                val result = ArrayList<SongInfoData>()
                // Newest timestamp first, so the last played song leads the list.
                for (history in histories.sortedByDescending { it.timestamp }) {
                    for (song in allSong) {
                        if (history.songPath == song.songPath) {
                            result.add(song.toSongInfoData())
                            break
                        }
                    }
                }
                return result
            }

            // Tells subscribers to close the player and marks playback as stopped in CacheCleaner.
            override fun release() {
                EventBus.getDefault().post(ClosePlayerEvent())
                CacheCleaner.updatePlayingState(false)
            }

            override suspend fun getLastAddedSongs(): ArrayList<SongInfoData> {
                val allSong = SongRepository.getInstance().getAllSongs()
                // At most the first 20 songs of the list
                var count = 20
                // count becomes min(size, 20). With 7 songs all 7 are taken, with 50 songs indices
                // 0 to 19 are taken, and an empty list gives an empty result.
                if (allSong.size <= 20) {
                    count = allSong.size
                }
                val result = ArrayList<SongInfoData>()
                for (index in 0 until count) {
                    result.add(allSong[index].toSongInfoData())
                }
                return result
            }

            override suspend fun getFavoriteSongs(): ArrayList<SongInfoData> {
                val allFavoriteSongData = SongRepository.getInstance().getFavoriteSongs(this@MainApplication)
                val allSong = SongRepository.getInstance().getAllSongs()
                val result = ArrayList<SongInfoData>()
                // Output follows the order of the favorites list, not the order of the song list.
                for (favorite in allFavoriteSongData) {
                    for (song in allSong) {
                        if (song.songPath == favorite.songPath) {
                            result.add(song.toSongInfoData())
                            break
                        }
                    }
                }
                return result
            }

            // Forwards the player's position and duration unchanged to CacheCleaner.
            override fun updateProgress(position: Long, duration: Long) {
                CacheCleaner.updateProgress(position, duration)
            }

            override fun setPlaying(isPlaying: Boolean) {
                CacheCleaner.updatePlayingState(isPlaying)
            }
        }

        registerNoisyReceiver()
        // When one activity opens another, Android starts the new one before it stops the old one,
        // so the count goes 1, 2, 1 and isForeground stays true during the switch.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { startedActivities++ }
            override fun onActivityStopped(activity: Activity) { startedActivities-- }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MainApplication

        /**
         * Each read goes through instance, so it has the same startup requirement.
         */
        val appContext: Context
            get() = instance.applicationContext

        /**
         * getAppState and getPlaybackState both return the same application object.
         */
        fun getAppState() = instance

        fun getPlaybackState() = instance
    }
}
