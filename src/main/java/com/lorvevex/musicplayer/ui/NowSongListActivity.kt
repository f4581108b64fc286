/*
 * Shows the current play queue as a list the user can play from, reorder by dragging and act on
 * through a bottom menu. Setup wires the adapter's click and menu listeners and drag sorting, then
 * loads rows: each queue entry from PlayMusicManager is matched against the repository's full song
 * list to get its cover path. Sticky EventBus subscribers reload the list, move the highlight,
 * toggle the playing indicator or close the screen. On destroy, the adapter's current path order
 * is written back to SongRepository on an IO thread.
 */
package com.lorvevex.musicplayer.ui

import app.ui.adapter.SongListAdapter
import app.ui.adapter.SortableSelectAdapter
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.browse.PlayMusicManager
import app.databinding.NowSongListBinding as ActivityNowSongListBinding
import com.lorvevex.musicplayer.ui.edit_tags.EditTagsActivity
import com.lorvevex.musicplayer.ui_base.BaseActivity
import app.ext.createVerticalLayoutManager
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setOnClickNoDouble
import app.ext.shareAudioFile
import app.ui.item.SongDetailItem
import menu.BottomMenuType
import app.data.model.fromSongInfoData
import event.ChangeMusicEvent
import event.PlayerStateEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.SongPageUpdateEvent
import playback.SongRepository
import app.player.NowPlayingPrefs
import event.ClosePlayerEvent
import app.util.Logger

