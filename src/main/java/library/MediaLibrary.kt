/*
 * The player service calls getRoot first, then loadChildren once for each node a client opens. The
 * root and library lists are built at once from string resources. Albums, artists and playlists
 * are read through MediaLoader on an IO thread, and their list goes back through runOnMain. The
 * suspend getters take a playable id from that tree, strip its prefix and load the matching songs.
 * The companion functions only post EventBus events, clear Glide's memory cache or start the sleep
 * timer, and several of them are plain aliases of one another.
 */
package library

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.media.MediaBrowserServiceCompat
import app.browse.BrowseConstants
import app.browse.SendChildrenResult1
import app.browse.SendChildrenResult2
import app.browse.SendChildrenResult3
import app.browse.SendChildrenResult4
import app.info.SongInfoData
import app.media.MediaLoader
import app.playback.runOnIO
import app.playback.runOnMain
import com.bumptech.glide.Glide
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import event.CancelTimerEvent
import event.CountDownTimerEvent
import event.FavoriteStateEvent
import event.LyricUpdateEvent
import event.PlaylistUpdateEvent
import event.SongPageUpdateEvent
import event.StopTimerEvent
import event.UpdateArtistTagEvent
import org.greenrobot.eventbus.EventBus
import timer.SleepTimerManager

/**
 * The media-browse tree of the player service (root: albums, artists, playlists, library lists;
 * the playable ids are the prefixes the service parses) and, in the companion, the calls the
 * screens make to tell each other that the library or the sleep timer changed.
 */
class MediaLibrary(private val context: Context) {

    /**
     * Holds the limit from the latest getRoot call; the default 4 equals the number of root
     * categories, so the root list is complete until a client asks for fewer.
     */
    private var childrenLimit = 4

    /**
     * Stores the client's limit for the next root listing, for example 2 gives only albums and
     * artists. The extras say that search is off, browsable nodes show as a grid and playable
     * items as a list.
     */
    fun getRoot(childrenLimit: Int): MediaBrowserServiceCompat.BrowserRoot {
        this.childrenLimit = childrenLimit
        val extras = Bundle().apply {
            putBoolean(BrowseConstants.SEARCH_SUPPORTED_KEY, false)
            putBoolean(BrowseConstants.CONTENT_STYLE_SUPPORTED_KEY, true)
            putInt(BrowseConstants.CONTENT_STYLE_BROWSABLE_HINT, BrowseConstants.ITEM_STYLE_GRID)
            putInt(BrowseConstants.CONTENT_STYLE_PLAYABLE_HINT, BrowseConstants.ITEM_STYLE_LIST)
        }
        // loadChildren matches this id to answer with the category list.
        return MediaBrowserServiceCompat.BrowserRoot(BrowseConstants.ROOT_ID, extras)
    }

