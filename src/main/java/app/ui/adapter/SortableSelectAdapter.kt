/*
 * Binds playlist rows that can be toggled and reordered by dragging. A touch on a row's sort
 * handle starts a drag through the attached ItemTouchHelper, and moveItem shifts an item in the
 * list and notifies the move. A tap on the row flips its selection, updates selectedCount, and
 * reports whether nothing is selected together with the count.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import app.databinding.SortPlaylistItemBinding
import app.ext.setOnClickNoDouble
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.FolderSortItem
import app.util.MediaUtils
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import java.util.Collections

class SortableSelectAdapter : BaseAdapter<FolderSortItem>() {

    var itemTouchHelper: ItemTouchHelper? = null
    var selectionListener: ((Boolean, Int) -> Unit)? = null

    /**
     * Starts at 0 and changes only through row taps, by one per toggle. It is never recomputed
     * from the items' own isSelected flags.
     */
    var selectedCount = 0

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_sort_and_select_playlist
    }

    override fun onBindItem(
        view: View,
        item: FolderSortItem,
        position: Int,
        holder: BaseViewHolder,
    ) {
        val binding = SortPlaylistItemBinding.bind(view)

        binding.titleLabel.text = item.name
        binding.subTitleLabel.text =
            item.count.toString() + "  " + view.context.getString(R.string.songs)
        MediaUtils.loadLocalAudioImage(
            binding.thumbImageView,
            item.path,
            (40 * MainApplication.instance.resources.displayMetrics.density).toInt()
        )

        if (item.isSelected) {
            binding.icCheck.setImageResource(R.drawable.ic_radio_select_2)
        } else {
            binding.icCheck.setImageResource(R.drawable.ic_radio_unselect_2)
        }

        // Any touch event on the handle, not only a press, calls startDrag. Returning true
        // consumes the event so the row's click does not fire.
        binding.sortButton.setOnTouchListener { _, _ ->
            itemTouchHelper?.startDrag(holder)
            true
        }

        // Flipping the flag before updating the count keeps the two in step. For example,
        // selecting two rows and then unselecting one reports false and 1.
        view.setOnClickNoDouble {
            item.isSelected = !item.isSelected
            selectedCount += if (item.isSelected) 1 else -1
            selectionListener?.invoke((selectedCount == 0), selectedCount)
            notifyItemChanged(position)
        }
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Adjacent swaps carry the item step by step, so the rows in between each shift by one,
        // which matches the single notifyItemMoved. For example, moving 1 to 3 swaps (1,2) and
        // then (2,3), so the old rows 2 and 3 end up at 1 and 2.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    fun attachItemTouchHelper(itemTouchHelper: ItemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper
    }

    /**
     * Contract for hearing about each move between positions and about the end of a drag.
     */
    interface ItemMoveCallback {
        fun onItemMoved(fromPosition: Int, toPosition: Int)

        fun onDragFinished()
    }
}
