/*
 * Binds playlist rows in which the row at position 0 is always drawn as the favorites entry, with
 * a heart image and a localized title. Every other row shows its own name and a thumbnail loaded
 * from its path. Taps on the row and on its more button hand the item's PlaylistData to two
 * separate listeners that the owner sets.
 */
package app.ui.adapter

import android.view.View
import app.data.model.PlaylistData
import app.databinding.ItemPlaylistBinding
import app.ext.setOnClickNoDouble
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.FolderItem
import app.util.MediaUtils
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R

class PlaylistAdapter : BaseAdapter<FolderItem>() {

    var itemListener: ((PlaylistData) -> Unit)? = null
    var menuListener: ((PlaylistData) -> Unit)? = null

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_playlist
    }

    override fun onBindItem(
        view: View,
        item: FolderItem,
        position: Int,
        holder: BaseViewHolder,
    ) {
        val binding = ItemPlaylistBinding.bind(view)

        binding.moreButton.setOnClickNoDouble { menuListener?.invoke(item.data) }
        view.setOnClickNoDouble { itemListener?.invoke(item.data) }

        // The position, not the item data, picks the favorites look, so the favorites entry must
        // stay first in the list or another playlist gets its image and title.
        if (position == 0) {
            binding.thumbImageView.setImageResource(R.drawable.ic_image_heart)
            binding.titleLabel.text = view.context.getString(R.string.favorite)
            binding.subTitleLabel.text =
                "${item.count} " + view.context.getString(R.string.songs)
        } else {
            binding.thumbImageView.setImageResource(R.drawable.ic_image_add)
            binding.titleLabel.text = item.name
            binding.subTitleLabel.text =
                "${item.count} " + view.context.getString(R.string.songs)

            // The size is 48 dp turned into pixels with the screen density and truncated, for
            // example 96 px at density 2.0 or 72 px at 1.5.
            MediaUtils.loadLocalAudioImage(
                binding.thumbImageView,
                item.path,
                (48 * MainApplication.instance.resources.displayMetrics.density).toInt()
            )
        }
    }
}
