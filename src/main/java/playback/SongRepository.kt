package playback

import android.content.Context
import android.provider.MediaStore
import app.browse.PlayMusicManager
import app.data.model.AlbumCoverData
import app.data.model.AlbumData
import app.data.model.FavoriteSongData
import app.data.model.HideFolderData
import app.data.model.NowPlayingSongData
import app.data.model.OfflinePlayHistoryData
import app.data.model.PlaylistData
import app.data.model.SongData
import app.data.model.SongInPlaylistData
import app.data.model.SongTagsData
import app.data.model.toSongData
import app.ext.runOnMain
import app.ext.toMediaItems
import app.media.MediaLoader
import app.player.NowPlayingPrefs
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.data_base.NowPlayingDataBase
import com.lorvevex.musicplayer.data_base.SongDataBase
import event.PlaylistUpdateEvent
import model.SortType
import app.settings.AppSettings
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Locale
import java.util.UUID

/**
 * The app's songs and its stored lists. Songs are read from the device's media store through
 * MediaLoader on every call, with the edited tags applied and the songs of hidden folders left
 * out; favourites, play history, playlists, tags, album covers and hidden folders live in
 * SongDataBase, the saved play queue in NowPlayingDataBase.
 */
class SongRepository {

    private fun db(context: Context) = SongDataBase.getDatabase(context)

    // ---- songs -------------------------------------------------------------------------------

    /** All songs, in MediaLoader's order (title, case-insensitive). */
    suspend fun getAllSongs(context: Context = MainApplication.appContext): ArrayList<SongData> {
        val database = db(context)
        val hidden = database.getGenreDao().getAllHiddenFolders().orEmpty().map { it.folderPath }.toSet()
        val tags = database.getRatingDao().getAllEditedTags().orEmpty().associateBy { it.songPath }
        val songs = ArrayList<SongData>()
        for (info in MediaLoader.getOrCreateInstance().querySongs(context)) {
            if (info.songPath.substringBeforeLast("/") in hidden) continue
            val song = info.toSongData()
            val tag = tags[song.songPath]
            songs.add(
                if (tag == null) song
                else song.copy(songName = tag.songName, artist = tag.artist, album = tag.album, coverPath = tag.coverImagePath.ifEmpty { song.coverPath })
            )
        }
        return songs
    }

    suspend fun getSongs() = getAllSongs()

    suspend fun loadSongs() = getAllSongs()

    /** The songs tab: all songs in the order chosen in the settings. */
    suspend fun loadAllSongs(context: Context = MainApplication.appContext): ArrayList<SongData> {
        val settings = AppSettings.getInstance()
        return getSortedSongs(settings.getSongsSort(), settings.getSongsSortOrder(), context)
    }

    /**
     * All songs sorted by [sortBy] (DATE, NAME, ALBUM, ARTIST, DURATION, SIZE = bitrate, YEAR; any
     * other key keeps the library order), reversed when [sortOrder] is DESCENDING.
     */
    suspend fun getSortedSongs(
        sortBy: SortType,
        sortOrder: SortType,
        context: Context = MainApplication.appContext
    ): ArrayList<SongData> {
        val songs = getAllSongs(context)
        val comparator: Comparator<SongData>? = when (sortBy) {
            SortType.DATE -> compareBy { it.dateAdded }
            SortType.NAME -> compareBy { it.songName.lowercase(Locale.ROOT) }
            SortType.ALBUM -> compareBy { it.album.lowercase(Locale.ROOT) }
            SortType.ARTIST -> compareBy { it.artist.lowercase(Locale.ROOT) }
            SortType.DURATION -> compareBy { it.durationMs }
            SortType.SIZE -> compareBy { it.bitrate }
            SortType.YEAR -> compareBy { it.year }
            else -> null
        }
        if (comparator != null) songs.sortWith(comparator)
        if (sortOrder == SortType.DESCENDING) songs.reverse()
        return songs
    }

