/*
 * Binds each NumberItem to one fixed picker row whose only content is a label: the item's number
 * as text, run through MediaUtils.padTwoDigits.
 */
package app.ui.adapter

import android.view.View
import app.databinding.ItemNumberInPickerBinding
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.NumberItem
import app.util.MediaUtils
import com.lorvevex.musicplayer.R

class NumberPickerAdapter(
    val fromBottom: Boolean = false,
) : BaseAdapter<NumberItem>() {

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_number_in_picker
    }

    override fun onBindItem(
        view: View,
        item: NumberItem,
        position: Int,
        holder: BaseViewHolder,
    ) {
        val binding = ItemNumberInPickerBinding.bind(view)
        binding.numberLabel.text = MediaUtils.padTwoDigits(item.getNumber().toString())
    }
}
