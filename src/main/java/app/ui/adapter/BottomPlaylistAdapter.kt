/*
 * Fills a bottom sheet list for picking a playlist target. Row behaviour depends only on position,
 * so the caller's item list must be ordered to match. The first row is for creating a playlist and
 * the second is for favorites. Each tap calls only the callback for its row kind, passing playlist
 * data just for real playlists.
 */
package app.ui.adapter

import android.view.View
import app.data.model.PlaylistData
import app.databinding.BottomPlaylistItemBinding
import app.ext.setGone
import app.ext.setOnClickNoDouble
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.FolderItem
import app.util.MediaUtils
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R

class BottomPlaylistAdapter: BaseAdapter<FolderItem>() {
    /**
     * Receives the tapped playlist's data; called for rows at position 2 or later.
     */
    var playlistClick: ((PlaylistData) -> Unit)? = null
    var favoriteClick: (() -> Unit)? = null
    var createPlaylistClick: (() -> Unit)? = null

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_bottom_playlist
    }

    override fun onBindItem(
        view: View,
        item: FolderItem,
        position: Int,
        holder: BaseViewHolder
    ) {
        val b = BottomPlaylistItemBinding.bind(view)
        // position 0 is "create playlist", position 1 is favorites, the rest are playlists
        when (position) {
            0 -> {
                b.thumbImageView.setImageResource(R.drawable.ic_image_add)
                b.titleLabel.text = view.context.getString(R.string.create_playlist)
                // Rows are recycled, so the other branches set the subtitle back to VISIBLE after
                // this row hides it.
                b.subTitleLabel.setGone()
                view.setOnClickNoDouble {
                    createPlaylistClick?.invoke()
                }
            }
            1 -> {
                b.thumbImageView.setImageResource(R.drawable.ic_image_heart)
                b.titleLabel.text = view.context.getString(R.string.favorite)
                b.subTitleLabel.visibility = View.VISIBLE
                // The favorites count comes from the item placed at position 1, so that item must
                // carry the favorite song count.
                b.subTitleLabel.text = item.count.toString() + " " +view.context.getString(R.string.songs)
                view.setOnClickNoDouble {
                    favoriteClick?.invoke()
                }
            }
            else -> {
                // The placeholder image is set first so a recycled row never shows another
                // playlist's image while the cover loads from item.path.
                b.thumbImageView.setImageResource(R.drawable.ic_image_add)
                b.titleLabel.text = item.name
                b.subTitleLabel.visibility = View.VISIBLE
                b.subTitleLabel.text = item.count.toString() + " " +view.context.getString(R.string.songs)
                // Size is 48 dp in pixels, e.g. 144 px at density 3.0.
                MediaUtils.loadLocalAudioImage(b.thumbImageView, item.path, (MainApplication.instance.resources.displayMetrics.density * 48).toInt())
                view.setOnClickNoDouble {
                    playlistClick?.invoke(item.data)
                }
            }
        }
    }
}
