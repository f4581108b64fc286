/*
 * A multi-select song screen, started through one of the companion start functions, that either
 * adds the picked songs to a playlist or favorites, or (for album, artist or folder lists) passes
 * them to a playlist dialog or deletes them. initView reads the playlist id extra to choose
 * between the single add button and the bottom toolbar. setupRecyclerView then wires the adapter
 * and loads songs. Loading reads data in runOnIO and filters and fills the adapter in runOnMain.
 * Each checkbox change calls refreshSelection, which keeps the title, select-all icon and toolbar
 * state in step with the adapter's selectedCount.
 */
package com.lorvevex.musicplayer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.browse.PlayMusicManager
import app.data.model.FavoriteSongData
import app.data.model.SongInPlaylistData
import app.databinding.ActivitySelectMultipleSongBinding
import app.ext.beforeLastSlash
import app.ext.createVerticalLayoutManager
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setGone
import app.ext.setOnClickNoDouble
import app.ext.setVisible
import app.settings.AppSettings
import app.ui.adapter.SongSelectAdapter
import app.ui.item.SongItem
import app.util.ToastUtils
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui_base.BaseActivity
import library.MediaLibrary
import playback.SongRepository

class SelectMultipleSongActivity :
    BaseActivity<ActivitySelectMultipleSongBinding>(ActivitySelectMultipleSongBinding::inflate) {

    /**
     * Stays -1000 unless the extra is -101 or non-negative. Both the add handler and loadAllSongs
     * branch on it, so any other negative value means there is no target list.
     */
    var playlistId: Int = -1000
    val adapter = SongSelectAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        initView()
        setupClickListeners()
    }

    private fun initView() {
        // Only startForPlaylist puts this extra. The album, artist and folder starts fall back to
        // -1000 and take the toolbar branch.
        val pId = intent.getIntExtra(playlistIdKey, -1000)
        // -101 stands for the favorites list; any other negative id means no target playlist
        if (pId < 0 && pId != -101) {
            binding.bottomToolContainer.setVisible()
            binding.addButton.setGone()
            // Nothing is selected yet, so the toolbar starts disabled.
            disableBottomButtons()
        } else {
            playlistId = pId
            binding.bottomToolContainer.setGone()
            binding.addButton.setVisible()
        }
        hideBottomNowPlaying()
        refreshSelection()
        binding.addButton.setOnClickNoDouble {
            showProgress()
            runOnIO {
                val songPaths = adapter.getSelectedSongPaths()
                var numberSongsInserted = 0
                // The add button is only visible when the id is -101 or non-negative. Here -101
                // writes favorites, then refreshes and finishes on the main thread. Any other
                // negative id returns early.
                if (playlistId < 0) {
                    if (playlistId == -101) {
                        SongRepository.getInstance().addFavorites(this, songPaths)
                        runOnMain {
                            MediaLibrary.refreshPlaylists()
                            finish()
                        }
                    }
                    return@runOnIO
                }
                // The returned insert count is added to the stored numberSong. For example, a
                // playlist holding 10 songs with 3 inserted is saved as 13. If getPlaylistById
                // returns null, the count is not updated, but the screen still finishes.
                numberSongsInserted =
                    SongRepository.getInstance().addSongsToPlaylist(this, playlistId, songPaths)
                val playlistData = SongRepository.getInstance().getPlaylistById(this, playlistId)
                playlistData?.let {
                    playlistData.numberSong += numberSongsInserted
                    SongRepository.getInstance().updatePlaylist(this, playlistData)
                }
                // Playlists are refreshed before finish() so other screens pick up the new
                // contents.
                runOnMain {
                    MediaLibrary.refreshPlaylists()
                    finish()
                }
            }
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.songListView.apply {
            adapter = this@SelectMultipleSongActivity.adapter
            layoutManager = createVerticalLayoutManager()
        }
        // Every check toggle re-runs refreshSelection, so the title and toolbar follow the
        // adapter.
        adapter.onCheckedChange = {
            refreshSelection()
        }
        loadAllSongs()
    }

    private fun setupClickListeners() {
        binding.addToPlaylistButton.setOnClickNoDouble {
            // Alpha doubles as the enabled flag here. disableBottomButtons sets it to 0.5 and
            // enableBottomButtons sets it to 1, so only the enabled state passes this check.
            if (binding.addToPlaylistButton.alpha > 0.8f) {
                val songs = adapter.getSelectedSongPaths()
                showBottomPlaylistDialog(songs)
            }
        }
        binding.deleteButton.setOnClickNoDouble {
            if (binding.deleteButton.alpha > 0.8f) {
                val selectedSongPaths = adapter.getSelectedSongPaths()
                // Selections above 50 are refused with a toast and nothing is deleted.
                if (selectedSongPaths.size > 50) {
                    ToastUtils.showToast(getString(R.string.can_not_delete_more_than_50))
                    return@setOnClickNoDouble
                }
                val nowPlayingSong = PlayMusicManager.getInstance().getCurrentSong()
                val nowPlayingSongPath = nowPlayingSong?.songPath ?: ""
                // Only a lone selection equal to the playing song is refused. In a larger
                // selection, the remove below drops the playing song and the rest are deleted. For
                // example, 3 selected with the playing one among them gives 2 deletions.
                if (selectedSongPaths.size == 1 && selectedSongPaths[0] == nowPlayingSongPath) {
                    ToastUtils.showToast(getString(R.string.can_not_delete_now_playing_song))
                    return@setOnClickNoDouble
                }
                selectedSongPaths.remove(nowPlayingSongPath)
                // The callback's list drives which rows leave the adapter. The selection is then
                // cleared, selectedCount is reset to 0 and the library is refreshed.
                deleteFilesAndNotify(selectedSongPaths) {
                    for (songPath in it) {
                        adapter.removeSong(songPath)
                    }
                    adapter.notifyDataSetChanged()
                    adapter.deselectAll()
                    disableBottomButtons()
                    adapter.selectedCount = 0
                    refreshSelection()
                    MediaLibrary.refreshLibrary()
                }
            }
        }
        binding.backButton.setOnClickNoDouble {
            onBackPressed()
        }
        binding.selectAllContainer.setOnClickNoDouble {
            adapter.toggleSelectAll()
            refreshSelection()
        }
    }

    private fun refreshSelection() {
        // The title shows the adapter count followed by the songs_selected string.
        binding.titleLabel.text = "${adapter.selectedCount} ${getString(R.string.songs_selected)}"
        // A count of zero or less disables the toolbar; any positive count enables it.
        if (adapter.selectedCount <= 0) {
            disableBottomButtons()
        } else {
            enableBottomButtons()
        }
        // The select-all icon reflects the adapter's allSelected flag after every change.
        if (adapter.allSelected) {
            binding.selectAllRadioButton.setImageResource(R.drawable.ic_radio_select_2)
        } else {
            binding.selectAllRadioButton.setImageResource(R.drawable.ic_radio_unselect_2)
        }
    }

    private fun disableBottomButtons() {
        binding.addToPlaylistButton.alpha = 0.5f
        binding.addToPlaylistButton.isEnabled = false
        binding.deleteButton.alpha = 0.5f
        binding.deleteButton.isEnabled = false
        // viewDisable is shown while the buttons are disabled and hidden by enableBottomButtons.
        binding.viewDisable.setVisible()
    }

    private fun enableBottomButtons() {
        binding.addToPlaylistButton.alpha = 1f
        binding.addToPlaylistButton.isEnabled = true
        binding.deleteButton.alpha = 1.0f
        binding.deleteButton.isEnabled = true
        binding.viewDisable.setGone()
    }


    private fun loadAllSongs() {
        runOnIO {
            // Playlist songs are fetched only for a non-negative id, and favorites only for -101.
            // In every other mode both lists are empty, so the exclusion filter below keeps every
            // song.
            val songsInPlaylist: List<SongInPlaylistData> = if (playlistId < 0) {
                emptyList()
            } else {
                SongRepository.getInstance().getSongsInPlaylist(this, playlistId)
            }
            val songsInFavorite: List<FavoriteSongData> = if (playlistId == -101) {
                SongRepository.getInstance().getFavoriteSongs(this)
            } else {
                emptyList()
            }
            // Extras are read on the IO thread. A missing extra becomes an empty string, which
            // turns its filter off.
            val folderPath = intent.getStringExtra(folderPathKey) ?: ""
            val songSort = AppSettings.getInstance().getSongsSort()
            val songSortOrder = AppSettings.getInstance().getSongsSortOrder()
            val songs = SongRepository.getInstance().getSortedSongs(songSort, songSortOrder)
            val albumId = intent.getStringExtra(albumIdKey) ?: ""
            val artistName = intent.getStringExtra(artistNameKey) ?: ""
            runOnMain {
                adapter.clear()
                // Filters are tried in order: folder, then artist, then album, then exclusion.
                // Each start function sets one extra, so one branch applies. The folder match
                // needs the beforeLastSlash result to equal the folder path exactly.
                if (folderPath.isNotEmpty()) {
                    for (song in songs) {
                        if (song.songPath.beforeLastSlash() == folderPath) {
                            adapter.add(SongItem(song))
                        }
                    }
                } else if (artistName.isNotEmpty()) {
                    for (song in songs) {
                        if (song.artist == artistName) {
                            adapter.add(SongItem(song))
                        }
                    }
                } else if (albumId.isNotEmpty()) {
                    for (song in songs) {
                        // albumId is compared as a string because the extra is passed as a String.
                        if (song.albumId.toString() == albumId) {
                            adapter.add(SongItem(song))
                        }
                    }
                } else {
                    // only offer songs that are not already in the target list
                    for (song in songs) {
                        // Each song scans both lists with any, so the cost grows with library size
                        // times list size.
                        val isInPlaylist = songsInPlaylist.any {
                            it.songPath == song.songPath
                        }
                        val isInFavorite = songsInFavorite.any {
                            it.songPath == song.songPath
                        }
                        if (!isInPlaylist && !isInFavorite) {
                            adapter.add(SongItem(song))
                        }
                    }
                }
                // Runs after the adapter is rebuilt so the title and buttons match the new list.
                refreshSelection()
            }
        }
    }

    /**
     * Each start function sets exactly one of these extra keys and reuses the same activity class.
     */
    companion object {
        val playlistIdKey = "in.playlist.id"
        val folderPathKey = "in.folder.path.key"
        val albumIdKey = "in.album.id.key"
        val artistNameKey = "in.artist.name.key"
        /**
         * Passing -101 opens the favorites mode; any other negative id opens the toolbar mode with
         * no target list.
         */
        fun startForPlaylist(context: Context, inPlaylistId: Int) {
            val intent = Intent(context, SelectMultipleSongActivity::class.java)
            intent.putExtra(playlistIdKey, inPlaylistId)
            context.startActivity(intent)
        }

        fun startForAlbum(context: Context, inAlbumId: String) {
            val intent = Intent(context, SelectMultipleSongActivity::class.java)
            intent.putExtra(albumIdKey, inAlbumId)
            context.startActivity(intent)
        }

        fun startForArtist(context: Context, artistName: String) {
            val intent = Intent(context, SelectMultipleSongActivity::class.java)
            intent.putExtra(artistNameKey, artistName)
            context.startActivity(intent)
        }

        fun startForFolder(context: Context, inFolderPath: String) {
            val intent = Intent(context, SelectMultipleSongActivity::class.java)
            intent.putExtra(folderPathKey, inFolderPath)
            context.startActivity(intent)
        }
    }
}
