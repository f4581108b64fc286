/*
 * Shows the songs of one list chosen by an integer type passed in the launching Intent: a user
 * playlist id (zero or more) or one of the negative codes for favorites, recently added, recently
 * played and most played. updateButtonsForType picks a loader by that type and sets which buttons
 * show. Each loader reads from SongRepository on the IO side, matches the stored entries to full
 * SongData by path, then hands the list to a main-thread helper. Removals, sort changes and
 * EventBus playlist or song-page events all go back through updateButtonsForType, so the same type
 * drives every reload.
 */
package com.lorvevex.musicplayer.ui

import app.ui.adapter.SongListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.browse.PlayMusicManager
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui_base.BaseActivity
import app.databinding.PlaylistDetailsBinding
import event.PlaylistUpdateEvent
import event.SongPageUpdateEvent
import app.ext.createVerticalLayoutManager
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setGone
import app.ext.setOnClickNoDouble
import app.ext.setVisible
import kotlinx.coroutines.delay
import app.data.model.SongData
import app.data.model.OfflinePlayHistoryData
import event.ChangeMusicEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import playback.SongRepository
import app.player.NowPlayingPrefs
import event.ClosePlayerEvent
import menu.BottomMenuType
import model.SortType

class PlaylistDetailsActivity :
    BaseActivity<PlaylistDetailsBinding>(PlaylistDetailsBinding::inflate) {

    val songAdapter = SongListAdapter()

    /**
     * Holds the list type read from the Intent. -200 matches no branch in updateButtonsForType, so
     * with that value no list loads and removeSong does nothing.
     */
    var playlistType: Int = -200

    /**
     * The sort key and direction are passed to getSortedSongs by every loader and read by
     * sortSongList, so changing them only shows after the next reload.
     */
    var sortType = SortType.NAME
    var sortOrder = SortType.ASCENDING

    override fun initViews(savedInstanceState: Bundle?) {
        showBottomPlayer = true
        setupRecyclerView()
        setupClickListeners()

        // The same -200 default covers an Intent started without start(), leaving the screen
        // empty.
        playlistType = intent.getIntExtra(EXTRA_PLAYLIST_ID, -200)
        updateButtonsForType(playlistType)

        // Only when a song is already playing: waits 200 ms on IO, reloads that song by path from
        // the repository and passes the result to logAndAddCurrentSong on the main thread.
        PlayMusicManager.getInstance().getCurrentSong()?.let {
            runOnIO {
                delay(200)
                val currentSong = SongRepository.getInstance().getSongByPath(this, it.songPath)
                runOnMain {
                    logAndAddCurrentSong(this, currentSong)
                }
            }

        }
    }

    private fun setupClickListeners() {
        binding.shuffleButton.setOnClickNoDouble {
            runOnIO {
                playAllSongs(this)
            }
        }
        binding.addButton.setOnClickNoDouble {
            // The add button is visible only for user playlists and favorites, so playlistType
            // here is zero or more, or -101.
            SelectMultipleSongActivity.startForPlaylist(this, playlistType)
        }
        binding.sortButton.setOnClickNoDouble {
            showSortDialog(sortType, sortOrder, SortChangeListener(this))
        }
        binding.backButton.setOnClickNoDouble {
            onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        binding.songListView.apply {
            layoutManager = context.createVerticalLayoutManager()
            adapter = songAdapter
        }

        // Tapping a row starts loading the play queue off the main thread with the tapped song.
        songAdapter.clickListener = { songData ->
            runOnIO {
                LoadPlayQueueCoroutine(this, songData)
            }
        }

        // Builds the bottom menu for one row. The remove option is offered for exactly the two
        // types that removeSong handles. Play next and add to queue are left out for the current
        // song. Delete is left out when the row's path equals the path saved in NowPlayingPrefs.
        songAdapter.menuClickListener = { view, songData ->
            val options = arrayListOf<BottomMenuType>()
            // -101 is the favorites list
            if (playlistType >= 0 || playlistType == -101)
                options.add(BottomMenuType.REMOVE_FROM_PLAYLIST)
            if (!songData.isCurrentSong()) {
                options.add(BottomMenuType.PLAY_NEXT)
                options.add(BottomMenuType.ADD_TO_QUEUE)
            }
            options.add(BottomMenuType.ADD_TO_PLAYLIST)
            options.add(BottomMenuType.EDIT_TAGS)
            options.add(BottomMenuType.CHANGE_COVER)
            options.add(BottomMenuType.SET_RINGTONE)
            options.add(BottomMenuType.DETAILS)
            options.add(BottomMenuType.SHARE)
            if (NowPlayingPrefs.getInstance().getSongPath() != songData.songPath)
                options.add(BottomMenuType.DELETE)
            showBottomMenu(songData.songName, options, SongMenuActionHandler(this, songData))
        }

    }

    /**
     * Chooses a loader and button visibility by type: zero or more is a user playlist with sort
     * and add shown; -101 hides sort but keeps add; -102, -103 and -104 hide both. Any other
     * negative value changes nothing. The loaders run asynchronously, so the list appears after
     * this returns.
     */
    fun updateButtonsForType(type: Int) {
        when {
            type >= 0 -> {
                //normal playlist
                initNormalPlaylist()
                binding.sortButton.setVisible()
                binding.addButton.setVisible()
            }

            type == -101 -> {
                //favorite playlist
                initFavoriteSongList()
                binding.sortButton.setGone()
                binding.addButton.setVisible()
            }

            type == -102 -> {
                //recently added
                initRecentlyAddedSongList()
                binding.sortButton.setGone()
                binding.addButton.setGone()
            }

            type == -103 -> {
                //recently played
                initRecentlyPlayed()
                binding.sortButton.setGone()
                binding.addButton.setGone()
            }

            type == -104 -> {
                //most played
                initMostPlaySongList()
                binding.sortButton.setGone()
                binding.addButton.setGone()
            }

        }
    }

    /**
     * Returns a new sorted list and leaves songList untouched. The ascending and descending
     * branches pick comparators separately for each sort key, and a key not listed falls to the
     * else branch.
     */
    fun sortSongList(songList: ArrayList<SongData>): List<SongData> {
        val result =
            if (sortOrder == SortType.ASCENDING) {
                when (sortType) {
                    SortType.NAME -> songList.sortedWith(ByTitleComparator())
                    SortType.DATE -> songList.sortedWith(ByDateComparator())
                    SortType.ALBUM -> songList.sortedWith(ByAlbumComparator())
                    SortType.ARTIST -> songList.sortedWith(ByArtistComparator())
                    SortType.DURATION -> songList.sortedWith(ByDurationComparator())
                    SortType.SIZE -> songList.sortedWith(PlaylistItemNumberComparator())
                    else -> songList.sortedWith(PlaylistItemTitleComparator())

                }
            } else {
                when (sortType) {
                    SortType.NAME -> songList.sortedWith(PlaylistItemTitleDescComparator())
                    SortType.DATE -> songList.sortedWith(PlaylistItemNumberDescComparator())
                    SortType.ALBUM -> songList.sortedWith(PlaylistItemArtistComparator())
                    SortType.ARTIST -> songList.sortedWith(PlaylistItemAlbumComparator())
                    SortType.DURATION -> songList.sortedWith(DurationComparatorA<SongData>())
                    SortType.SIZE -> songList.sortedWith(DurationComparatorB<SongData>())
                    else -> songList.sortedWith(NameComparator<SongData>())
                }
            }
        return result
    }


    /**
     * Removes a song from storage on IO, tells the repository that playlists changed, then updates
     * the on-screen list on the main thread. A user playlist deletes the playlist entry, -101
     * removes the favorite, and every other type does nothing.
     */
    fun removeSong(songData: SongData) {
        if (playlistType >= 0) {
            runOnIO {
                SongRepository.getInstance()
                    .deleteSongFromPlaylist(this, playlistType, songData.songPath)
                SongRepository.getInstance().notifyPlaylistChanged(this)
                runOnMain {
                    removeSongFromPlaylistA(this, songData)
                }
            }
        } else if (playlistType == -101) {
            runOnIO {
                SongRepository.getInstance().removeFromFavorite(this, songData.songPath)
                SongRepository.getInstance().notifyPlaylistChanged(this)
                runOnMain {
                    removeSongFromPlaylistB(this, songData)
                }
            }
        }
    }

    /**
     * Keeps the order of the favorites records, not the sort order. Each record takes the first
     * song in the sorted library with the same path; records with no match are dropped, and a path
     * stored twice shows twice. For example, 3 favorites where one file is gone give a list of 2.
     */
    private fun initFavoriteSongList() {
        runOnIO {
            val allFavoriteSongData = SongRepository.getInstance().getFavoriteSongs(this)
            val allSongs =
                SongRepository.getInstance().getSortedSongs(sortType, sortOrder)
            val songsInFavorite = arrayListOf<SongData>()

            allFavoriteSongData.forEach { favoriteSong ->
                for (song in allSongs) {
                    if (song.songPath == favoriteSong.songPath) {
                        songsInFavorite.add(song)
                        break
                    }
                }
            }

            runOnMain {
                initFavoriteSongs(this, songsInFavorite)

            }
        }
    }

    /**
     * Orders the play history with PlayCountComparator, then maps each entry to a library song by
     * path. The result keeps the history order and drops entries whose file is no longer in the
     * library.
     */
    private fun initMostPlaySongList() {
        runOnIO {
            val allSong =
                SongRepository.getInstance().getSortedSongs(sortType, sortOrder)
            val playHistory = SongRepository.getInstance().getPlayHistory(this)
            val mp = ArrayList<SongData>()
            playHistory.sortedWith(PlayCountComparator<OfflinePlayHistoryData>()).forEach { historyData ->
                for (song in allSong) {

                    if (song.songPath == historyData.songPath) {
                        mp.add(song)
                        break
                    }
                }
            }
            runOnMain {
                initMostPlaySongs(this, mp)

            }
        }
    }

    /**
     * Loads the playlist entries, the full sorted library and the playlist record, then keeps the
     * entry order while taking each song's full data from the library. The scan is linear for
     * every entry, so 50 entries against 2,000 songs can take up to 100,000 comparisons.
     */
    private fun initNormalPlaylist() {
        runOnIO {
            val songInPlaylistDataList =
                SongRepository.getInstance().getPlaylistSongs(this, playlistType)
            val allSong =
                SongRepository.getInstance().getSortedSongs(sortType, sortOrder)
            val songInPlaylistList = ArrayList<SongData>()
            val playlistData = SongRepository.getInstance().getPlaylistData(this, playlistType)
            songInPlaylistDataList.forEach { songInPlaylist ->
                for (song in allSong) {
                    if (song.songPath == songInPlaylist.songPath) {
                        songInPlaylistList.add(song)
                        break
                    }
                }
            }

            runOnMain {
                NormalPlaylistLoader(this, songInPlaylistList, playlistData)

            }
        }
    }

    /**
     * Uses the sorted library itself, unfiltered, and passes both the whole list and a count
     * capped at 20. For example, 7 songs give 7 and 35 songs give 20.
     */
    private fun initRecentlyAddedSongList() {
        runOnIO {
            val recentlyAdded = SongRepository.getInstance().getSortedSongs(sortType, sortOrder)
            val first = if (recentlyAdded.size <= 20) recentlyAdded.size else 20
            runOnMain {
                RecentlyAddedLoader(this, first, recentlyAdded)

            }
        }
    }

    /**
     * Same path matching as the most-played list, but the history is first ordered with
     * ReverseValueComparator.
     */
    private fun initRecentlyPlayed() {
        runOnIO {
            val allSong =
                SongRepository.getInstance().getSortedSongs(sortType, sortOrder)
            val playHistory = SongRepository.getInstance().getPlayHistory(this)
            val rp = ArrayList<SongData>()
            playHistory.sortedWith(ReverseValueComparator()).forEach { historyData ->
                for (song in allSong) {

                    if (song.songPath == historyData.songPath) {
                        rp.add(song)
                        break
                    }
                }
            }
            runOnMain {
                RecentlyPlayedLoader(this, rp)

            }
        }
    }

    /**
     * Appends the adapter's current count to the shuffle label, so 12 rows give the label followed
     * by " (12)". It has to be called again whenever the list changes.
     */
    fun refreshShuffleText() {
        binding.shuffleLabel.text = getString(R.string.shuffle) + " (${songAdapter.getCount()})"
    }

    /**
     * These four handlers are sticky, so once the activity is registered with EventBus it also
     * gets the last such event posted before that, and all four run on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onChangeMusicItem(event: ChangeMusicEvent) {
        songAdapter.highlightPath(event.song.songPath)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onClosePlayer(event: ClosePlayerEvent) {
        songAdapter.clearPlayingHighlight()
    }

    /**
     * A playlist or song-page update reloads the whole list for the current type, which also
     * resets button visibility.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updatePlaylist(event: PlaylistUpdateEvent) {
        updateButtonsForType(playlistType)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateSongPage(event: SongPageUpdateEvent) {
        updateButtonsForType(playlistType)
    }

    companion object {
        const val EXTRA_PLAYLIST_ID = "playlist.details.playlist.id"
        /**
         * Puts the type under EXTRA_PLAYLIST_ID, the key initViews reads back, so a caller must
         * pass a playlist id of zero or more or one of the negative codes.
         */
        fun start(
            context: Context,
            playlistType: Int
        ) {
            val intent = Intent(context, PlaylistDetailsActivity::class.java)
            intent.putExtra(EXTRA_PLAYLIST_ID, playlistType)
            context.startActivity(intent)
        }
    }
}
