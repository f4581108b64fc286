/*
 * Shows sort options as radio rows, reports a tapped option's SortType through
 * sortSelectedListener and lets the caller mark the chosen option with updateSelection.
 */
package app.ui.adapter

import android.view.View
import model.SortType
import app.databinding.SortViewItemBinding
import app.ext.setOnClickNoDouble
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.SortItem
import com.lorvevex.musicplayer.R

class SortOptionAdapter : BaseAdapter<SortItem>() {
    var sortSelectedListener: ((SortType) -> Unit)? = null
    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_sort_view
    }

    override fun onBindItem(
        view: View,
        item: SortItem,
        position: Int,
        holder: BaseViewHolder
    ) {
        val viewBinding = SortViewItemBinding.bind(view)
        viewBinding.nameLabel.text = view.context.getString(item.sortLabelRes)
        // The radio image reflects only item.isSelected, so a tap changes nothing on screen until
        // updateSelection is called.
        if (item.isSelected) {
            viewBinding.radioButton.setImageResource(R.drawable.ic_radio_select_2)
        } else {
            viewBinding.radioButton.setImageResource(R.drawable.ic_radio_unselect_2)
        }
        view.setOnClickNoDouble {
            sortSelectedListener?.invoke(item.sort)
        }
    }

    /**
     * Compares by SortType.value and notifies only rows whose isSelected flips; switching from the
     * first option to the third rebinds just those two rows.
     */
    fun updateSelection(sortBy: SortType) {
        for (i in 0 until items.size) {
            val item = items[i]
            if (item.isSelected && item.sort.value != sortBy.value) {
                item.isSelected = false
                notifyItemChanged(i)
            } else if (!item.isSelected && item.sort.value == sortBy.value) {
                item.isSelected = true
                notifyItemChanged(i)
            }
        }
    }
}
