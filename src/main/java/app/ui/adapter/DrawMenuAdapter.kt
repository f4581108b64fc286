/*
 * Shows drawer menu rows from SubtitledMenuItem values, all in one layout with an icon, a
 * localized title and a subtitle, and reports a tapped row's menu type through onItemClick.
 */
package app.ui.adapter

import android.view.View
import app.databinding.DrawMenuItemBinding
import app.data.model.DrawMenuEntry
import app.ext.setOnClickNoDouble
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.SubtitledMenuItem
import com.lorvevex.musicplayer.R

class DrawMenuAdapter : BaseAdapter<SubtitledMenuItem>() {

    var onItemClick: ((DrawMenuEntry) -> Unit)? = null

    override fun getLayoutRes(position: Int) = R.layout.item_draw_menu

    override fun onBindItem(
        view: View,
        item: SubtitledMenuItem,
        position: Int,
        holder: BaseViewHolder
    ) {
        with(DrawMenuItemBinding.bind(view)) {
            iconImage.setImageResource(item.iconRes)
            menuNameLabel.setText(view.context.getString(item.titleRes))
            menuSubTitleLabel.setText(item.subText)

            // The listener is looked up at tap time, so it can be assigned after binding, and a
            // null callback makes the tap do nothing; a recycled view gets a fresh listener for
            // its new item.
            view.setOnClickNoDouble {
                onItemClick?.invoke(item.menuType)
            }
        }
    }
}
