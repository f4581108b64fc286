/*
 * Shows a read-only list of title and subtitle pairs, one item_audio_info row per TitleItem, with
 * no click handling.
 */
package app.ui.adapter

import android.view.View
import app.databinding.ItemAudioInfoBinding
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.TitleItem
import com.lorvevex.musicplayer.R

class AudioInfoAdapter: BaseAdapter<TitleItem>() {
    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_audio_info
    }

    override fun onBindItem(
        view: View,
        item: TitleItem,
        position: Int,
        holder: BaseViewHolder
    ) {
        val b = ItemAudioInfoBinding.bind(view)
        b.itemAudioDetailsTitle.text = item.title
        b.itemAudioDetailsSubTitle.text = item.subTitle
    }
}
