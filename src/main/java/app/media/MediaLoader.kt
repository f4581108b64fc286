package app.media

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import app.info.AlbumInfoData
import app.info.ArtistInfoData
import app.info.PlaylistInfoData
import app.info.SongInfoData
import java.util.Locale

/**
 * @class MediaLoader
 *
 * @brief the supported media loader class
 */
class MediaLoader
{
    /**
     * @interface MediaDataSource
     * @brief interface method for getting data
     */
    interface MediaDataSource
    {
        /**
         * @fun getFavoriteSongs
         * @brief get a list of favorites songs
         */
        suspend fun getFavoriteSongs(): ArrayList<SongInfoData>?

        /**
         * @fun getRecentlySongs
         * @brief get a list of recently played songs
         */
        suspend fun getRecentlySongs(): ArrayList<SongInfoData>?

        /**
         * @fun getMostPlaySongs
         * @brief get a list of the most played songs
         */
        suspend fun getMostPlaySongs(): ArrayList<SongInfoData>?

        /**
         * @fun getLastAddedSongs
         * @brief get a list of the most recently added songs
         */
        suspend fun getLastAddedSongs(): ArrayList<SongInfoData>?

        /**
         * @fun getAllPlaylistInfo
         * @brief get a list of playlist info
         */
        suspend fun getAllPlaylistInfo(): ArrayList<PlaylistInfoData>?

        /**
         * @fun getSongInPlaylist
         * @brief get a list of songs in a playlist
         *
         * @param playlistId [in] a playlist id
         */
        suspend fun getSongInPlaylist(playlistId: Int): ArrayList<SongInfoData>?

        /**
         * @fun savePlayedSong
         * @brief save the played song
         *
         * @param songInfoData [in] a song info
         */
        fun savePlayedSong(songInfoData: SongInfoData)

        /**
         * @fun buildServiceIntent
         * @brief build the intent to bind to service
         *
         * @param context [in] the context
         */
        fun buildServiceIntent(context: Context): Intent

        /**
         * @fun getAlbumArtPath
         * @brief get the album art of a song
         *
         * @param songPath [in] the real path of a song
         */
        suspend fun getAlbumArtPath(songPath: String): String?

        fun updateProgress(currentPos: Long, totalTime:Long)
        fun setPlaying(playing:Boolean)
        fun release()
    }

    // While this is null, the delegating calls do nothing and the list getters return empty lists.
    var dataSource:MediaDataSource? = null

    /**
     * @fun getOrCreateInstance
     * @brief create a instance of MediaLoader. Singleton style
     */
    companion object {
        @Volatile
        private var instance:MediaLoader? = null
        fun getOrCreateInstance():MediaLoader {
            // The @Volatile field and the second null check inside synchronized make concurrent
            // callers all get the same instance.
            return instance?: synchronized(this){
                instance ?: MediaLoader().also {
                    instance = it
                }
            }
        }
    }

    // Both a missing data source and a null result become an empty list, so callers never see
    // null.
    suspend fun getFavoriteSongs(): ArrayList<SongInfoData> {
        return dataSource?.getFavoriteSongs()?:ArrayList()
    }

    suspend fun getRecentlySongs(): ArrayList<SongInfoData> {
        return dataSource?.getRecentlySongs()?:ArrayList()
    }

    suspend fun getMostPlaySongs(): ArrayList<SongInfoData> {
        return dataSource?.getMostPlaySongs()?: ArrayList()
    }

    suspend fun getLastAddedSongs(): ArrayList<SongInfoData> {
        return dataSource?.getLastAddedSongs()?: ArrayList()
    }

    /**
     * @fun getAllAlbumData
     * @brief get all unique album
     *
     * @param context [in] the context
     */
    suspend fun getAllAlbumData(context: Context): ArrayList<AlbumInfoData> {
        val albumInfo = ArrayList<AlbumInfoData>()
        val songs = querySongs(context)

        songs.forEach {
            // a variable indicates whether an album has been added or not
            var proceed = true

            // update the album's number of songs section
            kotlin.run {
                // A linear scan for each song makes grouping cost grow with songs times albums.
                // return@run leaves run, which stops the forEach at the first match.
                albumInfo.forEach { al ->
                    if(al.albumId == it.albumId) {
                        al.numberSongs++

                        // set flag to indicate the album has been added
                        proceed = false

                        return@run
                    }
                }
            }

            // check whether the album has been added or not
            // if not, add it
            if(proceed) {
                // The album name comes from the first song seen with this albumId. Songs are
                // visited in title order.
                albumInfo.add(AlbumInfoData(it.albumId, it.album, 1, ""))
            }
        }

        // sort array albums by alphabetically
        if(albumInfo.size > 1) {
            albumInfo.sortWith(AlbumNameComparator())
        }

        return albumInfo
    }

    /**
     * @fun getAllArtist
     * @brief get all unique artist
     *
     * @param context [in] the context
     */
    suspend fun getAllArtist(context: Context): ArrayList<ArtistInfoData> {
        val artistInfo = ArrayList<ArtistInfoData>()
        val songs = querySongs(context)

        songs.forEach {
            // a variable indicates whether an artist has been added or not
            var proceed = true

            // update the artist's number of songs section
            kotlin.run {
                // Artists are grouped by exact name, so names differing only in case become
                // separate entries. Null artists group together.
                artistInfo.forEach { al ->
                    if(al.artistName == it.artist) {
                        al.numberSong++

                        // set flag to indicate the artist has been added
                        proceed = false

                        return@run
                    }
                }
            }

            // check whether the artist has been added or not
            // if not, add it
            if(proceed) {
                // The stored albumId belongs to the first song by this artist in title order.
                artistInfo.add(ArtistInfoData(it.artist, 1, it.albumId, ""))
            }
        }

        // sort array artists by alphabetically
        if(artistInfo.size > 1) {
            artistInfo.sortWith(ArtistNameComparator())
        }

        return artistInfo
    }

