/*
 * Shows the songs of one album, chosen by an id passed as an intent extra, and lets the user play,
 * shuffle, select or act on each song. initViews wires the list and reads the id. loadData then
 * fetches the songs on an IO thread and fills the adapter on the main thread. The adapter is the
 * shared state: shuffle, row taps and the count in the shuffle label all read its current songs.
 * EventBus subscribers keep the playing highlight in sync and reload the list on a page update
 * event.
 */
package com.lorvevex.musicplayer.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.browse.PlayMusicManager
import app.databinding.AlbumDetailsBinding as ActivityAlbumDetailsBinding
import app.ext.createVerticalLayoutManager
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setOnClickNoDouble
import app.ext.shareAudioFile
import app.ext.startActivityWithExtras
import app.ext.toMediaItems
import app.player.NowPlayingPrefs
import app.ui.adapter.SongListAdapter
import app.ui.item.SongDetailItem
import app.util.Logger
import event.ClosePlayerEvent
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui.edit_tags.EditTagsActivity
import com.lorvevex.musicplayer.ui_base.BaseActivity
import menu.BottomMenuType
import library.MediaLibrary
import event.SongPageUpdateEvent
import event.ChangeMusicEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import playback.SongRepository

class AlbumDetailsActivity : BaseActivity<ActivityAlbumDetailsBinding>(ActivityAlbumDetailsBinding::inflate) {

    private val songAdapter = SongListAdapter()
    /**
     * Stays empty unless the extra is present and non-empty; loadData parses it with toLong, so it
     * must hold a numeric id.
     */
    private var albumId: String = ""



    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        binding.backButton.setOnClickNoDouble {
            onBackPressed()
        }
        // A missing extra becomes an empty string, which skips loading. The list then stays empty,
        // and the shuffle and select buttons are never wired.
        val keyValue = intent.getStringExtra(EXTRA_ALBUM_ID)?: ""
        // The adapter and its listeners are set before loadData, so rows added later already
        // respond to taps.
        initSongListView()

