/*
 * Shows the songs whose parent directory equals one folder path taken from the launching intent,
 * and lets the user play, shuffle, sort, multi-select or act on each song through a bottom menu.
 * initViews stores the path and then wires the list and buttons. getAllSongs loads the whole
 * library on an IO thread, keeps the songs in that folder, and refills the adapter on the main
 * thread. The adapter is the shared state: click handlers read its current songs, and EventBus
 * subscribers reload it or move its playing highlight.
 */
package com.lorvevex.musicplayer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.browse.PlayMusicManager
import event.ClosePlayerEvent
import app.data.model.SongData
import event.ChangeMusicEvent
import app.ext.afterLastSlash
import app.ext.createVerticalLayoutManager
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setOnClickNoDouble
import app.ext.shareAudioFile
import app.ext.startActivityWithExtras
import app.ext.toMediaItems
import library.MediaLibrary
import event.SongPageUpdateEvent
import playback.SongRepository
import app.player.NowPlayingPrefs
import app.settings.AppSettings
import app.ui.adapter.SongListAdapter
import menu.BottomMenuType
import app.ui.item.SongDetailItem
import app.util.Logger
import org.greenrobot.eventbus.Subscribe
import com.lorvevex.musicplayer.R
import app.databinding.ActivitySongInFolderBinding
import com.lorvevex.musicplayer.ui.edit_tags.EditTagsActivity
import com.lorvevex.musicplayer.ui_base.BaseActivity
import org.greenrobot.eventbus.ThreadMode

