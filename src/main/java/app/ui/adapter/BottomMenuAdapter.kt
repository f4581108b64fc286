/*
 * Builds bottom menu rows, each with an icon and a title taken from resource ids. A tap passes the
 * row's menu type to itemClick, and nothing happens while itemClick is null.
 */
package app.ui.adapter

import android.view.View
import menu.BottomMenuType
import app.databinding.BottomMenuItemBinding
import app.ext.setOnClickNoDouble
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.BottomMenuItem
import com.lorvevex.musicplayer.R

class BottomMenuAdapter: BaseAdapter<BottomMenuItem>() {
    var itemClick: ((BottomMenuType) -> Unit)? = null

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_bottom_menu
    }

    override fun onBindItem(
        view: View,
        item: BottomMenuItem,
        position: Int,
        holder: BaseViewHolder
    ) {
        val b = BottomMenuItemBinding.bind(view)
        b.iconImageView.setImageResource(item.iconRes)
        // titleRes is a string resource id, resolved against the row's context so the text follows
        // the current locale.
        b.titleTextView.text = view.context.getString(item.titleRes)
        view.setOnClickNoDouble {
            itemClick?.invoke(item.menuType)
        }
    }
}