        if(keyValue.isNotEmpty()){
            albumId = keyValue
            loadData()
        }

    }

    /**
     * Sticky delivery hands over the last posted song change when the subscriber registers, so the
     * highlight can match a song that started earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onChangeSong(event: ChangeMusicEvent){
        Logger.logError("onChangeSong = ${event.songData}")
        songAdapter.highlightPath(event.songData.songPath)
    }


    /**
     * Called only from loadData after a non-empty result, and again on each successful reload.
     */
    private fun initActions() {

        binding.shuffleButton.setOnClickNoDouble {
            // Songs are converted to media items off the main thread; playback starts back on the
            // main thread, and an empty list does nothing.
            runOnIO {
                val mediaList = songAdapter.getSongs().toMediaItems()
                runOnMain {
                    if(mediaList.isNotEmpty()){
                        // start from a random song of the album
                        val startSong = mediaList.shuffled().random()
                        PlayMusicManager.getInstance().playSongFromList(this, startSong, mediaList)
                    }
                }
            }
        }

        binding.selectSongButton.setOnClickNoDouble {
            SelectMultipleSongActivity.startForAlbum(this, albumId)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initSongListView() {
        binding.songListView.adapter = songAdapter
        binding.songListView.layoutManager = createVerticalLayoutManager()
        // A tap plays that song within the whole album list, then opens the now-playing screen.
        songAdapter.clickListener = { songData ->
            runOnIO {
                val mediaList = songAdapter.getSongs().toMediaItems()
                runOnMain {
                    if(mediaList.isNotEmpty()){
                        PlayMusicManager.getInstance().playSongFromList(this, songData.toSongInfoData(), mediaList)
                        startActivityWithExtras(NowPlayingActivity::class.java)
                    }
                }
            }
        }

        // The menu is rebuilt on each tap. PLAY_NEXT and ADD_TO_QUEUE appear only when the song is
        // not the current one. DELETE appears only when its path differs from the saved
        // now-playing path. A song matching both checks gets six entries; one matching neither
        // gets nine.
        songAdapter.menuClickListener = { view, song ->
            val listMenu = arrayListOf<BottomMenuType>()

            if(!song.isCurrentSong()){
                listMenu.add(BottomMenuType.PLAY_NEXT)
                listMenu.add(BottomMenuType.ADD_TO_QUEUE)
            }

            listMenu.add(BottomMenuType.ADD_TO_PLAYLIST)
            listMenu.add(BottomMenuType.EDIT_TAGS)
            listMenu.add(BottomMenuType.CHANGE_COVER)
            listMenu.add(BottomMenuType.SET_RINGTONE)
            listMenu.add(BottomMenuType.DETAILS)
            listMenu.add(BottomMenuType.SHARE)

            if(NowPlayingPrefs.getInstance().getSongPath() != song.songPath){
                listMenu.add(BottomMenuType.DELETE)
            }

            showBottomMenu(song.songName, listMenu) {
                // Every handled branch dismisses the menu before acting; any other type falls
                // through to the empty else.
                when (it) {
                    BottomMenuType.PLAY_NEXT -> {
                        dismissBottomMenu()
                        runOnIO {
                            // Queue changes go through the repository on the IO thread.
                            SongRepository.getInstance().addSongsToPlayNext(this, arrayListOf(song))
                        }
                    }
                    BottomMenuType.ADD_TO_QUEUE -> {
                        dismissBottomMenu()
                        runOnIO {
                            SongRepository.getInstance().addSongsToQueue(this, arrayListOf(song.songPath))
                        }
                    }
                    BottomMenuType.ADD_TO_PLAYLIST -> {
                        dismissBottomMenu()
                        showBottomPlaylistDialog(arrayListOf(song.songPath))
                    }

                    BottomMenuType.EDIT_TAGS -> {
                        dismissBottomMenu()
                        EditTagsActivity.startSongEdit(this, song.songPath)
                    }

                    BottomMenuType.CHANGE_COVER -> {
                        dismissBottomMenu()
                        pickImageForSong(song)
                    }

                    BottomMenuType.SET_RINGTONE -> {
                        dismissBottomMenu()
                        setAsRingtone(song.songPath)
                    }

                    BottomMenuType.DETAILS -> {
                        dismissBottomMenu()
                        showAudioDetailsDialog(song)
                    }

                    BottomMenuType.SHARE -> {
                        dismissBottomMenu()
                        shareAudioFile(song.songPath)
                    }

                    BottomMenuType.DELETE -> {
                        dismissBottomMenu()
                        // Runs after the deletion completes. It refreshes the library, drops each
                        // removed path from the adapter and recomputes the label, so a count of 12
                        // becomes 11 after one removal.
                        deleteFilesAndNotify(arrayListOf(song.songPath)) { listRemove ->
                            MediaLibrary.refresh()
                            listRemove.forEach { filePath ->
                                songAdapter.removeSongByPath(filePath)
                            }
                            binding.shuffleLabel.text = getString(R.string.shuffle) + " (${songAdapter.getCount()})"
                        }
                    }

                    else -> {}
                }
            }
        }
    }



    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onClosePlayer(event: ClosePlayerEvent){
        // Clears the row highlight when the player is closed.
        songAdapter.clearPlayingHighlight()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateData(event: SongPageUpdateEvent){
        // Rebuilds the whole album from the repository, not just the changed rows.
        loadData()
    }

    @SuppressLint("SetTextI18n")
    private fun loadData() {
        runOnIO {
            // The query runs on the IO thread, with the album id parsed to a Long.
            val songs = SongRepository.getInstance().getSongsByAlbum(this, albumId.toLong())
            runOnMain {
                // An empty result leaves the previous title, rows and label untouched.
                if(songs.isNotEmpty()){

                    // The title comes from the album field of the first song.
                    binding.titleLabel.text = songs[0].album
                    // Cleared first so that a reload does not duplicate rows.
                    songAdapter.clear()

                    for (song in songs) {
                        songAdapter.add(SongDetailItem(song))
                    }

                    binding.shuffleLabel.text = getString(R.string.shuffle) + " (${songAdapter.getCount()})"

                    // The rows were just rebuilt, so the highlight is reapplied from the saved
                    // now-playing path.
                    songAdapter.highlightPath(NowPlayingPrefs.getInstance().getSongPath())

                    initActions()
                }
            }
        }
    }



    companion object {
        /**
         * Callers read this key through getExtraKey, so the sender and initViews use the same
         * extra name.
         */
        private val EXTRA_ALBUM_ID = "in.album.id.key"
        fun getExtraKey() = EXTRA_ALBUM_ID

        /**
         * Starts this screen for one album; albumId must be a numeric string for loadData to
         * parse.
         */
        fun startActivity(context: Context, albumId: String){
            val intent = Intent(context, AlbumDetailsActivity::class.java)
            intent.putExtra(getExtraKey(), albumId)
            context.startActivity(intent)
        }
    }

}