    suspend fun countSongs(context: Context): Int = getAllSongs(context).size

    /** Loads the library once so that later calls find the media store ready. */
    suspend fun prepareSongs(context: Context) {
        getAllSongs(context)
    }

    suspend fun awaitReady(context: Context) = prepareSongs(context)

    suspend fun getSongByPath(context: Context, songPath: String): SongData? =
        getAllSongs(context).find { it.songPath == songPath }

    suspend fun getSongDataByPath(context: Context, songPath: String) = getSongByPath(context, songPath)

    suspend fun findSongData(context: Context, songPath: String) = getSongByPath(context, songPath)

    suspend fun loadSong(context: Context, songPath: String) = getSongByPath(context, songPath)

    suspend fun loadSongData(context: Context, songPath: String) = getSongByPath(context, songPath)

    /** The songs of [songPaths], in the order of the paths; paths with no song are left out. */
    suspend fun getSongsByPaths(context: Context, songPaths: List<String>): ArrayList<SongData> {
        val byPath = getAllSongs(context).associateBy { it.songPath }
        return ArrayList(songPaths.mapNotNull { byPath[it] })
    }

    suspend fun getSongsByPath(context: Context, songPaths: List<String>) = getSongsByPaths(context, songPaths)

    suspend fun loadSongsFromPaths(context: Context, songPaths: List<String>) = getSongsByPaths(context, songPaths)

    suspend fun loadSongInfos(context: Context, songPaths: List<String>) = getSongsByPaths(context, songPaths)

    suspend fun getSongsByAlbum(context: Context, albumId: Long): ArrayList<SongData> =
        ArrayList(getAllSongs(context).filter { it.albumId == albumId })

    suspend fun loadAlbumSongs(context: Context, albumId: Long) = getSongsByAlbum(context, albumId)

    suspend fun loadAlbumSongIds(context: Context, albumId: Long): ArrayList<String> =
        ArrayList(getSongsByAlbum(context, albumId).map { it.songPath })

    suspend fun getSongsByArtist(context: Context, artistName: String): ArrayList<SongData> =
        ArrayList(getAllSongs(context).filter { it.artist == artistName })

    suspend fun loadArtistSongItems(context: Context, artistName: String) = getSongsByArtist(context, artistName)

    suspend fun loadArtistSongs(context: Context, artistName: String): ArrayList<String> =
        ArrayList(getSongsByArtist(context, artistName).map { it.songPath })

    /**
     * The albums of the library: songs grouped by albumId, named after the first song of each,
     * with the cover saved for the album (or "").
     */
    suspend fun getAlbums(context: Context): ArrayList<AlbumData> {
        val covers = db(context).getPlaylistDao().getAllAlbumCovers().associateBy { it.albumId }
        val albums = LinkedHashMap<Long, AlbumData>()
        for (song in getAllSongs(context)) {
            val album = albums[song.albumId]
            if (album != null) {
                album.countSongs++
            } else {
                albums[song.albumId] =
                    AlbumData(song.albumId, song.album, 1, covers[song.albumId.toString()]?.coverPath ?: "")
            }
        }
        return ArrayList(albums.values)
    }

    /** Removes the song's row from the media store. */
    suspend fun deleteSong(context: Context, songPath: String) {
        context.contentResolver.delete(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Audio.Media.DATA + " = ?",
            arrayOf(songPath)
        )
    }

    suspend fun removeFromMediaStore(context: Context, songPath: String) = deleteSong(context, songPath)

    // ---- play queue --------------------------------------------------------------------------

    /** Puts [songs] right after the playing song and tells how many were added. */
    suspend fun playNext(context: Context, songs: ArrayList<SongData>) {
        runOnMain {
            PlayNextPlaylistUpdateCoroutine(context, songs).run()
            PlayNextPlaylistToastCoroutine(songs, context).run()
        }
    }

    suspend fun playNextSongs(context: Context, songs: ArrayList<SongData>) = playNext(context, songs)

