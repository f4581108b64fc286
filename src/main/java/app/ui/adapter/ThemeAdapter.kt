/*
 * Shows theme thumbnails in a horizontal row layout and marks with a check icon the one whose name
 * equals selectedTheme. Taps only report the item's StyleEntity through onThemeClick and do not
 * move the check, which changes only when selectedTheme is assigned.
 */
package app.ui.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import app.databinding.ThemeHorizontalItemBinding
import app.data.model.StyleEntity
import app.ext.setGone
import app.ext.setOnClickNoDouble
import app.ext.setVisible
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.StyleItem
import com.lorvevex.musicplayer.R

class ThemeAdapter : BaseAdapter<StyleItem>() {

    var onThemeClick: ((StyleEntity) -> Unit)? = null

    var selectedTheme: String = ""
        set(themName) {
            val old = field
            field = themName
            // Refresh both the newly selected and the previously selected item
            repeat(items.size) {
                // With the old theme dark and the new one blue, only rows named blue or dark are
                // rebound; assigning the same name again notifies its row once, through this first
                // branch.
                if (items[it].name == themName) {
                    notifyItemChanged(it)
                } else if (items[it].name == old) {
                    notifyItemChanged(it)
                }
            }
        }

    override fun getLayoutRes(position: Int): Int = R.layout.item_theme_horizontal

    override fun onBindItem(view: View, item: StyleItem, position: Int, holder: BaseViewHolder) {
        with(ThemeHorizontalItemBinding.bind(view)) {
            // A drawable resource takes precedence; the plain color is shown only when there is
            // none.
            if (item.drawableRes != null)
                thumbColorImageView.setImageResource(item.drawableRes)
            else
                thumbColorImageView.setImageDrawable(ColorDrawable(item.color))

            view.setOnClickNoDouble {
                onThemeClick?.invoke(item.styleData)
            }

            // Both branches run on every bind, so a recycled view never keeps a stale check icon.
            if (item.name == selectedTheme)
                iconCheck.setVisible()
            else
                iconCheck.setGone()

        }
    }
}
