/*
 * Binds artist rows: name, song count with the localized word for songs, and a thumbnail. A tap on
 * the row goes to itemClick and a tap on the more button goes to moreClick, each with the artist's
 * data. A null callback makes the tap do nothing.
 */
package app.ui.adapter

import android.view.View
import app.data.model.ArtistData
import app.databinding.ItemArtistBinding
import app.ext.setOnClickNoDouble
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.ArtistItem
import app.util.MediaUtils
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R

class ArtistAdapter: BaseAdapter<ArtistItem>() {
    var moreClick: ((ArtistData) -> Unit)? = null
    var itemClick: ((ArtistData) -> Unit)? = null

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_artist
    }

    override fun onBindItem(
        view: View,
        item: ArtistItem,
        position: Int,
        holder: BaseViewHolder
    ) {
        val b = ItemArtistBinding.bind(view)
        b.titleLabel.text = item.name
        b.subTitleLabel.text = item.songCount.toString() + " " + view.context.getString(R.string.songs)
        // Thumbnail size is 72 dp converted to pixels, e.g. 216 px at density 3.0.
        MediaUtils.loadAudioImage(b.thumbImageView, item.artUri.toString(),
            (MainApplication.instance.resources.displayMetrics.density * 72).toInt())

        view.setOnClickNoDouble {
            itemClick?.invoke(item.data)
        }

        b.moreButton.setOnClickNoDouble {
            moreClick?.invoke(item.data)
        }
    }
}