    suspend fun addSongsToPlayNext(context: Context, songs: ArrayList<SongData>) = playNext(context, songs)

    suspend fun addToPlayNext(context: Context, songs: ArrayList<SongData>) = playNext(context, songs)

    suspend fun addSongsNext(context: Context, songs: ArrayList<SongData>) = playNext(context, songs)

    /** The playlist menu's "play next" (PlaylistActionHandler) hands the playlist's songs here. */
    suspend fun addSongsToPlaylist(context: Context, songs: ArrayList<SongData>) = playNext(context, songs)

    /** Appends the songs of [songPaths] to the end of the queue and tells how many were added. */
    suspend fun addToQueue(context: Context, songPaths: ArrayList<String>) {
        val songs = getSongsByPaths(context, songPaths)
        runOnMain {
            PlayMusicManager.getInstance().addSongsToQueue(songs.toMediaItems())
            AddToQueueToastCoroutine(songs.size, context).run()
        }
    }

    suspend fun addSongsToQueue(context: Context, songPaths: ArrayList<String>) = addToQueue(context, songPaths)

    suspend fun addPathsToQueue(context: Context, songPaths: ArrayList<String>) = addToQueue(context, songPaths)

    suspend fun playSongList(context: Context, songPaths: ArrayList<String>) = addToQueue(context, songPaths)

    /** Makes [songPaths] the play queue in this order (the player follows it) and saves it as the now-playing list. */
    suspend fun saveSongList(context: Context, songPaths: List<String>) {
        val manager = PlayMusicManager.getInstance()
        val songs = ArrayList(songPaths.mapNotNull { manager.findSongByPath(it) })
        runOnMain {
            if (songs != manager.queue) {
                manager.setSongListAndReload(songs, songs.indexOfFirst { it.songPath == manager.getCurrentSong()?.songPath })
            }
        }
        val dao = NowPlayingDataBase.getDatabase(context)?.getNowPlayingDao() ?: return
        dao.deleteAll()
        dao.insertAll(songPaths.map { NowPlayingSongData(it) })
    }

    suspend fun getNowPlayingSongPath(context: Context): String = NowPlayingPrefs.getInstance().getSongPath()

    // ---- favourites --------------------------------------------------------------------------

    suspend fun getFavoriteSongs(context: Context): List<FavoriteSongData> =
        db(context).getFavoriteSongDao().getAllFavoriteSongs().orEmpty()

    suspend fun getFavorite(context: Context, songPath: String): FavoriteSongData? =
        db(context).getFavoriteSongDao().findBySongPath(songPath)

    suspend fun isFavorite(context: Context, songPath: String) = getFavorite(context, songPath)

    suspend fun addFavorites(context: Context, songPaths: List<String>) {
        db(context).getFavoriteSongDao().insertAll(songPaths.map { FavoriteSongData(it) })
    }

    suspend fun addSongsToFavorites(context: Context, songPaths: List<String>) = addFavorites(context, songPaths)

    suspend fun removeFavorite(context: Context, songPath: String) {
        db(context).getFavoriteSongDao().deleteBySongPath(songPath)
    }

    suspend fun removeFromFavorite(context: Context, songPath: String) = removeFavorite(context, songPath)

    suspend fun removeFromFavorites(context: Context, songPath: String) = removeFavorite(context, songPath)

    suspend fun removeSongFromFavorites(context: Context, songPath: String) = removeFavorite(context, songPath)

    // ---- play history ------------------------------------------------------------------------

    /** Counts one more play of the song and stamps it with the current time. */
    suspend fun addPlayHistory(context: Context, songPath: String) {
        val dao = db(context).getLyricDao()
        val count = dao.findByPath(songPath)?.count ?: 0
        dao.insert(OfflinePlayHistoryData(songPath, System.currentTimeMillis(), count + 1))
    }

    suspend fun getPlayHistory(context: Context): List<OfflinePlayHistoryData> =
        db(context).getLyricDao().getAllHistory()