class NowSongListActivity : BaseActivity<ActivityNowSongListBinding>(ActivityNowSongListBinding::inflate) {
   private val songAdapter = SongListAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        hideBottomNowPlaying()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The paths are read from the adapter, so drag moves and queue removals made while the
        // screen was open are what gets saved. awaitReady runs before saveSongList so the save
        // waits until the repository is ready.
        runOnIO {
            // Save song list and order
            val sortedPaths = songAdapter.getSongPaths()
            SongRepository.getInstance().awaitReady(this)
            SongRepository.getInstance().saveSongList(this, sortedPaths)
        }
    }

    fun initDragSort(rvSongs: RecyclerView) {
        // Moves only reorder the adapter's items. Nothing is persisted here; the new order reaches
        // storage in onDestroy.
        val moveCallback = SortPlaylistActivity.ItemMoveCallback(object : SortableSelectAdapter.ItemMoveCallback {
            override fun onItemMoved(fromPos: Int, toPos: Int) {
               songAdapter.moveItem(fromPos, toPos)
            }

            override fun onDragFinished() {
                // Data will be saved on activity exit
            }
        })

        val touchHelper = ItemTouchHelper(moveCallback)
        touchHelper.attachToRecyclerView(rvSongs)
        songAdapter.attachItemTouchHelper(touchHelper)
    }

    /**
     * Because the subscription is sticky, the last posted SongPageUpdateEvent is delivered again
     * when this subscriber registers. The list can therefore load both from here and from
     * setupViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun updateSongPageDataEvent(event: SongPageUpdateEvent) {
        Logger.logError("update song page event = $event")
        loadAllSongs()
    }

    fun loadAllSongs() {
        // Both prefs values are read once, before switching threads. A song change during the IO
        // load is picked up later by onChangeMusicItem, not by this load.
        val playedOrPlayingSongPath = NowPlayingPrefs.getInstance().getSongPath()
        val isPlaying = NowPlayingPrefs.getInstance().isPlaying()
        runOnIO {
            val allSongs = SongRepository.getInstance().getAllSongs(this@NowSongListActivity)

            runOnMain {
                // Clearing and refilling happen in the same main-thread block, so the adapter is
                // never filled from the background thread.
                songAdapter.clearItems()

                for (songInfo in PlayMusicManager.getInstance().queue) {
                    // find cover path from all songs
                    var coverPath = ""
                    for (tagsItem in allSongs) {
                        if (tagsItem.songPath == songInfo.songPath) {
                            coverPath = tagsItem.coverPath
                            break
                        }
                    }
                    Logger.logError("${songInfo.songName}")
                    Logger.logError("cover path = ${coverPath}")
                    val songPart = fromSongInfoData(songInfo)
                    songPart.coverPath = coverPath
                    songAdapter.addItem(SongDetailItem(songPart))
                }

                // The index returned for the highlighted path drives the scroll. For example, if
                // the current song is third in the queue, position 2 is scrolled into view.
                val indexPos = songAdapter.highlightPath(playedOrPlayingSongPath)
                songAdapter.setShowNowPlaying(isPlaying)
                binding.songListView.scrollToPosition(indexPos)
            }
        }
    }

    fun setupViews() {
        // Enable drag & drop sorting
        songAdapter.dragSortEnabled = true

        // 设置适配器
        binding.songListView.layoutManager = createVerticalLayoutManager()
        binding.songListView.adapter = songAdapter

        // 设置点击播放
        songAdapter.clickListener = { songPart ->
            PlayMusicManager.getInstance().playSongPath(this, songPart.songPath)
        }

        // 设置菜单点击
        songAdapter.menuClickListener = { view, songPart ->
            val nowPlayingPath = NowPlayingPrefs.getInstance().getSongPath()
            val menuItems = ArrayList<BottomMenuType>()
            menuItems.add(BottomMenuType.ADD_TO_PLAYLIST)
            menuItems.add(BottomMenuType.EDIT_TAGS)
            menuItems.add(BottomMenuType.CHANGE_COVER)
            menuItems.add(BottomMenuType.SET_RINGTONE)
            if (songPart.songPath != PlayMusicManager.getInstance().getCurrentSong()?.songPath) {
                // This is offered only when the row is not PlayMusicManager's current song, so the
                // active entry cannot be removed from the queue here.
                menuItems.add(BottomMenuType.REMOVE_FROM_NOW_LIST)
            }
            if (nowPlayingPath != songPart.songPath) {
                // Deletion checks against the path stored in NowPlayingPrefs, which is a separate
                // source from the current-song check above.
                menuItems.add(BottomMenuType.DELETE)
            }
            menuItems.add(BottomMenuType.DETAILS)
            menuItems.add(BottomMenuType.SHARE)

            showBottomMenu(songPart.songName, menuItems) { item ->
                dismissBottomMenu()
                when (item) {
                    BottomMenuType.ADD_TO_PLAYLIST -> showBottomPlaylistDialog(
                        arrayListOf<String>(songPart.songPath)
                    )

                    BottomMenuType.EDIT_TAGS -> {
                        EditTagsActivity.startSongEdit(this, songPart.songPath)
                    }

                    BottomMenuType.CHANGE_COVER -> pickImageForSong(songPart)
                    BottomMenuType.SET_RINGTONE -> setAsRingtone(songPart.songPath)
                    BottomMenuType.REMOVE_FROM_NOW_LIST -> {
                        // The row is removed from both the adapter and the queue so the two stay
                        // in step. The order saved on destroy then excludes this song.
                        songAdapter.removeSongByPath(songPart.songPath)
                        PlayMusicManager.getInstance().removeSongFromQueue(songPart.songPath)
                    }

                    BottomMenuType.DELETE -> deleteFilesAndNotify(
                        arrayListOf<String>(songPart.songPath)
                    ) {
                        // The row is dropped only inside the callback passed to
                        // deleteFilesAndNotify, not right away.
                        songAdapter.removeSongByPath(
                            songPart.songPath
                        )
                    }

                    BottomMenuType.DETAILS -> showAudioDetailsDialog(songPart)
                    BottomMenuType.SHARE -> shareAudioFile(songPart.songPath)
                    else -> {}
                }
            }
        }

        // 设置返回按钮
        binding.backButton.setOnClickNoDouble {
            onBackPressed()
        }

        initDragSort(binding.songListView)
        // Initialize data
        loadAllSongs()
    }

    /**
     * listen to change music event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onChangeMusicItem(event: ChangeMusicEvent) {
        // This only moves the highlight. The list is neither reloaded nor scrolled.
        songAdapter.highlightPath(event.song.songPath)
    }

    /**
     * listen to close player event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onClosePlayerEvent(event: ClosePlayerEvent) {
        // Since this is sticky, a ClosePlayerEvent still held by the bus finishes the activity as
        // soon as the subscriber registers.
        finish()
    }

    /**
     * listen to player state change
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPlayerStateChange(event: PlayerStateEvent) {
        songAdapter.setShowNowPlaying(event.isPlaying)
    }

    /**
     * Callback for drag-drop operations in RecyclerView
     */
    class ItemTouchCallback(adapter: SongListAdapter.OnItemMoveListener) :
        ItemTouchHelper.Callback() {
        /**
         * This holds the listener that receives every move reported by onMove.
         */
        var callback: SongListAdapter.OnItemMoveListener

        init {
            callback = adapter
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // The adapter positions of the dragged holder and its target are forwarded. Returning
            // true tells ItemTouchHelper the move was accepted, so dragging continues.
            callback.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition())
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Only the drag state gets direction flags, allowing up, down, start and end. With no
            // swipe flags, no swipe is offered, which fits the empty onSwiped.
            return makeFlag(
                ItemTouchHelper.ACTION_STATE_DRAG,
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
            )
        }

        /**
         * A drag starts on a long press of any row, with no separate handle needed.
         */
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }
    }
}
