/*
 * Runs an ExoPlayer behind a media session so that browsing clients, the media notification and
 * the app's own screens control one playback queue. Browse requests go to MediaLibrary, and play
 * requests by media id go through PlaybackPreparer. It turns them into song lists, stores them in
 * PlayMusicManager and hands them to performPlayMediaItemList, which loads the player and starts a
 * 300 ms position loop that reports to MediaLoader. PlayerEventListener applies the stored repeat
 * mode when a track ends, replays the current song after errors and keeps the repository's current
 * song in step. NotificationListener moves the service into the foreground when an ongoing
 * notification is posted, and isForegroundService makes sure that happens once until the service
 * leaves the foreground.
 */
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
import library.MediaLibrary
import browse.MusicNotificationManager
import app.browse.PlayMusicManager
import app.browse.RepeatMode
import app.browse.RepeatModeStore
import app.info.SongInfoData
import kotlinx.coroutines.delay
import app.media.MediaLoader
import app.playback.TraceLogger
import app.playback.fillMetadata
import app.playback.runOnIO
import app.playback.runOnMain
import app.playback.toMediaItem
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import app.settings.AppSettings
import app.player.CallStateListener
import app.player.ShakeListener
import java.util.ArrayList

class MusicPlayerService : MediaBrowserServiceCompat() {

    companion object {
        /**
         * Set to true at the end of onCreate and to false at the end of onDestroy, so other code
         * can check whether an instance exists.
         */
        var isServiceRunning : Boolean = false

        /**
         * Holds the live instance from onCreate until onDestroy, so the companion can reach its
         * effects.
         */
        private var runningService: MusicPlayerService? = null

        /** Re-applies the equalizer screen's settings to the running service's effects (none without a service). */
        fun applyEqualizerSettings() {
            runningService?.applyEffects()
        }
    }
    /**
     * Each effect is attached to the player's audio session in onCreate and released in onDestroy.
     * Before onCreate it is null, and applyEffects skips it.
     */
    private var equalizer: Equalizer? = null
    private var bassBoost: BassBoost? = null
    private var virtualizer: Virtualizer? = null
    /**
     * Both listeners are created on their first start() in onCreate. Creating callStateListener
     * also reads the player, so it needs the player to exist.
     */
    private val shakeListener by lazy { ShakeListener(this) }
    private val callStateListener by lazy { CallStateListener(this, player) }
    private lateinit var mediaSession: MediaSessionCompat
    /**
     * True after NotificationListener has called startForeground. It is cleared wherever
     * stopForeground runs, so the next ongoing notification promotes the service again.
     */
    private var isForegroundService = false
    private lateinit var mNotificationManager: MusicNotificationManager

    // content type music, usage media
    private val audioAttributes = AudioAttributes.Builder()
        .setContentType(2)
        .setUsage(1)
        .build()

