/*
 * Binds language rows that show a name and a check mark, and keeps a single selection. A tap
 * clears the first selected row, marks the row whose code matches the tapped item, refreshes both
 * rows, and then reports the code and name to selectionListener.
 */
package app.ui.adapter

import android.view.View
import app.databinding.ItemLanguageBinding
import app.ext.setOnClickNoDouble
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.LanguageItem
import com.lorvevex.musicplayer.R

class LanguageAdapter : BaseAdapter<LanguageItem>() {

    var selectionListener: ((String, String) -> Unit)? = null

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_language
    }

    override fun onBindItem(
        view: View,
        item: LanguageItem,
        position: Int,
        holder: BaseViewHolder,
    ) {
        val binding = ItemLanguageBinding.bind(view)

        binding.checkBoxImage.isSelected = item.isSelected
        binding.langNameLabel.text = item.langName
        view.setOnClickNoDouble {
            this.selectItem(item.langCode)
            selectionListener?.invoke(item.langCode, item.langName)
        }
    }

    private fun selectItem(language: String) {
        for (i in items.indices) {
            if (items[i].isSelected) {
                items[i].isSelected = false
                notifyItemChanged(i)
                break
            }
        }

        for (i in items.indices) {
            if (items[i].langCode == language) {
                items[i].isSelected = true
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Returns the index of the first selected row. It also returns 0 when no row is selected or
     * the list is empty, so 0 can mean either row 0 or no selection.
     */
    fun getSelectedIndex(): Int {
        for (i in items.indices) {
            if (items[i].isSelected) {
                return i
            }
        }
        return 0
    }

}