    fun loadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // Any parent id without a branch here gets an empty list.
        when (parentId) {
            BrowseConstants.ROOT_ID -> {
                val items = arrayListOf(
                    browsable(BrowseConstants.ALBUMS_ID, context.getString(R.string.album)),
                    browsable(BrowseConstants.ARTIST_ID, context.getString(R.string.artist)),
                    browsable(BrowseConstants.PLAYLIST_ID, context.getString(R.string.playlist)),
                    browsable(BrowseConstants.LIBRARY_ID, context.getString(R.string.songs)),
                )
                // A client that sends no limit (0) gets every category.
                result.sendResult(if (childrenLimit > 0) items.take(childrenLimit).toMutableList() else items)
            }
            BrowseConstants.ALBUMS_ID -> {
                // MediaBrowserServiceCompat requires detach() before loadChildren returns whenever
                // the result is sent later; without it the library throws when the method returns
                // without a result.
                result.detach()
                runOnIO {
                    val items = ArrayList<MediaBrowserCompat.MediaItem>()
                    // Each album becomes a playable item whose id is ALBUM_PREFIX followed by the
                    // album id, with its icon uri built from ALBUM_ART_URI_PREFIX, a slash and the
                    // same id. getAlbumSongs later turns that id back into the number.
                    MediaLoader.getOrCreateInstance().getAllAlbumData(context).forEach {
                        items.add(
                            playable(
                                BrowseConstants.ALBUM_PREFIX + it.albumId, it.albumName,
                                Uri.parse(BrowseConstants.ALBUM_ART_URI_PREFIX + "/" + it.albumId)
                            )
                        )
                    }
                    // The finished list and the detached result go back to the main thread
                    // together, and the result is sent from there.
                    runOnMain(SendChildrenResult1(result, items))
                }
            }
            BrowseConstants.ARTIST_ID -> {
                result.detach()
                runOnIO {
                    val items = ArrayList<MediaBrowserCompat.MediaItem>()
                    MediaLoader.getOrCreateInstance().getAllArtist(context).forEach {
                        // The artist id holds the name itself, so getArtistSongs gets the name
                        // back only by removing the prefix.
                        items.add(playable(BrowseConstants.ARTIST_PREFIX + it.artistName, it.artistName))
                    }
                    runOnMain(SendChildrenResult2(result, items))
                }
            }
            BrowseConstants.PLAYLIST_ID -> {
                result.detach()
                runOnIO {
                    val items = ArrayList<MediaBrowserCompat.MediaItem>()
                    MediaLoader.getOrCreateInstance().getAllPlaylistInfo().forEach {
                        // The playlist id holds the numeric playlist id, which getPlaylistSongs
                        // parses with toInt.
                        items.add(playable(BrowseConstants.PLAYLIST_PREFIX + it.id, it.name))
                    }
                    runOnMain(SendChildrenResult3(result, items))
                }
            }
            BrowseConstants.LIBRARY_ID -> {
                val items = arrayListOf(
                    playable(BrowseConstants.LIBRARY_SHUFFLE, context.getString(R.string.shuffle)),
                    playable(BrowseConstants.LIBRARY_FAVORITE, context.getString(R.string.favorite)),
                    playable(BrowseConstants.LIBRARY_RECENTLY, context.getString(R.string.recently_played)),
                    playable(BrowseConstants.LIBRARY_MOST_PLAYED, context.getString(R.string.most_play)),
                    playable(BrowseConstants.LIBRARY_LAST_ADDED, context.getString(R.string.recently_added)),
                )
                // These items need no loading, yet they are still detached and sent through the
                // main thread, like the loaded categories.
                result.detach()
                runOnMain(SendChildrenResult4(result, items))
            }
            else -> result.sendResult(ArrayList())
        }
    }

    /**
     * Removes ALBUM_PREFIX and parses the rest as a Long. For example, the prefix followed by "12"
     * becomes album 12; any text that is not a number makes toLong throw NumberFormatException.
     */
    suspend fun getAlbumSongs(context: Context, mediaId: String): ArrayList<SongInfoData> =
        MediaLoader.getOrCreateInstance()
            .querySongs(context, inAlbumId = mediaId.removePrefix(BrowseConstants.ALBUM_PREFIX).toLong())

    /**
     * The artist name passes through unchanged, so it must match the name exactly as MediaLoader
     * holds it.
     */
    suspend fun getArtistSongs(context: Context, mediaId: String): ArrayList<SongInfoData> =
        MediaLoader.getOrCreateInstance()
            .querySongs(context, inArtistName = mediaId.removePrefix(BrowseConstants.ARTIST_PREFIX))

    /**
     * The id left after removing PLAYLIST_PREFIX must fit an Int, or toInt throws.
     */
    suspend fun getPlaylistSongs(context: Context, mediaId: String): ArrayList<SongInfoData> =
        MediaLoader.getOrCreateInstance()
            .getSongInPlaylist(mediaId.removePrefix(BrowseConstants.PLAYLIST_PREFIX).toInt())

    /**
     * Compares the whole media id against the library ids. LIBRARY_SHUFFLE has no branch of its
     * own, so it, like any unknown id, gets every song from querySongs.
     */
    suspend fun getLibrarySongs(context: Context, mediaId: String): ArrayList<SongInfoData> {
        val loader = MediaLoader.getOrCreateInstance()
        return when (mediaId) {
            BrowseConstants.LIBRARY_FAVORITE -> loader.getFavoriteSongs()
            BrowseConstants.LIBRARY_RECENTLY -> loader.getRecentlySongs()
            BrowseConstants.LIBRARY_MOST_PLAYED -> loader.getMostPlaySongs()
            BrowseConstants.LIBRARY_LAST_ADDED -> loader.getLastAddedSongs()
            else -> loader.querySongs(context)
        }
    }

    private fun browsable(mediaId: String, title: String) = MediaBrowserCompat.MediaItem(
        MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title).build(),
        MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
    )

    /**
     * The icon is optional; only album items pass one.
     */
    private fun playable(mediaId: String, title: String, iconUri: Uri? = null) = MediaBrowserCompat.MediaItem(
        MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title).setIconUri(iconUri).build(),
        MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
    )

    companion object {
        /** The songs, folders, albums, artists and playlists changed: every page reloads. */
        fun refresh() = EventBus.getDefault().postSticky(SongPageUpdateEvent())

        // Same sticky SongPageUpdateEvent as refresh.
        fun refreshLibrary() = refresh()

        fun notifyDataChanged() = refresh()

        // A plain post rather than a sticky one: only subscribers registered at that moment
        // receive it.
        fun refreshPlaylists() = EventBus.getDefault().post(PlaylistUpdateEvent())

        // Also a plain post, so a page opened later does not see this change.
        fun refreshFavorites() = EventBus.getDefault().post(FavoriteStateEvent())

        /** A lyric was saved for [songPath]: the lyric page reloads it if that song is playing. */
        fun refreshSong(songPath: String) = EventBus.getDefault().post(LyricUpdateEvent(songPath))

        // Carries both names so that subscribers can match the old artist and show the new one.
        fun updateArtist(oldName: String, newName: String) =
            EventBus.getDefault().post(UpdateArtistTagEvent(oldName, newName))

        /** Drops the cached covers, so changed or deleted files are not shown from the cache. */
        fun clearMediaCache() = Glide.get(MainApplication.appContext).clearMemory()

        // An alias of clearMediaCache. Glide's clearMemory must run on the main thread, so this
        // alias has the same requirement.
        fun clearSongCache() = clearMediaCache()

        fun reset() = clearMediaCache()

        // Widens the Int seconds to the Long that SleepTimerManager takes.
        fun startSleepTimer(seconds: Int) = SleepTimerManager.startTimer(seconds.toLong())

        /** Each second of the countdown (the value is whole seconds left). */
        fun updateTimer(seconds: Long) = EventBus.getDefault().post(CountDownTimerEvent(seconds * 1000L))

        // A plain post, so a screen that subscribes after the timer ends gets no StopTimerEvent.
        fun onTimerFinished() = EventBus.getDefault().post(StopTimerEvent())

        // A plain post of CancelTimerEvent, received only by current subscribers.
        fun resetTimer() = EventBus.getDefault().post(CancelTimerEvent())
    }
}
