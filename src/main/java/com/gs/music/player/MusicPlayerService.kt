package com.gs.music.player

import android.app.Notification
import android.app.PendingIntent
import android.content.pm.ServiceInfo
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.Virtualizer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import browse.MediaLibrary
import browse.MusicNotificationManager
import app.browse.PlayMusicManager
import app.browse.RepeatMode
import app.browse.RepeatModeStore
import app.info.SongInfoData
import kotlinx.coroutines.delay
import app.media.MediaLoader
import app.playback.TraceLogger
import playback.fillMetadata
import playback.runOnIO
import playback.runOnMain
import playback.toMediaItem
import y7.g3_2
import y7.g4_2
import y7.k4_2
import y7.t_2
import y7.w2_2
import java.util.ArrayList

class MusicPlayerService : n3.d_2() {

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so other code can check for a live service
         * without binding to it.
         */
        var isServiceRunning : Boolean = false
    }
    private var equalizer: Equalizer? = null
    private var bassBoost: BassBoost? = null
    private var virtualizer: Virtualizer? = null
    private lateinit var mediaSession: MediaSessionCompat
    private var isForegroundService = false
    private lateinit var mNotificationManager: MusicNotificationManager

    // content type music, usage media
    private val audioAttributes = a8.e_2.e_3()
        .c(2)
        .f(1)
        .a()

    val player: t_2 by lazy {
        t_2.c_2(this).w().apply {
            o(audioAttributes, true)
            m1(PlayerEventListener())
        }
    }

    private val mediaLibrary: MediaLibrary by lazy {
        MediaLibrary(this)
    }
    /**
     * Starts true, but reports begin only when a position update is first scheduled.
     */
    private var isUpdatingPosition = true

    val songRepository: PlayMusicManager
        get() = PlayMusicManager.factory.getInstance()

    override fun l(clientPackageName: String, clientUid: Int, rootHints: Bundle?): n3.d_2.e_2 {
        // The 4 applies only when no hints bundle is sent; a bundle without the key gives 0, the
        // Bundle.getInt default.
        val childrenLimit = rootHints?.getInt("androidx.media.MediaBrowserCompat.Extras.KEY_ROOT_CHILDREN_LIMIT") ?: 4
        TraceLogger.instance.logError("onGetRoot")
        return mediaLibrary.getRoot(childrenLimit)
    }

    override fun m(
        parentId: String,
        result: n3.d_2.m_2<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        TraceLogger.instance.logError("onLoadChildren = $parentId")
        mediaLibrary.loadChildren(parentId, result)
    }

    override fun onCreate() {
        super.onCreate()
        val mediaDataSource = MediaLoader.getOrCreateInstance().getDataSource()
        // From API 31 a PendingIntent must state its mutability, so newer releases pass
        // FLAG_IMMUTABLE.
        val sessionActivityPendingIntent = if (Build.VERSION.SDK_INT > 30) PendingIntent.getActivity(
            this, 111,
            mediaDataSource?.buildServiceIntent(this),
            PendingIntent.FLAG_IMMUTABLE
        ) else {
            PendingIntent.getActivity(
                this, 111,
                mediaDataSource?.buildServiceIntent(this),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        mediaSession = MediaSessionCompat(this, "GSMusicServiceNew").apply {
            E(sessionActivityPendingIntent)
            o(true)
        }
        x(mediaSession.i())

        val mediaSessionConnector = i8.b_2(mediaSession)
        mediaSessionConnector.X(PlaybackPreparer())
        mediaSessionConnector.a0(MediaDescriptionAdapter(mediaSession))

        mNotificationManager = MusicNotificationManager(
            this,
            mediaSession.i(),
            NotificationListener()
        )
        mNotificationManager.showNotification(player)
        mediaSessionConnector.Y(player)
        PlayMusicManager.factory.getInstance().setPlayerService(player)
        TraceLogger.instance.logError("on create music service")
        isServiceRunning = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the pending position callback finish without queueing another.
        isUpdatingPosition = false
        isForegroundService = false
        stopForeground(false)
        val mediaDataSource = MediaLoader.getOrCreateInstance().getDataSource()
        mediaDataSource?.release()
        isServiceRunning = false
        TraceLogger.instance.logError("on destroy music player service")
    }

    private val handler = Handler(Looper.getMainLooper())

    // Reports the playback position every 300 ms while updating is enabled
    private fun schedulePositionUpdate(): Boolean = handler.postDelayed({
        val currentPlaybackPosition = player.z2()
        MediaLoader.getOrCreateInstance().updateProgress(
            player.A(),
            currentPlaybackPosition
        )
        if (isUpdatingPosition) {
            schedulePositionUpdate()
        }
    }, 300L)


    inner class MediaDescriptionAdapter(mediaSession: MediaSessionCompat) : i8.h_2(mediaSession) {
        override fun u(
            player: k4_2,
            windowIndex: Int
        ): MediaDescriptionCompat {
            if (windowIndex < player.X0()) {
                val songInfoData = songRepository.getSongById(player.p0(windowIndex).t0)
                songInfoData?.let {
                    val metadata = fillMetadata(
                        MediaMetadataCompat.b_2(),
                        it
                    ).a()
                    return metadata.e()
                }
            }
            return MediaDescriptionCompat.d_2().a()
        }
    }

    inner class PlaybackPreparer : i8.b_2.j_2 {
        // prepare and play from media id and from search
        override fun k(): Long = 101376L

        override fun i(playWhenReady: Boolean) {
            TraceLogger.instance.logError("onPrepare")
        }

        override fun m(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
            TraceLogger.instance.logError("onPrepareFromMediaId = $mediaId")
            // The id prefix selects the source list; an id with no known prefix is looked up in
            // the song list already held by the repository.
            if (mediaId.startsWith("album:")) {
                // Songs are loaded on the IO dispatcher, and playback is started back on the main
                // thread, where the player's other callbacks also run.
                runOnIO {
                    val songs: ArrayList<SongInfoData> = mediaLibrary.getAlbumSongs(
                        this@MusicPlayerService,
                        mediaId,
                    )
                    songRepository.setPlaylist(songs)
                    val mediaItems: ArrayList<w2_2> = ArrayList()
                    songs.forEach { songInfoData ->
                        mediaItems.add(songInfoData.toMediaItem())
                    }
                    runOnMain {
                        performPlayMediaItemList(mediaItems, 0)
                    }
                }
            } else if (mediaId.startsWith("artist:")) {
                runOnIO {
                    val songs: ArrayList<SongInfoData> = mediaLibrary.getArtistSongs(
                        this@MusicPlayerService,
                        mediaId,
                    )
                    songRepository.setPlaylist(songs)
                    val mediaItems: ArrayList<w2_2> = ArrayList()
                    songs.forEach { songInfoData ->
                        mediaItems.add(songInfoData.toMediaItem())
                    }
                    runOnMain {
                        performPlayMediaItemList(mediaItems, 0)
                    }
                }
            } else if (mediaId.startsWith("playlist:")) {
                runOnIO {
                    val songs: ArrayList<SongInfoData> = mediaLibrary.getPlaylistSongs(
                        this@MusicPlayerService,
                        mediaId,
                    )
                    songRepository.setPlaylist(songs)
                    val mediaItems: ArrayList<w2_2> = ArrayList()
                    songs.forEach { songInfoData ->
                        mediaItems.add(songInfoData.toMediaItem())
                    }
                    runOnMain {
                        performPlayMediaItemList(mediaItems, 0)
                    }
                }
            } else if (mediaId.startsWith("library:")) {
                runOnIO {
                    val songs = mediaLibrary.getLibrarySongs(
                        this@MusicPlayerService,
                        mediaId,
                    )
                    songRepository.setPlaylist(songs)
                    val mediaItems: ArrayList<w2_2> = ArrayList()
                    songs.forEach { songInfoData ->
                        mediaItems.add(songInfoData.toMediaItem())
                    }
                    val randomIndex =
                        if (mediaId == "library:shuffle") mediaItems.indices.shuffled().first() else 0
                    runOnMain {
                        performPlayMediaItemList(mediaItems, randomIndex)
                    }
                }
            } else {
                TraceLogger.instance.logError("onPrepareFromMediaId123 = $mediaId")
                val mediaItems: ArrayList<w2_2> = ArrayList()
                val songList = songRepository.getSongList()
                // If no song matches, playback starts at index 0; if several match, the last one
                // wins, since the loop keeps overwriting.
                var itemToPlayIndex = 0
                for (index in 0 until songList.size) {
                    val songInfoData = songList[index]
                    mediaItems.add(songInfoData.toMediaItem())
                    if (songInfoData.id == mediaId) {
                        itemToPlayIndex = index
                    }
                }
                // The list is already in memory, so this branch plays at once without the IO hop.
                MediaLoader.getOrCreateInstance().setPlaying(true)
                performPlayMediaItemList(mediaItems, itemToPlayIndex)
            }
        }

        override fun c(query: String, playWhenReady: Boolean, extras: Bundle?) {}

        override fun o(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {}

        override fun q(player: k4_2, command: String, extras: Bundle?, cb: ResultReceiver?) =
            false
    }

    private fun performPlayMediaItemList(
        mediaItems: ArrayList<w2_2>,
        startIndex: Int
    ) {

        mediaItems.forEach {
            Log.e("HNV123", "performPlayMediaItemList: ${it.t0}")
        }
        player.k1(mediaItems, startIndex, 0L)
        player.h0()
        player.l1(true)
        Log.e("HNV123", "performPlayMediaItemList startIndex: ${startIndex}", )

        // mediaItems must be non-empty and startIndex in range, because the item is read by index.
        PlayMusicManager.factory.getInstance().getSongById(mediaItems[startIndex].t0)?.let {
            MediaLoader.getOrCreateInstance().playSong(it)
        }
        MediaLoader.getOrCreateInstance().setPlaying(true)
        // Turns position reporting back on after onDestroy or a dismissal switched it off.
        isUpdatingPosition = true
        schedulePositionUpdate()
    }

    inner class PlayerEventListener : k4_2.g_2 {
        override fun S(state: Int) {
            when (state) {
                // ended
                4 -> {
                    player.O()
                    val mediaLoader = MediaLoader.getOrCreateInstance()
                    mediaLoader.setPlaying(false)
                    // The repeat mode is read at every track end, so a changed setting applies to
                    // the next track.
                    val repeatMode = RepeatModeStore.getInstance().getRepeatMode(this@MusicPlayerService)
                    TraceLogger.instance.logError("repeat mode = $repeatMode")
                    when(repeatMode) {
                        RepeatMode.NONE -> {
                            var songNextId =  songRepository.getNextSong()?.id ?: ""
                            // At the end of the queue the notification is removed, the data source
                            // released and the service leaves the foreground; otherwise the next
                            // song is prepared once the repository has advanced.
                            if (songRepository.isEndOfQueue(songNextId)) {
                                mNotificationManager.hideNotification()
                                mediaLoader.getDataSource()?.release()
                                stopForeground(true)
                                isForegroundService = false
                            } else {
                                songRepository.moveToNext {
                                    songRepository.getCurrentSong()?.let {
                                        songRepository.prepareSong(
                                            this@MusicPlayerService,
                                            it.id
                                        )
                                    }
                                }
                            }

                        }
                        RepeatMode.ONE -> {
                            player. S0(0)
                            player.a0()
                        }
                        RepeatMode.ALL -> {
                            Log.e("HNV123", "onPlaybackStateChanged: ${ player.P1()}", )
                            player. q2()
                        }

                        else -> {}
                    }

                }
                // buffering, ready
                2, 3 -> {
                    mNotificationManager.showNotification(player)
                }
                else -> {
                    mNotificationManager.hideNotification()
                }
            }
        }

        override fun i0(error: g4_2) {
            TraceLogger.instance.logError("player error = ${error.message}")
            // With no current song the error is only logged. Otherwise the playing flag is
            // captured before the song is prepared again, then restored 300 ms later on the main
            // thread.
            songRepository.getCurrentSong()?.let {
                val isPlaying = player.v()
                songRepository.prepareSong(this@MusicPlayerService, it.id)
                runOnIO {
                    delay(300L)
                    runOnMain {
                        TraceLogger.instance.logError("saved state = $isPlaying")
                        if (isPlaying) {
                            this@MusicPlayerService.player.a0()
                        } else {
                            this@MusicPlayerService.player.O()
                        }
                    }
                }
            }
        }

        override fun m0(mediaMetadata: g3_2) {
            val idFromExtras = mediaMetadata.a1?.getString("MediaId") ?: ""
            val song = songRepository.getSongById(idFromExtras)
            // Only a song the repository resolves updates the loader and the current song; an
            // unknown id changes nothing.
            song?.let {
                MediaLoader.getOrCreateInstance().playSong(it)
                songRepository.setCurrentSong(it)
                Log.e("HNV123", "onMediaMetadataChanged : $idFromExtras" + " ________thumb = ${it.thumb}" )
            }
        }
        override fun u0(mediaMetadata: g3_2) {
        }


        override fun o0(playWhenReady: Boolean, reason: Int) {
            super.o0(playWhenReady, reason)
            MediaLoader.getOrCreateInstance().setPlaying(player.v())
            // Restarting the loop here keeps progress reports flowing whenever playback is resumed
            // outside performPlayMediaItemList.
            if (playWhenReady) {
                isUpdatingPosition = true
                schedulePositionUpdate()
            }
            // The service leaves the foreground but keeps its notification, so the system may stop
            // the service while it is paused.
            if (!playWhenReady) {
                stopForeground(false)
                isForegroundService = false
            }
        }

        override fun e0(player: k4_2, events: k4_2.f_2) {
        }
    }

    inner class NotificationListener : com.google.android.exoplayer2.ui.f_2.g_2 {
        override fun a(
            notificationId: Int, notification: Notification,
            ongoing: Boolean
        ) {
            // The flag keeps startForeground from being called again each time an ongoing
            // notification is reposted; it is cleared wherever the service leaves the foreground.
            if (ongoing && !isForegroundService) {
                // API 34 and up declares the media playback type; API 30 to 33 passes type 0 to
                // the three-argument form, and API 29 and below uses the two-argument form.
                val foregroundServiceType =
                    if (Build.VERSION.SDK_INT > 33) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    else 0
                if (Build.VERSION.SDK_INT <= 29) {
                    startForeground(notificationId, notification)
                } else {
                    startForeground(
                        notificationId,
                        notification,
                        foregroundServiceType,
                    )
                }
                isForegroundService = true
            }
        }

        /**
         * Only a dismissal by the user tears playback down; other removals of the notification
         * leave the session and repository as they are.
         */
        override fun b(notificationId: Int, dismissedByUser: Boolean) {
            if (dismissedByUser) {
                stopForeground(true)
                isForegroundService = false
                // Stops the position loop and clears the repository so nothing is reported for a
                // queue that was discarded.
                isUpdatingPosition = false
                MediaLoader.getOrCreateInstance().getDataSource()?.release()
                songRepository.reset()
            }
        }
    }
}