    /**
     * Built on first access, which is the showNotification call in onCreate. The true argument
     * lets ExoPlayer handle audio focus for these attributes, and the single listener is attached
     * here.
     */
    val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build().apply {
            setAudioAttributes(audioAttributes, true)
            addListener(PlayerEventListener())
        }
    }

    private val mediaLibrary: MediaLibrary by lazy {
        MediaLibrary(this)
    }
    /**
     * Keeps the position loop running. The loop checks it only after each report, so one more
     * report can follow after it turns false.
     */
    private var isUpdatingPosition = true

    /**
     * Fetches the singleton on every read; the service itself keeps no queue state.
     */
    val songRepository: PlayMusicManager
        get() = PlayMusicManager.getInstance()

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // The fallback of 4 applies only when rootHints is null. A non-null bundle without the key
        // makes Bundle.getInt return 0.
        val childrenLimit = rootHints?.getInt("androidx.media.MediaBrowserCompat.Extras.KEY_ROOT_CHILDREN_LIMIT") ?: 4
        TraceLogger.logError("onGetRoot")
        return mediaLibrary.getRoot(childrenLimit)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        TraceLogger.logError("onLoadChildren = $parentId")
        // Hands the result object to MediaLibrary, which is responsible for filling it.
        mediaLibrary.loadChildren(parentId, result)
    }

    override fun onCreate() {
        super.onCreate()
        // The session activity's intent comes from MediaLoader's data source. Both branches use
        // the same request code and differ only in their flags.
        val mediaDataSource = MediaLoader.getOrCreateInstance().dataSource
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
        // The session is made active and its token is published through sessionToken, which
        // MediaBrowserServiceCompat needs before clients can connect.
        mediaSession = MediaSessionCompat(this, "GSMusicServiceNew").apply {
            setSessionActivity(sessionActivityPendingIntent)
            isActive = true
        }
        sessionToken = mediaSession.sessionToken

        // The connector turns session commands into player calls. The preparer handles
        // play-from-id requests, and the navigator builds the queue descriptions.
        val mediaSessionConnector = MediaSessionConnector(mediaSession)
        mediaSessionConnector.setPlaybackPreparer(PlaybackPreparer())
        mediaSessionConnector.setQueueNavigator(MediaDescriptionAdapter(mediaSession))

        mNotificationManager = MusicNotificationManager(
            this,
            mediaSession.sessionToken,
            NotificationListener()
        )
        mNotificationManager.showNotification(player)
        mediaSessionConnector.setPlayer(player)
        PlayMusicManager.getInstance().setPlayerService(player)
        // The effects bind to the player's audio session id with priority 0. runningService is set
        // afterwards, so applyEqualizerSettings only reaches effects that already exist.
        equalizer = Equalizer(0, player.audioSessionId)
        bassBoost = BassBoost(0, player.audioSessionId)
        virtualizer = Virtualizer(0, player.audioSessionId)
        runningService = this
        applyEffects()
        shakeListener.start()
        callStateListener.start()
        TraceLogger.logError("on create music service")
        isServiceRunning = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loop flag is cleared first, so a pending position callback will not post again.
        // stopForeground(false) leaves the notification in place.
        isUpdatingPosition = false
        isForegroundService = false
        stopForeground(false)
        val mediaDataSource = MediaLoader.getOrCreateInstance().dataSource
        mediaDataSource?.release()
        runningService = null
        // The effects, the player and then the session are released. The player is unusable after
        // this.
        equalizer?.release()
        bassBoost?.release()
        virtualizer?.release()
        player.release()
        mediaSession.release()
        // The listeners are stopped last. onCreate always started them, so these lazy reads find
        // existing instances.
        shakeListener.stop()
        callStateListener.stop()
        isServiceRunning = false
        TraceLogger.logError("on destroy music player service")
    }

    /** The bands (millibels), bass boost and virtualizer (0..1000) of AppSettings; its one switch governs all three. */
    private fun applyEffects() {
        // One enabled flag drives all three effects. Saved band levels beyond the device's band
        // count are dropped, and each level is clamped to bandLevelRange. For example, with a
        // range of [-1500, 1500] a saved 2000 becomes 1500. If fewer levels are saved than there
        // are bands, the remaining bands keep their current level.
        val settings = AppSettings.getInstance()
        val enabled = settings.isEqualizerEnabled()
        equalizer?.let { eq ->
            val range = eq.bandLevelRange
            settings.getEqualizerData().take(eq.numberOfBands.toInt()).forEachIndexed { band, level ->
                eq.setBandLevel(band.toShort(), level.coerceIn(range[0].toInt(), range[1].toInt()).toShort())
            }
            eq.enabled = enabled
        }
        // Each strength is set before the effect's enabled state, using the same switch as the
        // equalizer.
        bassBoost?.apply { setStrength(settings.getBassBoostValue().toShort()); this.enabled = enabled }
        virtualizer?.apply { setStrength(settings.getVirtualValue().toShort()); this.enabled = enabled }
    }

    /**
     * Runs position callbacks on the main thread, which is where the player is used in this
     * service.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Reports the playback position every 300 ms while updating is enabled
    private fun schedulePositionUpdate(): Boolean = handler.postDelayed({
        // updateProgress receives the current position and then the duration. Despite its name,
        // this local holds player.duration, which is C.TIME_UNSET while the duration is unknown.
        val currentPlaybackPosition = player.duration
        MediaLoader.getOrCreateInstance().updateProgress(
            player.currentPosition,
            currentPlaybackPosition
        )
        // The callback posts itself again. Each call to schedulePositionUpdate starts a chain that
        // runs until isUpdatingPosition is false.
        if (isUpdatingPosition) {
            schedulePositionUpdate()
        }
    }, 300L)


    /**
     * TimelineQueueNavigator asks for one description per timeline window to build the session
     * queue.
     */
    inner class MediaDescriptionAdapter(mediaSession: MediaSessionCompat) : TimelineQueueNavigator(mediaSession) {
        override fun getMediaDescription(
            player: Player,
            windowIndex: Int
        ): MediaDescriptionCompat {
            // The item's mediaId is looked up as a song path. An index out of range or an unknown
            // path gives an empty description.
            if (windowIndex < player.mediaItemCount) {
                val songInfoData = songRepository.findSongByPath(player.getMediaItemAt(windowIndex).mediaId)
                songInfoData?.let {
                    val metadata = MediaMetadataCompat.Builder().fillMetadata(
                        it
                    ).build()
                    return metadata.description
                }
            }
            return MediaDescriptionCompat.Builder().build()
        }
    }

    /**
     * Receives prepare requests from the connector. Only the by-media-id route does any work.
     */
    inner class PlaybackPreparer : MediaSessionConnector.PlaybackPreparer {
        // prepare and play from media id and from search
        override fun getSupportedPrepareActions(): Long = 101376L

        override fun onPrepare(playWhenReady: Boolean) {
            TraceLogger.logError("onPrepare")
        }

        /**
         * Playback always starts, whatever playWhenReady says. Ids with the album, artist,
         * playlist or library prefix load their songs on the IO thread, then start playback on the
         * main thread. Any other id is treated as a song path within the current queue.
         */
        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
            TraceLogger.logError("onPrepareFromMediaId = $mediaId")
            if (mediaId.startsWith("album:")) {
                runOnIO {
                    val songs: ArrayList<SongInfoData> = mediaLibrary.getAlbumSongs(
                        this@MusicPlayerService,
                        mediaId,
                    )
                    // The list is stored before playback starts. performPlayMediaItemList and
                    // onMediaMetadataChanged resolve media ids through the repository.
                    songRepository.setSongList(songs)
                    val mediaItems: ArrayList<MediaItem> = ArrayList()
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
                    songRepository.setSongList(songs)
                    val mediaItems: ArrayList<MediaItem> = ArrayList()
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
                    songRepository.setSongList(songs)
                    val mediaItems: ArrayList<MediaItem> = ArrayList()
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
                    songRepository.setSongList(songs)
                    val mediaItems: ArrayList<MediaItem> = ArrayList()
                    songs.forEach { songInfoData ->
                        mediaItems.add(songInfoData.toMediaItem())
                    }
                    // Only "library:shuffle" picks a random start; the order of the list itself
                    // stays the same. For example, with 5 items the start is one of 0..4. Other
                    // library ids, and empty lists, start at 0.
                    val randomIndex =
                        if (mediaId == "library:shuffle" && mediaItems.isNotEmpty()) mediaItems.indices.shuffled().first() else 0
                    runOnMain {
                        performPlayMediaItemList(mediaItems, randomIndex)
                    }
                }
            } else {
                // The whole current queue is replayed, starting at the song whose path equals
                // mediaId. If no song matches, playback starts at 0; if several match, the last
                // one wins. This branch runs on the calling thread.
                TraceLogger.logError("onPrepareFromMediaId123 = $mediaId")
                val mediaItems: ArrayList<MediaItem> = ArrayList()
                val songList = songRepository.queue
                var itemToPlayIndex = 0
                for (index in 0 until songList.size) {
                    val songInfoData = songList[index]
                    mediaItems.add(songInfoData.toMediaItem())
                    if (songInfoData.songPath == mediaId) {
                        itemToPlayIndex = index
                    }
                }
                MediaLoader.getOrCreateInstance().setPlaying(true)
                performPlayMediaItemList(mediaItems, itemToPlayIndex)
            }
        }

        /**
         * Search and URI prepare requests are accepted but do nothing.
         */
        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {}

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {}

        /**
         * Returning false tells the connector that this preparer did not handle the custom
         * command.
         */
        override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?) =
            false
    }

    /**
     * Replaces the player's whole playlist and plays from startIndex at position 0. Callers pass
     * an index inside the list.
     */
    private fun performPlayMediaItemList(
        mediaItems: ArrayList<MediaItem>,
        startIndex: Int
    ) {

        // An empty list (an album, playlist or library list without songs) starts nothing.
        if (mediaItems.isEmpty()) return
        // Each queued mediaId is logged before loading.
        mediaItems.forEach {
            Log.e("HNV123", "performPlayMediaItemList: ${it.mediaId}")
        }
        // The start index and position are set together with the items, so playback begins at the
        // requested song.
        player.setMediaItems(mediaItems, startIndex, 0L)
        player.prepare()
        player.playWhenReady = true
        Log.e("HNV123", "performPlayMediaItemList startIndex: ${startIndex}", )

        // MediaLoader is told about the starting song only if the repository knows its path. The
        // loop flag is then set before the position loop starts.
        PlayMusicManager.getInstance().findSongByPath(mediaItems[startIndex].mediaId)?.let {
            MediaLoader.getOrCreateInstance().playSong(it)
        }
        MediaLoader.getOrCreateInstance().setPlaying(true)
        isUpdatingPosition = true
        schedulePositionUpdate()
    }

    /**
     * Mirrors player state into MediaLoader, the repository and the notification.
     */
    inner class PlayerEventListener : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                // ended
                4 -> {
                    // Pausing makes playWhenReady false. If it was true, this triggers
                    // onPlayWhenReadyChanged(false) and its stopForeground(false).
                    player.pause()
                    val mediaLoader = MediaLoader.getOrCreateInstance()
                    mediaLoader.setPlaying(false)
                    // The repeat behaviour comes from RepeatModeStore on every track end, not from
                    // the player's own repeat mode.
                    val repeatMode = RepeatModeStore.getInstance().getRepeatMode(this@MusicPlayerService)
                    TraceLogger.logError("repeat mode = $repeatMode")
                    when(repeatMode) {
                        RepeatMode.NONE -> {
                            // Looks for the last song by the current song's path. It falls back to
                            // the next song's path, or to "" when neither exists. At the end of
                            // the queue the notification is hidden, the data source is released
                            // and the foreground is dropped. Otherwise the repository advances and
                            // plays its new current song.
                            var songNextId =  songRepository.getNextSongInfo()?.songPath ?: ""
                            if (songRepository.isLastInQueue(songRepository.getCurrentSong()?.songPath ?: songNextId)) {
                                mNotificationManager.hideNotification()
                                mediaLoader.dataSource?.release()
                                stopForeground(true)
                                isForegroundService = false
                            } else {
                                songRepository.moveToNext {
                                    songRepository.getCurrentSong()?.let {
                                        songRepository.playSongPath(
                                            this@MusicPlayerService,
                                            it.songPath
                                        )
                                    }
                                }
                            }

                        }
                        // Restarts the same item from its beginning.
                        RepeatMode.ONE -> {
                            player. seekTo(0)
                            player.play()
                        }
                        // Moves the player to its next item and resumes playback.
                        RepeatMode.ALL -> {
                            Log.e("HNV123", "onPlaybackStateChanged: ${ player.currentMediaItemIndex}", )
                            player. seekToNext()
                            player.play()
                        }

                        else -> {}
                    }

                }
                // buffering, ready
                2, 3 -> {
                    // Buffering and ready show the notification. Ended is handled above, so only
                    // the remaining states reach the hide branch.
                    mNotificationManager.showNotification(player)
                }
                else -> {
                    mNotificationManager.hideNotification()
                }
            }
        }

        /**
         * If there is a current song, its path is replayed through the repository. After 300 ms,
         * the play or pause state captured before the replay is restored. Without a current song,
         * an error changes nothing.
         */
        override fun onPlayerError(error: PlaybackException) {
            TraceLogger.logError("player error = ${error.message}")
            songRepository.getCurrentSong()?.let {
                val isPlaying = player.playWhenReady
                songRepository.playSongPath(this@MusicPlayerService, it.songPath)
                runOnIO {
                    delay(300L)
                    runOnMain {
                        TraceLogger.logError("saved state = $isPlaying")
                        if (isPlaying) {
                            this@MusicPlayerService.player.play()
                        } else {
                            this@MusicPlayerService.player.pause()
                        }
                    }
                }
            }
        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            // The song is found through the "MediaId" extra. A missing extra or an unknown path
            // does nothing. A match updates MediaLoader and the repository, which keeps them in
            // step when the player moves between items by itself.
            val idFromExtras = mediaMetadata.extras?.getString("MediaId") ?: ""
            val song = songRepository.findSongByPath(idFromExtras)
            song?.let {
                MediaLoader.getOrCreateInstance().playSong(it)
                songRepository.setCurrentSong(it)
                Log.e("HNV123", "onMediaMetadataChanged : $idFromExtras" + " ________thumb = ${it.coverImagePath}" )
            }
        }
        override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        }


        /**
         * MediaLoader gets the player's current playWhenReady. Playing restarts the position loop.
         * Pausing leaves the foreground but keeps the notification, and clearing the flag lets the
         * next ongoing posting promote the service again.
         */
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            MediaLoader.getOrCreateInstance().setPlaying(player.playWhenReady)
            if (playWhenReady) {
                isUpdatingPosition = true
                schedulePositionUpdate()
            }
            if (!playWhenReady) {
                stopForeground(false)
                isForegroundService = false
            }
        }

        override fun onEvents(player: Player, events: Player.Events) {
        }
    }

    /**
     * Connects notification events to the service's foreground state.
     */
    inner class NotificationListener : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(
            notificationId: Int, notification: Notification,
            ongoing: Boolean
        ) {
            // Only an ongoing notification promotes the service, and only while it is not already
            // in the foreground. The SDK checks choose between the two- and three-argument
            // startForeground calls and pick the service type.
            if (ongoing && !isForegroundService) {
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
         * Only the user's dismissal stops everything: it removes the foreground and notification,
         * ends the position loop, releases the data source and clears the queue. A cancellation by
         * the app leaves this state untouched.
         */
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            if (dismissedByUser) {
                stopForeground(true)
                isForegroundService = false
                isUpdatingPosition = false
                MediaLoader.getOrCreateInstance().dataSource?.release()
                songRepository.clearQueue()
            }
        }
    }
}
