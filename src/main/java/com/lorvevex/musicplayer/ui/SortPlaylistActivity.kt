/*
 * Shows every playlist in a draggable list where rows can be selected, reordered or deleted.
 * Playlists are read on an IO thread and added to SortableSelectAdapter on the main thread, in
 * ascending sortOrder. Dragging moves adapter items live. The new order is written back only when
 * the user leaves through onBackPressed. Deleting removes every selected playlist and then reloads
 * the list. The delete button's alpha doubles as its enabled flag, so setDeleteButtonDisabled and
 * setDeleteButtonEnabled must stay in step with the 0.8 check in the click handler.
 */
package com.lorvevex.musicplayer.ui

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.data.model.PlaylistData
import app.databinding.ActivitySortPlaylistBinding
import app.ext.createVerticalLayoutManager
import app.ext.resolveColorAttr
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setBackgroundTintColor
import app.ext.setBackgroundTintRes
import app.ext.setOnClickNoDouble
import app.ui.adapter.SortableSelectAdapter
import app.ui.item.FolderSortItem
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui_base.BaseActivity
import library.MediaLibrary
import playback.SongRepository

class SortPlaylistActivity : BaseActivity<ActivitySortPlaylistBinding>(ActivitySortPlaylistBinding::inflate){

    private val playlistAdapter = SortableSelectAdapter()

    private fun initPlaylistListView(){
        binding.playlistListView.adapter = playlistAdapter
        binding.playlistListView.layoutManager = this.createVerticalLayoutManager()

        // The first argument picks the dimmed or full button look. The title is recounted from the
        // adapter's selectedCount, not from the second argument.
        playlistAdapter.selectionListener = { selectedSongs, totalSelected ->
            if (selectedSongs) setDeleteButtonDisabled() else setDeleteButtonEnabled()
            updateTitle()
        }

        binding.deleteButton.setOnClickNoDouble { view ->
            // The button is dimmed while nothing is selected
            if (view.alpha > 0.8F){
                // The dialog opens only at full alpha: 1f passes the 0.8 threshold and 0.75f does
                // not.
                showYesNoDialog(
                    message = getString(R.string.do_you_want_to_delete_playlist),
                    title = getString(R.string.delete_playlist),
                    leftButtonText = getString(R.string.cancel),
                    rightButtonText = getString(R.string.delete),
                    onClickLeft = {
                        dismissYesNoDialog()
                    },
                    onClickRight = {
                        dismissYesNoDialog()
                        showProgress()
                        runOnIO {
                            // Selected playlists are deleted one by one off the main thread; rows
                            // that are not selected are left untouched.
                            playlistAdapter.items.forEach { playlist ->
                                if (playlist.isSelected) {
                                    SongRepository.getInstance().deletePlaylist(this, playlist.data.playlistId)
                                }
                            }
                            // The list is reloaded from the repository rather than pruned in
                            // place. The selection count is reset by hand, since the new items
                            // start unselected.
                            runOnMain {
                                MediaLibrary.refreshLibrary()
                                loadPlaylists()
                                hideProgress()
                                setDeleteButtonDisabled()
                                playlistAdapter.selectedCount = 0
                                updateTitle()
                            }
                        }
                    }
                )
            }
        }
        binding.playlistListView.attachItemTouchHelper()
        loadPlaylists()
    }

    private fun updateTitle(){
        binding.titleLabel.text = "${playlistAdapter.selectedCount} ${getString(R.string.playlist)}"
    }

    /**
     * Deletion starts disabled because nothing is selected when the screen opens.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        hideBottomNowPlaying()
        initPlaylistListView()
        setDeleteButtonDisabled()
        binding.backButton.setOnClickNoDouble {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // If a dialog was open, this press only closes that dialog.
        if (dismissTopDialog()) return

        showProgress()
        // Save the current order of the list before leaving
        runOnIO {
            // Each row is saved with its current list index. With three rows, the top row gets 0
            // and the bottom row gets 2.
            for (index in 0 until playlistAdapter.itemCount) {
                val data = playlistAdapter.items[index]
                SongRepository.getInstance().updatePlaylistSortOrder(this, PlaylistData(data.data.playlistId, data.data.playlistName, index, data.data.numberSong, data.data.coverImagePath))
            }
            // The activity closes only after every order update has finished, so the library
            // refresh sees the saved order.
            runOnMain {
                MediaLibrary.refreshLibrary()
                super.onBackPressed()
            }
        }
    }

    private fun RecyclerView.attachItemTouchHelper() {
        val callback = ItemMoveCallback(object : SortableSelectAdapter.ItemMoveCallback {
            override fun onItemMoved(fromPosition: Int, toPosition: Int) {
                // moveItem signals the move itself, so the dragged row keeps its holder while it shifts.
                playlistAdapter.moveItem(fromPosition, toPosition)
            }

            // The rows are rebound once the drag ends, so their clicks use their new positions.
            override fun onDragFinished() = playlistAdapter.notifyItemRangeChanged(0, playlistAdapter.itemCount)
        })
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(this)
        // The adapter keeps a reference to the same helper that is attached to this list.
        playlistAdapter.itemTouchHelper = touchHelper
    }

    private fun setDeleteButtonDisabled(){
        binding.deleteButton.setBackgroundTintColor(this.resolveColorAttr(R.attr.subTextColor))
        binding.deleteButton.alpha = 0.75f
    }

    private fun setDeleteButtonEnabled(){
        binding.deleteButton.setBackgroundTintRes(R.color.blue_01)
        binding.deleteButton.alpha = 1f
    }

    private fun loadPlaylists(){
        runOnIO {
            val playlistList = SongRepository.getInstance().loadAllPlaylists(this)
            runOnMain {
                playlistAdapter.clearItems()
                // Rows are ordered by ascending sortOrder. Stored orders 2, 0, 1 display as 0, 1,
                // 2, and ties keep their loaded order.
                playlistList.sortedBy { it.sortOrder }.forEach { s ->
                    playlistAdapter.addItem(FolderSortItem(s))
                }
            }
        }
    }

    /**
     * Passes ItemTouchHelper drag events to the activity's move listener.
     */
    class ItemMoveCallback(private var adapter: SortableSelectAdapter.ItemMoveCallback) : ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Rows can be dragged in all four directions. No swipe flags are set, so onSwiped has
            // nothing to handle.
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Every move is accepted. The holders' current adapter positions are passed on, so a
            // drag over several rows arrives as a series of single moves.
            adapter.onItemMoved(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        /**
         * A long press on a row starts the drag.
         */
        override fun isLongPressDragEnabled() = true

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Runs once the dragged row settles, which triggers the full rebind in the activity.
            adapter.onDragFinished()
        }
    }
}