    suspend fun getOfflinePlayHistory(context: Context) = getPlayHistory(context)

    /** Drops the history entries whose file no longer exists. */
    suspend fun clearRecentEntries(context: Context) {
        val dao = db(context).getLyricDao()
        for (history in dao.getAllHistory()) {
            if (!File(history.songPath).exists()) dao.deleteByPath(history.songPath)
        }
    }

    // ---- playlists ---------------------------------------------------------------------------

    suspend fun getAllPlaylists(context: Context): List<PlaylistData> =
        db(context).getHistoryDao().getAllPlaylists().orEmpty()

    suspend fun loadAllPlaylists(context: Context) = getAllPlaylists(context)

    suspend fun getPlaylists(context: Context) = getAllPlaylists(context)

    suspend fun getPlaylistById(context: Context, playlistId: Int): PlaylistData? =
        db(context).getHistoryDao().findPlaylistById(playlistId.toString())

    suspend fun getPlaylistData(context: Context, playlistId: Int) = getPlaylistById(context, playlistId)

    /** Inserts or replaces the playlist; returns its row id (the new id for playlistId 0). */
    suspend fun savePlaylist(context: Context, playlist: PlaylistData): Long =
        db(context).getHistoryDao().insert(playlist)

    suspend fun createPlaylist(context: Context, playlist: PlaylistData) = savePlaylist(context, playlist)

    suspend fun updatePlaylist(context: Context, playlist: PlaylistData) = savePlaylist(context, playlist)

    suspend fun updatePlaylistSortOrder(context: Context, playlist: PlaylistData) = savePlaylist(context, playlist)

    /**
     * Creates a playlist named [name] holding [songPaths]; its cover is the first song's edited
     * cover, or the first song's path.
     */
    suspend fun createPlaylist(context: Context, name: String, songPaths: ArrayList<String>): Long {
        val cover = songPaths.firstOrNull()?.let { getSongTags(context, it)?.coverImagePath }
            ?.takeIf { it.isNotEmpty() } ?: songPaths.firstOrNull() ?: ""
        val playlistId = savePlaylist(context, PlaylistData(0, name, 0, songPaths.size, cover))
        addSongsToPlaylist(context, playlistId.toInt(), songPaths)
        return playlistId
    }

    suspend fun deletePlaylist(context: Context, playlistId: Int) {
        val database = db(context)
        database.getQueueDao().deleteByPlaylistId(playlistId.toString())
        database.getHistoryDao().deletePlaylistById(playlistId.toString())
    }

    suspend fun getSongsInPlaylist(context: Context, playlistId: Int): List<SongInPlaylistData> =
        db(context).getQueueDao().getByPlaylistId(playlistId).orEmpty()

    suspend fun getPlaylistSongs(context: Context, playlistId: Int) = getSongsInPlaylist(context, playlistId)

    suspend fun getSongsInPlaylistPaths(context: Context, playlistId: Int) = getSongsInPlaylist(context, playlistId)

    /**
     * Adds the songs of [songPaths] that the playlist does not hold yet, in order; returns how many
     * were added. The playlist's song count is left to the caller.
     */
    suspend fun addSongsToPlaylist(context: Context, playlistId: Int, songPaths: List<String>): Int {
        val dao = db(context).getQueueDao()
        val present = getSongsInPlaylist(context, playlistId).map { it.songPath }.toMutableSet()
        val added = getSongsByPaths(context, songPaths.filter { it !in present }.distinct()).map {
            SongInPlaylistData(
                UUID.randomUUID().toString(), playlistId.toString(), it.songPath, it.albumId,
                it.songName, it.artist, it.durationMs, it.dateAdded, it.album
            )
        }
        dao.insertAll(added)
        return added.size
    }

    /** Adds the songs to [playlist] and raises its song count by the number added. */
    suspend fun addSongsToPlaylist(context: Context, playlist: PlaylistData, songPaths: List<String>) {
        playlist.numberSong += addSongsToPlaylist(context, playlist.playlistId, songPaths)
        savePlaylist(context, playlist)
    }