class SongInFolderActivity :
    BaseActivity<ActivitySongInFolderBinding>(ActivitySongInFolderBinding::inflate) {

    companion object {
        /**
         * Written by start and read back in initViews, so both sides must use this same key.
         */
        val FOLDER_PATH_KEY = "song.in.folder.path.key"

        /**
         * The path is compared in getAllSongs against each song path cut before its last slash, so
         * "/m/rock/a.mp3" matches "/m/rock" but would not match "/m/rock/".
         */
        fun start(context: Context, inFolderPath: String) {
            Intent(
                context,
                SongInFolderActivity::class.java
            ).also { intent ->
                intent.putExtra(FOLDER_PATH_KEY, inFolderPath)
                context.startActivity(intent)
            }
        }
    }

    private val songAdapter = SongListAdapter()
    /**
     * Stays empty when the intent has no path, and it must be set before the first getAllSongs
     * call.
     */
    private var folderPath: String = ""
    override fun initViews(savedInstanceState: Bundle?) {
        binding.apply {
            backButton.setOnClickNoDouble {
                onBackPressed()
            }
            // A missing extra becomes an empty string, and the title then keeps its layout text.
            val extraPath = intent.getStringExtra(FOLDER_PATH_KEY) ?: ""
            if (extraPath.isNotEmpty()) {
                folderPath = extraPath
                // The title shows afterLastSlash of the path, not the full path.
                val outPutFolder = extraPath.afterLastSlash()
                titleLabel.text = outPutFolder
            }
        }

        // initSongListView ends with the first getAllSongs call, so it has to run after folderPath
        // is set above.
        initSongListView()
        initActions()
    }

    private fun initSongListView() {
        binding.songListView.apply {
            layoutManager = createVerticalLayoutManager()
            adapter = songAdapter
        }
        songAdapter.apply {
            clickListener = { songData ->
                runOnIO {
                    // The conversion runs off the main thread, and the whole displayed list
                    // becomes the play queue, with the tapped song as the start.
                    val songList = songAdapter.getSongs().toMediaItems()
                    runOnMain {
                        PlayMusicManager.getInstance().playSongFromList(
                            this@SongInFolderActivity,
                            songData.toSongInfoData(),
                            songList
                        )
                        startActivityWithExtras(
                            NowPlayingActivity::class.java
                        )
                    }
                }
            }
            menuClickListener = { view, songData ->
                val menuList = arrayListOf<BottomMenuType>().apply {
                    // Play next and add to queue are left out for the song that is already
                    // current.
                    if (!songData.isCurrentSong()) {
                        add(BottomMenuType.PLAY_NEXT)
                        add(BottomMenuType.ADD_TO_QUEUE)
                    }

                    add(BottomMenuType.ADD_TO_PLAYLIST)
                    add(BottomMenuType.EDIT_TAGS)
                    add(BottomMenuType.CHANGE_COVER)
                    add(BottomMenuType.SET_RINGTONE)
                    add(BottomMenuType.DETAILS)
                    add(BottomMenuType.SHARE)

                    // The flag is true when the stored now-playing path differs from this song, so
                    // DELETE is offered only for other songs.
                    val isCurrentPlaying =
                        NowPlayingPrefs.getInstance().getSongPath() != songData.songPath
                    if (isCurrentPlaying) {
                        add(BottomMenuType.DELETE)
                    }
                }

                showBottomMenu(songData.songName, menuList) { menuType ->
                    when (menuType) {
                        // Each branch closes the menu before it starts its action.
                        BottomMenuType.PLAY_NEXT -> {
                            dismissBottomMenu()
                            runOnIO {
                                // A single song is wrapped in a list, and the repository call runs
                                // on the IO thread.
                                SongRepository.getInstance().addToPlayNext(
                                    this@SongInFolderActivity,
                                    arrayListOf(songData)
                                )
                            }
                        }

                        BottomMenuType.ADD_TO_QUEUE -> {
                            dismissBottomMenu()
                            runOnIO {
                                SongRepository.getInstance().addPathsToQueue(
                                    this@SongInFolderActivity,
                                    arrayListOf(songData.songPath)
                                )
                            }
                        }

                        BottomMenuType.ADD_TO_PLAYLIST -> {
                            dismissBottomMenu()
                            showBottomPlaylistDialog(arrayListOf(songData.songPath))
                        }

                        BottomMenuType.EDIT_TAGS -> {
                            dismissBottomMenu()
                            EditTagsActivity.startSongEdit(this@SongInFolderActivity, songData.songPath)
                        }
                        BottomMenuType.CHANGE_COVER -> {
                            dismissBottomMenu()
                            pickImageForSong(songData)
                        }

                        BottomMenuType.SET_RINGTONE -> {
                            dismissBottomMenu()
                            setAsRingtone(songData.songPath)
                        }

                        BottomMenuType.DETAILS -> {
                            dismissBottomMenu()
                            showAudioDetailsDialog(songData)
                        }

                        BottomMenuType.SHARE -> {
                            dismissBottomMenu()
                            shareAudioFile(songData.songPath)
                        }
                        BottomMenuType.DELETE -> {
                            dismissBottomMenu()
                            // The callback receives only the paths that were actually deleted.
                            // Clearing the song cache keeps later loads from returning them, and
                            // their rows are removed without a full reload.
                            deleteFilesAndNotify(arrayListOf(songData.songPath)) { deletedPaths ->
                                MediaLibrary.clearSongCache()
                                deletedPaths.forEach(songAdapter::removeSongByPath)
                            }
                        }
                        else -> {}
                    }
                }
            }

        }
        getAllSongs()
    }

    /**
     * Because the subscription is sticky, the last posted event is also delivered when this
     * subscriber registers, not only on new posts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateSongPage(event: SongPageUpdateEvent) {
        getAllSongs()
        Logger.logError("update all song in folder details")
    }

    private fun initActions() {
        binding.apply {
            shuffleButton.setOnClickNoDouble {
                runOnIO {
                    // Takes a snapshot of the adapter's songs at the moment of the tap.
                    val songList = songAdapter.getSongs().toMediaItems()
                    runOnMain {
                        // Returns early for an empty folder, because random() on an empty list
                        // throws.
                        if (songList.size <= 0) {
                            return@runOnMain
                        }
                        // Start playback from a random song of this folder
                        PlayMusicManager.getInstance().playSongFromList(
                            this@SongInFolderActivity,
                            songList.shuffled().random(),
                            songList
                        )
                    }
                }
            }
            sortButton.setOnClickNoDouble {
                // The stored sort and order preselect the dialog.
                val currentSort = AppSettings.getInstance().getSongsSort()
                val currentOrder = AppSettings.getInstance().getSongsSortOrder()

                showSortDialog(
                    currentSort,
                    currentOrder
                ) { selectedSort, selectedOrder ->
                    // Save prefs
                    AppSettings.getInstance().setSongsSortBy(selectedSort.value)
                    // Both values go to the global settings, and getAllSongs then keeps whatever
                    // order the repository returns.
                    AppSettings.getInstance().setSongsSortOrder(selectedOrder.value)
                    // Refresh song list
                    getAllSongs()
                }
            }
            selectSongButton.setOnClickNoDouble {
                // Opens multi-select limited to this same folder path.
                SelectMultipleSongActivity.startForFolder(
                    this@SongInFolderActivity,
                    folderPath
                )
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onClosePlayer(event: ClosePlayerEvent) {
        // Clears the highlight once the player is closed.
        songAdapter.clearPlayingHighlight()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMusicChange(event: ChangeMusicEvent) {
        // Moves the highlight to the path of the newly changed song.
        songAdapter.highlightPath(event.song.songPath)
    }

    private fun getAllSongs() {
        runOnIO {
            // The list is built off the main thread and handed over whole, so the adapter is
            // changed only on the main thread.
            val outSongList = ArrayList<SongData>()
            SongRepository.getInstance().loadAllSongs(this).forEach { song ->

                // Keep only songs whose parent directory is this folder
                val inFolderPath = song.songPath.substring(0, song.songPath.lastIndexOf("/"))

                // The match is an exact string comparison, so subfolders are excluded:
                // "/m/rock/live/x.mp3" has the parent "/m/rock/live", which is not "/m/rock".
                if (inFolderPath == folderPath) {
                    outSongList.add(song)
                }
            }

            runOnMain {
                // Clearing before the refill stops repeated refreshes from duplicating rows.
                songAdapter.clear()

                outSongList.forEach { song ->
                    songAdapter.add(SongDetailItem(song))
                }

                // The highlight is reapplied from the stored now-playing path because the refill
                // rebuilt every row.
                songAdapter.highlightPath(NowPlayingPrefs.getInstance().getSongPath())

                binding.apply {
                    // The label shows the shuffle text with the row count, for example "(12)" for
                    // twelve songs.
                    shuffleLabel.text =
                        getString(R.string.shuffle) + " (" + songAdapter.getCount() + ")"
                }
            }
        }
    }
}
