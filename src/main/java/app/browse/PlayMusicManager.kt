/*
 * Keeps the app's play queue as a list of SongInfoData and mirrors it into an ExoPlayer handed in
 * through setPlayerService. Queue edits set needsReload. reloadMediaItemList then pushes the whole
 * queue to the player on the main thread, keeping the current song selected and its playback
 * position, and clears the flag. Starting a song, album or artist goes through
 * getPlayerController, which starts MusicPlayerService and returns the shared
 * MediaBrowserController. currentSong links the two sides, since queue positions are found by
 * matching its songPath.
 */
package app.browse

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.info.SongInfoData
import app.playback.TraceLogger
import app.playback.removeSongByPath
import app.playback.runOnMain
import app.playback.toMediaItem
import com.gs.music.player.MusicPlayerService
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import kotlin.random.Random

// Singleton manager: holds queue and exposes operations to control playback through MediaBrowserController and the player controller
class PlayMusicManager  {

    var serviceIntent: Intent?  = null
    /**
     * Null until setPlayerService is called, and every player call is skipped while it is null.
     */
    private var playerService: ExoPlayer? = null
    val queue: ArrayList<SongInfoData> = ArrayList()
    private var currentSong: SongInfoData? = null
    /**
     * True when the queue has changed since the player last got the list; only reloadMediaItemList
     * resets it.
     */
    private var needsReload = false

    /**
     * Replaces the queue without touching the player; the change reaches the player on the next
     * reloadMediaItemList.
     */
    fun setSongList(songList: ArrayList<SongInfoData>) {
        queue.clear()
        queue.addAll(songList)
        needsReload = true
        Log.e("HNV123", "setSongList: ${queue.toList()}")
    }

    /**
     * Replaces the queue, makes the song at startIndex current and pushes the list to the player
     * right away.
     */
    fun setSongListAndReload(songList: ArrayList<SongInfoData>, startIndex: Int) {
        queue.clear()
        queue.addAll(songList)
        // An out-of-range startIndex gives null, so currentSong keeps its earlier value.
        val startSong = queue.getOrNull(startIndex)
        // Only another song starts from its beginning; the playing one keeps its position.
        val otherSong = startSong != null && startSong.songPath != currentSong?.songPath
        if (startSong != null) currentSong = startSong
        needsReload = true
        Log.e("HNV123", "setSongList: ${queue.toList()}")
        reloadMediaItemList { if (otherSong) playerService?.seekTo(0) }
    }

