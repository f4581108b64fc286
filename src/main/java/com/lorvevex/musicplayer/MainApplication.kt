package com.lorvevex.musicplayer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.lorvevex.musicplayer.data_base.SongDataBase
import com.lorvevex.musicplayer.ui.NowPlayingActivity
import com.lorvevex.musicplayer.utils.HeadsetPlugBroadcastReceiver
import com.lorvevex.musicplayer.utils.ScreenStateReceiver
import control.PlaybackController
import coroutine.runInBackground
import coroutine.runOnMain
import entity.toSongData
import event.PlayHistoryEvent
import app.util.Logger
import model.PlaylistInfo
import app.info.SongInfoData
import player.MusicPlayer
import playback.PlaybackStateNotifier
import receiver.BecomingNoisyReceiver
import receiver.PlayingSongTracker
import repository.MusicRepository

class MainApplication : Application() {

    var isRunning = false
    var isReady = false
    val requestCode = 2003

    fun registerNoisyReceiver() {
        val filter = IntentFilter("android.media.AUDIO_BECOMING_NOISY")
        registerReceiver(BecomingNoisyReceiver(), filter)
    }

    override fun onCreate() {
        super.onCreate()
        SongDataBase.getInstance(this)
        // Set before the player callback is installed, since getSongCoverImage reaches the context
        // through getAppContext(), and reading this lateinit field earlier throws
        // UninitializedPropertyAccessException.
        instance = this

        val filter = IntentFilter("android.intent.action.HEADSET_PLUG")
        registerReceiver(HeadsetPlugBroadcastReceiver(), filter)
        val filter1 = IntentFilter("android.intent.action.SCREEN_ON")
        // A single receiver handles both screen-on and screen-off events.
        filter1.addAction("android.intent.action.SCREEN_OFF")
        registerReceiver(ScreenStateReceiver(), filter1)

        MusicPlayer.getInstance().setCallback(object : MusicPlayer.Callback {

            override suspend fun loadAllPlaylistInfo(): ArrayList<PlaylistInfo> {
                val outList = ArrayList<PlaylistInfo>()
                val playlists = MusicRepository.getInstance().getAllPlaylists(this@MainApplication)
                for (playlist in playlists) {
                    outList.add(PlaylistInfo(playlist.id, playlist.name, playlist.cover))
                }
                return outList
            }

            // The result follows playlist order. Entries whose path matches no song in the library
            // are dropped, and a path listed twice appears twice.
            override suspend fun getSongInPlaylist(playlistId: Int): ArrayList<SongInfoData> {
                val songInPlaylistDataList =
                    MusicRepository.getInstance().getSongsInPlaylist(this@MainApplication, playlistId)
                val allSong = MusicRepository.getInstance().getAllSongs()
                val result = ArrayList<SongInfoData>()
                for (songInPlaylist in songInPlaylistDataList) {
                    for (song in allSong) {
                        if (song.path == songInPlaylist.songPath) {
                            result.add(song.toSongInfoData())
                            break
                        }
                    }
                }
                return result
            }

            override fun onSongChange(songInfoData: SongInfoData) {
                Logger.d("on change song = " + songInfoData.title + "_____thumb = " + songInfoData.thumb)
                PlaybackStateNotifier.onSongChanged(songInfoData.toSongData())
                // The state notifier runs on the calling thread first. The history write and
                // tracker update run in the background, and listeners are told on the main thread
                // only after both have finished.
                runInBackground {
                    MusicRepository.getInstance().addPlayHistory(this@MainApplication, songInfoData.path)
                    PlayingSongTracker.getInstance().setPlayingSongPath(songInfoData.path)
                    runOnMain {
                        PlayHistoryEvent.notifyChanged()
                    }
                }
            }

            override fun getNotificationIntent(context: Context): Intent {
                val intent = Intent(context, NowPlayingActivity::class.java)
                intent.putExtra("FROM_NOTIFICATION", true)
                return intent
            }

            override suspend fun getSongCoverImage(songPath: String): String {
                val cover = MusicRepository.getInstance().getSongCover(getAppContext(), songPath)
                // Returns an empty string when the repository has no cover record for the path.
                return cover?.coverPath ?: ""
            }

            override suspend fun getMostPlaySongs(): ArrayList<SongInfoData> {
                val allSong = MusicRepository.getInstance().getAllSongs()
                val histories = MusicRepository.getInstance().getPlayHistory(this@MainApplication)
                val result = ArrayList<SongInfoData>()
                // Highest playCount comes first. History rows whose song is no longer in the
                // library are skipped, so the list can be shorter than the history.
                for (history in histories.sortedByDescending { it.playCount }) {
                    for (song in allSong) {
                        if (history.songPath == song.path) {
                            result.add(song.toSongInfoData())
                            break
                        }
                    }
                }
                return result
            }

            override suspend fun getRecentlySongs(): ArrayList<SongInfoData> {
                val allSong = MusicRepository.getInstance().getAllSongs()
                val histories = MusicRepository.getInstance().getPlayHistory(this@MainApplication)
                val result = ArrayList<SongInfoData>()
                // Most recent lastPlayedTime comes first. Paths with no matching song are skipped,
                // as with the most-played list.
                for (history in histories.sortedByDescending { it.lastPlayedTime }) {
                    for (song in allSong) {
                        if (history.songPath == song.path) {
                            result.add(song.toSongInfoData())
                            break
                        }
                    }
                }
                return result
            }

            override fun onStop() {
                // The notifier is told before the controller stops.
                PlaybackStateNotifier.onStopped()
                PlaybackController.getInstance().onStop()
            }

            override suspend fun getLastAddedSongs(): ArrayList<SongInfoData> {
                val allSong = MusicRepository.getInstance().getAllSongs()
                // At most the first 20 songs of the list
                var count = 20
                if (allSong.size <= 20) {
                    count = allSong.size
                }
                val result = ArrayList<SongInfoData>()
                // With 7 songs this takes indices 0 to 6. With 50 songs it takes 0 to 19. An empty
                // library gives an empty list.
                for (index in 0 until count) {
                    result.add(allSong[index].toSongInfoData())
                }
                return result
            }

            override suspend fun getFavoriteSongs(): ArrayList<SongInfoData> {
                val allFavoriteSongData = MusicRepository.getInstance().getFavoriteSongs(this@MainApplication)
                val allSong = MusicRepository.getInstance().getAllSongs()
                val result = ArrayList<SongInfoData>()
                // The result keeps the order of the favorites list. Favorites whose path matches
                // no song are left out.
                for (favorite in allFavoriteSongData) {
                    for (song in allSong) {
                        if (song.path == favorite.songPath) {
                            result.add(song.toSongInfoData())
                            break
                        }
                    }
                }
                return result
            }

            override fun onProgressChanged(position: Long, duration: Long) {
                PlaybackStateNotifier.onProgressChanged(position, duration)
            }

            override fun onPlayingChanged(isPlaying: Boolean) {
                PlaybackStateNotifier.onPlayingChanged(isPlaying)
            }
        })

        registerNoisyReceiver()
    }

    companion object {
        /**
         * Only valid after onCreate has run. Any access before that throws.
         */
        lateinit var instance: MainApplication

        fun getAppContext(): Context {
            return instance.applicationContext
        }
    }
}
