/*
 * Lists hidden folders in one layout and, when a row's show button is tapped, hands the string in
 * the item's album field to onShowClick.
 */
package app.ui.adapter

import android.view.View
import app.databinding.ItemFolderHiddenBinding
import app.ext.setOnClickNoDouble
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.TrackItem
import com.lorvevex.musicplayer.R

class HiddenFolderAdapter : BaseAdapter<TrackItem>() {

    var onShowClick: ((String) -> Unit)? = null

    override fun getLayoutRes(position: Int) = R.layout.item_folder_hidden

    override fun onBindItem(view: View, item: TrackItem, position: Int, holder: BaseViewHolder) {
        with(ItemFolderHiddenBinding.bind(view)) {
            // The title comes from the artist field and the count text from duration, followed by
            // the localized songs string.
            titleLabel.setText(item.artist)
            subTitleLabel.setText("${item.duration} ${view.context.getString(R.string.songs)}")
            showButton.setOnClickNoDouble {
                onShowClick?.invoke(item.album)
            }
        }
    }
}