    /** Removes the song from the playlist and stores the playlist's new song count. */
    suspend fun deleteSongFromPlaylist(context: Context, playlistId: Int, songPath: String) {
        db(context).getQueueDao().deleteByPlaylistAndSongPath(playlistId.toString(), songPath)
        val playlist = getPlaylistById(context, playlistId) ?: return
        playlist.numberSong = getSongsInPlaylist(context, playlistId).size
        savePlaylist(context, playlist)
    }

    suspend fun removeSongFromPlaylists(context: Context, songPath: String) {
        db(context).getQueueDao().deleteBySongPath(songPath)
    }

    suspend fun removeFromPlaylists(context: Context, songPath: String) = removeSongFromPlaylists(context, songPath)

    /** Stores, for every playlist, the number of songs it holds. */
    suspend fun updatePlaylistCounts(context: Context) {
        for (playlist in getAllPlaylists(context)) {
            playlist.numberSong = getSongsInPlaylist(context, playlist.playlistId).size
            savePlaylist(context, playlist)
        }
    }

    fun notifyPlaylistChanged(context: Context) {
        EventBus.getDefault().postSticky(PlaylistUpdateEvent())
    }

    // ---- tags, covers, folders ---------------------------------------------------------------

    suspend fun getSongTags(context: Context, songPath: String): SongTagsData? =
        db(context).getRatingDao().findEditedTagBySongPath(songPath)

    suspend fun findSongTags(context: Context, songPath: String) = getSongTags(context, songPath)

    suspend fun readSongTags(context: Context, songPath: String) = getSongTags(context, songPath)

    suspend fun saveSongTags(context: Context, tags: SongTagsData) {
        db(context).getRatingDao().insert(tags)
    }

    /** Saves edited tags; without a new cover ("") the song keeps the one stored for it. */
    suspend fun updateSongTags(context: Context, tags: SongTagsData) = saveSongTags(context,
        if (tags.coverImagePath.isNotEmpty()) tags
        else tags.copy(coverImagePath = getSongTags(context, tags.songPath)?.coverImagePath ?: ""))

    suspend fun updateAlbumSongs(context: Context, tags: List<SongTagsData>) {
        db(context).getRatingDao().insertAll(tags)
    }

    /** Gives every song of [oldName] the artist [newName], as edited tags. */
    suspend fun updateArtistName(context: Context, oldName: String, newName: String) {
        updateAlbumSongs(context, getSongsByArtist(context, oldName).map {
            SongTagsData(it.songPath, it.songName, newName, it.album, it.coverPath)
        })
    }

    suspend fun saveAlbumCover(context: Context, cover: AlbumCoverData) {
        db(context).getPlaylistDao().insert(cover)
    }

    /** The cover saved for the album of the song, if any. */
    suspend fun getSongCover(context: Context, songPath: String): AlbumCoverData? {
        val song = getSongByPath(context, songPath) ?: return null
        return db(context).getPlaylistDao().findByAlbumId(song.albumId.toString())
    }

    suspend fun getAllHiddenFolder(context: Context): List<HideFolderData> =
        db(context).getGenreDao().getAllHiddenFolders().orEmpty()

    /** Hides the folder, or shows it again when it is hidden already. */
    suspend fun hideFolder(context: Context, folder: HideFolderData) {
        val dao = db(context).getGenreDao()
        if (dao.getAllHiddenFolders().orEmpty().any { it.folderPath == folder.folderPath }) {
            dao.deleteByFolderPath(folder.folderPath)
        } else {
            dao.insert(folder)
        }
    }

    companion object {
        @Volatile
        private var instance: SongRepository? = null

        fun getInstance(): SongRepository =
            instance ?: synchronized(this) {
                instance ?: SongRepository().also { instance = it }
            }
    }
}