    /**
     * @fun getAllPlaylistInfo
     * @brief get all playlist info
     */
    suspend fun getAllPlaylistInfo(): ArrayList<PlaylistInfoData> {
        return dataSource?.getAllPlaylistInfo()?:ArrayList()
    }


    /**
     * @fun querySongs
     * @brief get songs, optionally filtered by album id or artist name
     *
     * @param context [in] the context
     * @param inAlbumId [in] the album id
     * @param inArtistName [in] the artist name
     *
     * @return list of songs
     */
    @SuppressLint("Range")
    suspend fun querySongs(context: Context, inAlbumId:Long? = null, inArtistName: String? = null): ArrayList<SongInfoData> {

        val temp = ArrayList<SongInfoData>()

        val selection = MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0"

        val sortOrder = MediaStore.Audio.Media.TITLE + " ASC"

        val uri:Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        val cursor = context.contentResolver.query(uri, null, selection, null, sortOrder)
        // A null cursor skips the loop, so the result is an empty list.
        while (cursor != null && cursor.moveToNext()) {
            try {
                val duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))

                // DURATION is in milliseconds, so entries shorter than one second are dropped.
                // This also keeps estimateBitrate from dividing by zero.
                if(duration < 1000 || duration == 0L) {
                    continue
                }

                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))

                val addTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED))

                val title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE))?:""

                val album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM))?:""

                val albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))

                // The album and artist filters run on each row in code, not in the query
                // selection, so every music row is still read and checked.
                if(inAlbumId != null && inAlbumId != albumId) {
                    continue
                }

                val artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST))

                // The artist must match exactly and case-sensitively. A row with a null artist
                // passes only when no artist filter is given.
                if(inArtistName != null && inArtistName != artist) {
                    continue
                }

                val size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE))

                // A row that throws while being read or built is dropped, and the loop moves on to
                // the next row.
                try {
                    val bitrate = estimateBitrate(size, duration)
                    temp += SongInfoData(path, title, artist, album, albumId, duration, addTime, bitrate)
                }
                catch (_:Exception){}
            }
            catch (_:Exception){}
        }

        // The cursor is closed only here, after the loop ends.
        cursor?.close()

        //sort array of songs by alphabetically
        if(temp.size > 1) {
            // The query already sorts by TITLE, but this re-sorts case-insensitively with
            // Locale.ROOT, so the order does not depend on the device locale.
            temp.sortWith(SongTitleComparator())
        }

        return temp
    }

    suspend fun getSongInPlaylist(playlistId: Int): ArrayList<SongInfoData> {
        return dataSource?.getSongInPlaylist(playlistId)?:ArrayList()
    }

    fun playSong(songInfoData: SongInfoData){
        // The song is saved before playback is flagged. Both calls are skipped when there is no
        // data source.
        dataSource?.savePlayedSong(songInfoData)
        dataSource?.setPlaying(true)
    }

    /**
     * @class AlbumNameComparator
     *
     * @brief album's name comparator
     */
    class AlbumNameComparator: Comparator<AlbumInfoData> {
        override fun compare(p0: AlbumInfoData?, p1: AlbumInfoData?): Int {
            return compareValues(p0!!.albumName!!.lowercase(Locale.ROOT), p1!!.albumName!!.lowercase(Locale.ROOT))
        }
    }

    /**
     * @class ArtistNameComparator
     *
     * @brief artist's name comparator
     */
    class ArtistNameComparator: Comparator<ArtistInfoData> {
        override fun compare(p0: ArtistInfoData?, p1: ArtistInfoData?): Int {
            return compareValues(p0!!.artistName!!.lowercase(Locale.ROOT), p1!!.artistName!!.lowercase(Locale.ROOT))
        }
    }

    /**
     * @class SongTitleComparator
     *
     * @brief song's name comparator
     */
    class SongTitleComparator: Comparator<SongInfoData> {
        override fun compare(p0: SongInfoData?, p1: SongInfoData?): Int {
            return compareValues(p0!!.songName!!.lowercase(Locale.ROOT), p1!!.songName!!.lowercase(Locale.ROOT))
        }
    }

    /**
     * @fun estimateBitrate
     * @brief estimate the bitrate of a file
     *
     * @param size [in] the size of a file
     * @param duration [in] the duration of the file
     *
     * @return the bitrate of the file
     */
    fun estimateBitrate(size: Long, duration: Long): Long {
        // Size in bytes over duration in milliseconds gives bytes per millisecond, where 1 unit is
        // 8 kbit/s. For example, 5,000,000 bytes over 200,000 ms gives 25, which falls to 128.
        val bitrate = size.toFloat() / duration

        // Above 90 (over 720 kbit/s) returns 600. Above 40 (over 320 kbit/s) returns 400.
        return if(bitrate > 90) {
            600
        }
        else if(bitrate > 40) {
            400
        }
        else {
            128
        }
    }

    fun updateProgress(currentPos: Long, totalTime:Long){
        dataSource?.also { ds->
            ds.updateProgress(currentPos, totalTime)
        }
    }

    fun setPlaying(playing:Boolean){
        dataSource?.also { ds->
            ds.setPlaying(playing)
        }
    }
}