    /**
     * If startService throws, the service is started as a foreground service on API 26 and later,
     * while older versions retry startService.
     */
    fun startMusicService(context: Context) {
        val intent = Intent(context, MusicPlayerService::class.java)
        try {
            context.startService(intent)
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }
    fun addSongsToPlayNext(context: Context, songList: ArrayList<SongInfoData>) {
        // With an empty queue the songs become the whole queue and the first one plays.
        if (queue.size == 0) {
            if (songList.size > 0) {
                queue.addAll(songList)
                playSongPath(context, songList[0].songPath)
            }
            return
        }

        // Earlier copies of the songs are dropped so each appears once, after the current song;
        // the current song itself stays where it is.
        songList.forEach { song ->
            if (song.songPath != currentSong?.songPath) {
                queue.removeSongByPath(song.songPath)
            }
        }
        // The index is looked up after the removals, so it matches the shrunken queue.
        val currentSongIndex = indexOfSongPath(currentSong?.songPath ?: "")

        try {
            if (currentSongIndex >= 0) {
                // The songs follow the current song in their own order: A, B, C after current X
                // gives X, A, B, C. This also removes the current song from the caller's list.
                songList.removeSongByPath(currentSong?.songPath ?: "")
                songList.forEachIndexed { i, song ->
                    queue.add(currentSongIndex + 1 + i, song)
                }
            } else {
                // currentSongIndex is -1 here, so the songs land at the front in their own order.
                var insertAt = currentSongIndex + 1
                for (i in songList.indices) {
                    if (songList[i].songPath != currentSong?.songPath) {
                        queue.add(insertAt++, songList[i])
                    }
                }
            }

            queue.forEach {
                Log.e("HNV123", "addSongsToPlayNext: $it")
            }

            // The player then gets the new list at the same current song and position.
            needsReload = true
            reloadMediaItemList {  }
        } catch (e: Exception) {
            TraceLogger.logError("add to play next ex = ${e.message}")
        }
    }
    /**
     * Moves the songs to the end of the queue, dropping earlier copies; the player sees this only
     * after the next reload.
     */
    fun addSongsToQueue(songList: ArrayList<SongInfoData>) {
        songList.forEach { song ->
            queue.removeSongByPath(song.songPath)
        }
        queue.addAll(songList)
        needsReload = true
    }
    /**
     * Replaces the queue and starts itemToPlay through the controller, without setting
     * needsReload.
     */
    fun playSongFromList(context: Context, itemToPlay: SongInfoData, songList: ArrayList<SongInfoData>) {
        // set list and play
        queue.clear()
        queue.addAll(songList)
        currentSong = itemToPlay
        getPlayerController(context).playItem(itemToPlay)
    }
    fun clearQueue() {
        queue.clear()
        currentSong = null
    }
    /**
     * Example: queue A, B, C with current B at 42 s gives setMediaItems([A, B, C], 1, 42000). With
     * no match the player starts at item 0 but still at the old position. Without needsReload,
     * onComplete runs at once on the calling thread.
     */
    fun reloadMediaItemList(onComplete: () -> Unit) {
        if (!needsReload) {
            onComplete.invoke()
            return
        }
        val items = ArrayList<MediaItem>()
        val currentPath = currentSong?.songPath ?: ""
        val index = indexOfSongPath(currentPath)
        queue.forEach { song ->
            items.add(song.toMediaItem())
        }

        runOnMain {
            if (index >= 0) {
                playerService?.setMediaItems(items, index, playerService?.currentPosition ?: 0)
            } else {
                playerService?.setMediaItems(items, 0, playerService?.currentPosition ?: 0)
            }
            // onComplete runs before the flag is cleared, both on the main thread.
            onComplete.invoke()
            needsReload = false
        }
    }
    fun removeSongFromQueue(songPath: String) {
        // The index is taken before the queue changes, so it is the song's slot in the list the
        // player holds; that item is removed directly instead of through a full reload.
        val songIndex = indexOfSongPath(songPath)
        queue.removeSongByPath(songPath)

        runOnMain {
            if (songIndex >= 0) {
                playerService?.removeMediaItem(songIndex)
            }
        }
    }
    /**
     * play() pauses the player and pause() resumes it, so this pauses while playing and resumes
     * otherwise.
     */
    fun togglePlayPause() {
        if (isPlaying()) {
            play()
        } else {
            pause()
        }
    }
    /**
     * Starts MusicPlayerService on every call, then returns the MediaBrowserController for that
     * service's component.
     */
    fun getPlayerController(context: Context): MediaBrowserController {
        val theContext = context.applicationContext
        val componentName = theContext.createComponentName()
        startMusicService(context)
        return MediaBrowserController.getInstance(context.applicationContext, componentName)
    }
    /**
     * Returns the song after the current one. At the end of the queue the last song itself comes
     * back, so A, B, C with current C gives C. Null when no queued song has the current song's
     * path.
     */
    fun getNextSongInfo(): SongInfoData? {
        Log.e("HNV123", "getNextSongInfo: ${queue.toList()}")
        for (index in queue.indices) {
            val song = queue[index]
            if (song.songPath == currentSong?.songPath) {
                try {
                    return if (index + 1 >= queue.size) {
                        queue[queue.size - 1]
                    } else {
                        queue[index + 1]
                    }
                } catch (e: Exception) {
                    return null
                }
            }
        }
        return null
    }
    fun findSongByPath(songPath: String): SongInfoData? {
        for (song in queue) {
            if (song.songPath == songPath) {
                return song
            }
        }
        return null
    }
    fun indexOfSongPath(songPath: String): Int {
        for (i in queue.indices) {
            if (queue[i].songPath == songPath) {
                return i
            }
        }
        return -1
    }
    fun isLastInQueue(songPath: String): Boolean {
        // A one-song queue counts as last for any path; an empty queue never does.
        if (queue.size == 1) {
            return true
        }

        if (queue.size > 0) {
            if (songPath == queue[queue.size - 1].songPath) {
                return true
            }
        }
        return false
    }
    fun removeSongsByPath(songList: ArrayList<String>) {
        songList.forEach { songPath ->
            queue.removeSongByPath(songPath)
        }
        // The removals reach the player only on the next reloadMediaItemList.
        needsReload = true
    }
    /**
     * Syncs the player with the queue first, so the step uses the current order.
     */
    fun skipBackAfterReload() {
        reloadMediaItemList {
            playerService?.seekToPrevious()
        }
    }
    fun skipAfterReload() {
        reloadMediaItemList {
            playerService?.seekToNext()
        }
    }
    fun playSongPath(context: Context, songPath: String) {
        getPlayerController(context).playSongPath(songPath)
    }
    fun seekTo(position: Long) {
        playerService?.seekTo(position)
    }
    fun setPlayerService(playerService: ExoPlayer?) {
        this.playerService = playerService
    }
    /**
     * The value goes straight to ExoPlayer's repeatMode; RepeatModeStore passes 0, 1 or 2.
     */
    fun setRepeatMode(randomMode: Int) {
        playerService?.repeatMode = randomMode
    }
    fun playRandomSong(context: Context) {
        if (queue.size > 0) {
            // Every index is equally likely, including the current song's.
            val randomIndex = (0..queue.size - 1).toList().random(Random.Default)
            val randomSongPath = queue[randomIndex].songPath
            playSongPath(context, randomSongPath)
        }
    }
    /**
     * Changes the queued object in place and does nothing when the path isn't queued.
     */
    fun setCoverImage(coverImagePath: String, songPath: String) {
        val song = findSongByPath(songPath)
        song?.apply {
            this.coverImagePath = coverImagePath
        }
    }
    /**
     * Album and artist requests travel as prefixed strings in the same argument as a song path.
     */
    fun playAlbum(context: Context, albumId: Long) {
        getPlayerController(context).playSongPath("album:$albumId")
    }

    fun playArtist(context: Context, artistName: String) {
        getPlayerController(context).playSongPath("artist:$artistName")
    }
    fun getCurrentSong(): SongInfoData? {
        return currentSong
    }
    fun setCurrentSong(songData: SongInfoData) {
        currentSong = songData
    }
    // The service's end-of-track step: the next queued song becomes current, then onMoved plays it.
    fun moveToNext(onMoved: () -> Unit) {
        // If the current song is last, the same song stays current; if it isn't queued,
        // currentSong keeps its value.
        getNextSongInfo()?.let { currentSong = it }
        onMoved.invoke()
    }
    private fun Context.createComponentName(): ComponentName {
        return ComponentName(this, MusicPlayerService::class.java)
    }
    private fun indexOfCurrentSong(): Int {
        val currentSongPath = currentSong?.songPath.toString()
        return indexOfSongPath(currentSongPath)
    }
    fun isPlaying(): Boolean {
        return playerService?.isPlaying ?: false
    }
    private fun play() {
        playerService?.pause()
    }
    private fun pause() {
        playerService?.play()
    }
    companion object PlayMusicManagerFactory {
        @Volatile private var instance: PlayMusicManager? = null
        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: PlayMusicManager().also { instance = it }
            }
    }
}
