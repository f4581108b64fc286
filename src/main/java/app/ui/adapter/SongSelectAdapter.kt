/*
 * Backs a song picker list where tapping a row toggles its isSelected flag. The adapter keeps a
 * running selectedCount and an allSelected flag. Bulk methods set every item's flag at once and
 * redraw the whole list. getSelectedSongPaths collects sortPath from the selected items for the
 * caller.
 */
package app.ui.adapter

import android.view.View
import app.databinding.ItemSongForAddBinding
import app.ext.setOnClickNoDouble
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.SongItem
import app.util.MediaUtils
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R

class SongSelectAdapter: BaseAdapter<SongItem>() {
    /**
     * Called after each row tap with the row's new selection state, e.g. to refresh a counter or
     * button.
     */
    var onCheckedChange: ((Boolean) -> Unit)? = null
    /**
     * The click handler adds or subtracts 1 per tap, while toggleSelectAll sets it to 0 or
     * items.size directly.
     */
    var selectedCount = 0
    var allSelected = false

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_song_for_add
    }

    override fun onBindItem(view: View, item: SongItem, position: Int, holder: BaseViewHolder) {
        val b = ItemSongForAddBinding.bind(view)
        b.songNameLabel.text = item.songName
        b.subTitleLabel.text  = item.subtitle

        if (item.coverPath.isNotEmpty()) {
            MediaUtils.loadAudioImage(b.imageThumb, item.coverPath, (MainApplication.instance.resources.displayMetrics.density * 48).toInt())
        } else MediaUtils.loadLocalAudioImage(b.imageThumb, item.songPath,
            (MainApplication.instance.resources.displayMetrics.density * 48).toInt()
        )

        view.setOnClickNoDouble {
            // Example: with 5 rows and 4 selected, tapping the one unselected row makes
            // selectedCount 5, so allSelected becomes true.
            item.isSelected = !item.isSelected
            if (item.isSelected) {
                selectedCount++
            }
            else {
                selectedCount--
            }
            allSelected = selectedCount == itemCount
            // Redraws only this row so its check icon matches the new state.
            notifyItemChanged(position)
            if (onCheckedChange != null) onCheckedChange!!.invoke(item.isSelected)
        }

        // Both branches set the icon, because a recycled view may still show the previous item's
        // state.
        if (item.isSelected)
            b.icCheck.setImageResource(R.drawable.ic_radio_select_2)
        else b.icCheck.setImageResource(R.drawable.ic_radio_unselect_2)
    }

    fun getSelectedSongPaths(): ArrayList<String> = arrayListOf<String>().apply {
        items.forEach {
            // Collects sortPath, the same field removeSong matches on.
            if (it.isSelected) add(it.sortPath)
        }
    }

    fun toggleSelectAll() {
        // Select-all deselects when every item is already counted as selected; otherwise it
        // selects all items, including when the list is empty and has items.size 0.
        if (selectedCount == items.size) {
            deselectAll()
            selectedCount = 0
        } else {
            selectAll()
            selectedCount = items.size
        }
    }

    fun isSelectionFull(): Boolean {
        return selectedCount == items.size
    }

    /**
     * Removes only the first item whose sortPath matches. If there is no match, the list stays
     * unchanged.
     */
    fun removeSong(songPath: String) {
        for (index in 0 until items.size) {
            val song = items[index]
            if (song.sortPath == songPath) {
                items.removeAt(index)
                return
            }
        }
    }

    fun selectAll() {
        items.forEach { item ->
            item.isSelected = true
        }
        allSelected = true
        notifyDataSetChanged()
    }

    fun deselectAll() {
        items.forEach { item ->
            item.isSelected = false
        }
        allSelected = false
        notifyDataSetChanged()
    }

    /**
     * Recomputes the flag from the items themselves rather than from selectedCount. For an empty
     * list, all() returns true.
     */
    fun updateAllSelected() {
        val allSelected = items.all { it.isSelected }
        this.allSelected = allSelected
    }
}
