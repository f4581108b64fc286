/*
 * Binds album rows in a list. Each row shows the album name, its song count followed by the
 * localized word for songs, and a thumbnail. A tap on the row or on its more button passes the
 * album's data to the matching optional callback. If a callback is null, that tap does nothing.
 */
package app.ui.adapter

import android.view.View
import app.data.model.AlbumData
import app.databinding.AlbumItemBinding
import app.ext.setOnClickNoDouble
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.AlbumItem
import app.util.MediaUtils
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R

class AlbumAdapter: BaseAdapter<AlbumItem>() {
    var moreClick: ((AlbumData) -> Unit)? = null
    var itemClick: ((AlbumData) -> Unit)? = null

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_album
    }

    override fun onBindItem(
        view: View,
        item: AlbumItem,
        position: Int,
        holder: BaseViewHolder
    ) {
        val b = AlbumItemBinding.bind(view)
        b.moreButton.setOnClickNoDouble {
            moreClick?.invoke(item.data)
        }
        view.setOnClickNoDouble {
            itemClick?.invoke(item.data)
        }
        b.titleLabel.text = item.name
        b.subTitleLabel.text = item.songCount.toString() +" "+view.context.getString(R.string.songs)
        // A non-empty artist string is used as the image source; otherwise the art URI is used, or
        // an empty string if it is null. The size is 150 dp in pixels, e.g. 300 px at density 2.0.
        if (item.artist.isNotEmpty()) MediaUtils.loadAudioImage(b.thumbImageView, item.artist, (MainApplication.instance.resources.displayMetrics.density * 150).toInt())
        else MediaUtils.loadAudioImage(b.thumbImageView, item.artUri?.toString() ?: "", (MainApplication.instance.resources.displayMetrics.density * 150).toInt())
    }
}
