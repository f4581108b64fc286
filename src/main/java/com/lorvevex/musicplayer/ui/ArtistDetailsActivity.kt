/*
 * Shows every song the repository returns for one artist and lets the user play, shuffle, select
 * or manage them. The artist name arrives as an intent extra written by launch; initViews reads
 * it, attaches the list adapter, then calls loadData. loadData queries SongRepository on an IO
 * thread and fills the adapter on the main thread, and only then wires the shuffle and select
 * buttons. Per-song taps start playback inside the artist's list, and the overflow menu routes to
 * queue, tag, cover, ringtone, share, playlist and delete actions. Main-thread event handlers
 * follow artist renames, track changes and player closing to keep the list and highlight current.
 */
package com.lorvevex.musicplayer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.browse.PlayMusicManager
import app.databinding.ArtistDetailsBinding as ActivityArtistDetailsBinding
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
import menu.BottomMenuType
import event.EventManager
import event.SongPageUpdateEvent
import event.UpdateArtistTagEvent
import event.ChangeMusicEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import playback.SongRepository
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui.edit_tags.EditTagsActivity
import com.lorvevex.musicplayer.ui_base.BaseActivity

class ArtistDetailsActivity :
    BaseActivity<ActivityArtistDetailsBinding>(ActivityArtistDetailsBinding::inflate) {

    /**
     * launch stores the name under artistNameKey and initViews reads it back with the same key, so
     * both sides must keep using that one constant.
     */
    companion object {
        private val artistNameKey = "in.artist.name.key"

        fun getArtistNameKey() = artistNameKey

        fun launch(context: Context, artisName: String) {
            val intent = Intent(context, ArtistDetailsActivity::class.java)
            intent.putExtra(getArtistNameKey(), artisName)
            context.startActivity(intent)
        }
    }

    private val adapter = SongListAdapter()

    /**
     * Stays empty until initViews receives a non-empty extra or a rename event replaces it;
     * loadData queries by whatever value it holds at call time.
     */
    private var artistName: String = ""

    override fun initViews(savedInstanceState: Bundle?) {
        binding.backButton.setOnClickNoDouble {
            onBackPressed()
        }

        val intentArtistName = intent.getStringExtra(artistNameKey)?:""
        // The adapter is attached before any query, so rows added later by loadData appear in the
        // list. A missing or empty extra skips loading entirely, leaving the list empty and the
        // shuffle and select buttons unwired.
        initSongListView()

        if(intentArtistName.isNotEmpty()) {
            artistName = intentArtistName
            loadData()
        }
    }

    /**
     * Being sticky, a rename posted before this subscriber registers is still delivered. Example:
     * showing "A" with event A→B switches artistName to "B" and reloads; an event for any other
     * name is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateArtistTag(event: UpdateArtistTagEvent) {
        Logger.logError("on update artist tag : in name = $artistName -- ${event.oldName} -- ${event.newName}")
        if(event.oldName == artistName) {
            artistName = event.newName
            loadData()
        }
    }

    /**
     * Called from loadData after each non-empty result, so each reload sets these listeners again,
     * replacing the previous ones.
     */
    private fun initActions() {
        binding.shuffleButton.setOnClickNoDouble {
            runOnIO {
                // Songs are converted on the IO thread and playback starts on the main thread. The
                // size check matters because random() throws on an empty list.
                val currentSongs = adapter.getSongs().toMediaItems()

                runOnMain {
                    if(currentSongs.size > 0) {
                        PlayMusicManager.getInstance().playSongFromList(this, currentSongs.random(), currentSongs)
                    }
                }
            }
        }

        binding.selectSongButton.setOnClickNoDouble {
            SelectMultipleSongActivity.startForArtist(this@ArtistDetailsActivity, artistName)
        }
    }

    private fun updateShuffleCount() {
        // Shows the shuffle string followed by the adapter count, e.g. 12 songs give "<shuffle
        // text> (12)".
        binding.shuffleLabel.text = "${getString(R.string.shuffle)} (${adapter.getCount()})"
    }

    private fun initSongListView() {
        binding.songListView.adapter = adapter
        binding.songListView.layoutManager = createVerticalLayoutManager()

        // Plays the tapped song with the artist's whole list as the play list, then opens the
        // now-playing screen; nothing happens when the adapter is empty.
        adapter.clickListener = {songData ->
            runOnIO {
                val currentSongs = adapter.getSongs().toMediaItems()
                runOnMain {
                    if(currentSongs.size > 0) {
                        PlayMusicManager.getInstance().playSongFromList(this, songData.toSongInfoData(), currentSongs)
                        startActivityWithExtras(NowPlayingActivity::class.java)
                    }
                }
            }
        }

        // Play next and add to queue are left out for the current song, and delete is offered only
        // when the song's path differs from the path saved as now playing.
        adapter.menuClickListener = { _, songData ->
            val menuData: ArrayList<BottomMenuType> = ArrayList()
            if (!songData.isCurrentSong()) {
                menuData.add(BottomMenuType.PLAY_NEXT)
                menuData.add(BottomMenuType.ADD_TO_QUEUE)
            }
            menuData.add(BottomMenuType.ADD_TO_PLAYLIST)
            menuData.add(BottomMenuType.EDIT_TAGS)
            menuData.add(BottomMenuType.CHANGE_COVER)
            menuData.add(BottomMenuType.SET_RINGTONE)
            menuData.add(BottomMenuType.DETAILS)
            menuData.add(BottomMenuType.SHARE)

            if (NowPlayingPrefs.getInstance().getSongPath() != songData.songPath)       //not currently playing this
                menuData.add(BottomMenuType.DELETE)

            showBottomMenu(songData.songName, menuData) {
                when (it) {
                    BottomMenuType.PLAY_NEXT -> {
                        dismissBottomMenu()
                        runOnIO { SongRepository.getInstance().addSongsToPlayNext(this, arrayListOf(songData)) }
                    }

                    BottomMenuType.ADD_TO_QUEUE -> {
                        dismissBottomMenu()
                        runOnIO { SongRepository.getInstance().addSongsToQueue(this, arrayListOf(songData.songPath)) }
                    }

                    BottomMenuType.EDIT_TAGS -> {
                        dismissBottomMenu()
                        EditTagsActivity.startSongEdit(this, songData.songPath)
                    }

                    BottomMenuType.SHARE -> {
                        dismissBottomMenu()
                        shareAudioFile(songData.songPath)
                    }

                    BottomMenuType.DELETE -> {
                        dismissBottomMenu()
                        // The block runs after the deletion callback: it broadcasts the data
                        // change, drops the row by path and refreshes the shuffle count so the
                        // label matches the list.
                        deleteFilesAndNotify(arrayListOf(songData.songPath)) {
                            EventManager.postDataChanged()
                            adapter.removeSongByPath(songData.songPath)
                            updateShuffleCount()
                        }
                    }

                    BottomMenuType.DETAILS -> {
                        dismissBottomMenu()
                        showAudioDetailsDialog(songData)
                    }

                    BottomMenuType.CHANGE_COVER -> {
                        dismissBottomMenu()
                        pickImageForSong(songData)
                    }

                    BottomMenuType.SET_RINGTONE -> {
                        dismissBottomMenu()
                        setAsRingtone(songData.songPath)
                    }

                    BottomMenuType.ADD_TO_PLAYLIST -> {
                        dismissBottomMenu()
                        showBottomPlaylistDialog(arrayListOf(songData.songPath))
                    }

                    else -> {}
                }
            }
        }

    }

    /**
     * The title comes from the first song's artist field, not from artistName. An empty result
     * changes nothing, so the old list, title and button listeners remain.
     */
    private fun loadData() {
        runOnIO {
            val songs = SongRepository.getInstance().getSongsByArtist(this@ArtistDetailsActivity, artistName)

            runOnMain {
                if(songs.size > 0) {
                    binding.titleLabel.text = songs[0].artist
                    // Clearing first means a reload after a rename replaces the rows instead of
                    // appending to them.
                    adapter.clear()

                    songs.forEach { data ->
                        adapter.add(SongDetailItem(data))
                    }

                    // Highlighting runs after the rows are added so the playing song's row exists
                    // to be marked.
                    adapter.highlightPath(NowPlayingPrefs.getInstance().getSongPath())
                    updateShuffleCount()

                    initActions()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onChangeSong(event: ChangeMusicEvent) {
        // Moves the playing highlight to the new track's path whenever the playing song changes.
        adapter.highlightPath(event.song.songPath)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onClosePlayer(event: ClosePlayerEvent) {
        // Removes any playing highlight once the player is closed.
        adapter.clearPlayingHighlight()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateData(event: SongPageUpdateEvent) {
        Logger.logError("load artist data")
    }

}
