/*
 * Shows a mixed search result list in which each item's searchType picks both the row layout and
 * the binder for songs, artists, section titles and divider lines. Song and artist titles get the
 * current keyword colored, so setKeyword must run before those rows are bound. Song rows pass
 * their id to songClickListener, and their menu icon plus id to menuClickListener. Artist rows
 * pass the tapped view and id to rowClickListener. removeSong drops a song row by id.
 */
package app.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import app.data.model.MediaType
import app.databinding.ItemArtistBinding
import app.databinding.ItemSearchTitleBinding
import app.databinding.SongItemBinding
import app.ext.resolveColorAttr
import app.ext.setGone
import app.ext.setInvisible
import app.ext.setOnClickNoDouble
import app.ext.setVisible
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.SearchResultItem
import app.util.MediaUtils
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R

class SearchAdapter : BaseAdapter<SearchResultItem>() {

    var songClickListener: ((String) -> Unit)? = null
    var menuClickListener: ((View, String) -> Unit)? = null
    var rowClickListener: ((View, String) -> Unit)? = null
    private var highlightEnabled: Boolean = false

    private var keyword = ""
    private var query = ""

    override fun getLayoutRes(position: Int): Int {
        // Any type other than SONG, ARTIST or TITLE, LINE included, falls back to the item_line
        // layout, which bindLineItem leaves untouched.
        return when (items[position].searchType) {
            MediaType.SONG -> R.layout.item_songs
            MediaType.ARTIST -> R.layout.item_artist
            MediaType.TITLE -> R.layout.item_search_title
            else -> R.layout.item_line
        }
    }

    override fun onBindItem(
        view: View,
        item: SearchResultItem,
        position: Int,
        holder: BaseViewHolder,
    ) {
        // This branch must agree with getLayoutRes, because each binder calls bind on the binding
        // class for the layout chosen there. With the wrong layout, bind would not find the views
        // it needs.
        when (item.searchType) {
            MediaType.SONG -> bindSongItem(view, item, position, holder)
            MediaType.ARTIST -> bindArtistItem(view, item, position, holder)
            MediaType.LINE -> bindLineItem(view, item, position, holder)
            MediaType.TITLE -> bindTitleItem(view, item, position, holder)
            else -> {}
        }
    }

    private fun bindSongItem(
        view: View,
        item: SearchResultItem,
        position: Int,
        holder: BaseViewHolder,
    ) {
        val binding = SongItemBinding.bind(view)

        // Bitrate badge: below 320 the label is gone, from 320 through 499 it reads "320K", and at
        // 500 or more it reads "HQ". For example, 256 hides it, 320 and 499 give 320K, and 500
        // gives HQ.
        if (item.bitrate < 320L) {
            binding.bitrateLabel.setGone()
        } else if (320L <= item.bitrate && item.bitrate < 500L) {
            binding.bitrateLabel.setVisible()
            binding.bitrateLabel.text = "320K"
        } else {
            binding.bitrateLabel.setVisible()
            binding.bitrateLabel.text = "HQ"
        }

        // Search rows never show the now-playing animation or the sort handle, and they always
        // show the menu icon.
        binding.nowPlayingAnimation.setInvisible()
        binding.songNameLabel.text = highlightKeyword(view.context, item.title, keyword)
        binding.subTitleLabel.text = item.subTitle


        // A non-empty cover path is loaded directly. Otherwise the item's id goes to
        // loadLocalAudioImage instead. Both use 48 dp scaled by the screen density.
        if (item.coverImagePath.isNotEmpty()) {
            MediaUtils.loadAudioImage(
                binding.imageThumb,
                item.coverImagePath,
                (48 * MainApplication.instance.resources.displayMetrics.density).toInt()
            )
        } else {
            MediaUtils.loadLocalAudioImage(
                binding.imageThumb,
                item.id,
                (48 * MainApplication.instance.resources.displayMetrics.density).toInt()
            )
        }

        binding.menuIcon.setVisible()
        binding.icSort.setGone()
        view.setOnClickNoDouble { songClickListener?.invoke(item.id) }
        binding.menuIcon.setOnClickNoDouble { menuClickListener?.invoke(binding.menuIcon, item.id) }
        // The empty handler replaces any sort click behavior that a reused view may still carry
        // from an earlier binding.
        binding.icSort.setOnClickNoDouble { }
    }

    private fun bindArtistItem(
        view: View,
        item: SearchResultItem,
        position: Int,
        holder: BaseViewHolder,
    ) {
        val binding = ItemArtistBinding.bind(view)

        binding.moreButton.setInvisible()
        binding.titleLabel.text = highlightKeyword(view.context, item.title, keyword)
        binding.subTitleLabel.text = item.subTitle


        // Artist art uses a larger 72 dp size and, without a cover path, falls back to the string
        // form of coverUri.
        if (item.coverImagePath.isNotEmpty()) {
            MediaUtils.loadAudioImage(
                binding.thumbImageView,
                item.coverImagePath,
                (72 * MainApplication.instance.resources.displayMetrics.density).toInt()
            )
        } else {
            MediaUtils.loadAudioImage(
                binding.thumbImageView,
                item.coverUri.toString(),
                (72 * MainApplication.instance.resources.displayMetrics.density).toInt()
            )
        }

        view.setOnClickNoDouble { rowClickListener?.invoke(it, item.id) }
    }

    private fun bindLineItem(
        view: View,
        item: SearchResultItem,
        position: Int,
        holder: BaseViewHolder,
    ) {
    }

    private fun bindTitleItem(
        view: View,
        item: SearchResultItem,
        position: Int,
        holder: BaseViewHolder,
    ) {
        val binding = ItemSearchTitleBinding.bind(view)
        binding.title.text = item.title
    }

    /**
     * Removes only the first SONG row whose id equals songPath, and rows of other types with the
     * same id stay. The break matters: indices were fixed before removal, so continuing the loop
     * would run one past the shrunken list.
     */
    fun removeSong(songPath: String) {
        for (i in items.indices) {
            if (items[i].searchType == MediaType.SONG && items[i].id == songPath) {
                items.removeAt(i)
                notifyItemRemoved(i)
                break
            }
        }
    }

    // Colors the first case-insensitive occurrence of the keyword; failures leave the text plain
    private fun highlightKeyword(
        context: Context,
        sentence: String,
        keyword: String,
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(sentence)
        try {
            // When the keyword is absent, indexOf gives -1, so setSpan gets a negative start,
            // throws, and the text stays plain. For example, "Hello World" with keyword "wor"
            // gives start 6 and end 9. An empty keyword gives start 0 and end 0.
            val length = keyword.length
            val start = sentence.indexOf(keyword, 0, true)
            val end = start + length
            val spanColor = context.resolveColorAttr(R.attr.doneButtonColor)
            // SPAN_INCLUSIVE_INCLUSIVE also extends the color to text inserted at either edge of
            // the match.
            spannable.setSpan(
                ForegroundColorSpan(spanColor),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } catch (ignored: Exception) {
        }
        return spannable
    }

    /**
     * Only stores the keyword. Rows already on screen keep their old highlight until they are
     * bound again.
     */
    fun setKeyword(inQuery: String) { keyword = inQuery }
}
