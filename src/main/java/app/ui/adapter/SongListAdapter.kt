/*
 * Renders song rows in a RecyclerView and keeps them in step with playback, drag sorting and
 * alphabetical sections. Every mutation edits the inherited items list first, then sends the
 * matching notify call, so only the affected rows rebind. playingPath and showNowPlaying are the
 * shared state that onBindItem reads: highlightPath, setShowNowPlaying and clearPlayingHighlight
 * change them and notify the matching row. Dragging works only once attachItemTouchHelper has run
 * and dragSortEnabled is set before binding, and moveItem applies each reorder. buildSections
 * fills the two parallel lists that getSectionPosition searches.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import app.data.model.SongData
import app.databinding.SongItemBinding
import app.ext.resolveColorAttr
import app.ext.setGone
import app.ext.setInvisible
import app.ext.setOnClickNoDouble
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ext.setVisible
import app.ui.item.SongDetailItem
import app.util.Logger
import app.util.MediaUtils
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import java.util.Collections
import java.util.Locale

class SongListAdapter :
    BaseAdapter<SongDetailItem>() {
    var clickListener: ((SongData) -> Unit)? = null
    var menuClickListener: ((View, SongData) -> Unit)? = null
    var dragSortEnabled: Boolean = false
    var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Changed only through setShowNowPlaying; when false, the playing row keeps its highlight
     * colour but hides its animation.
     */
    private var showNowPlaying: Boolean = true
    /**
     * Rows whose songPath equals this are drawn as playing; an empty string means no row is.
     */
    var playingPath = ""

    /**
     * Only the first row with a matching songPath is removed; a song that is not listed leaves the
     * list and view untouched.
     */
    fun removeSong(inSongData: SongData) {
        var index: Int? = null
        for (i in 0 until items.size) {
            if (items[i].songPath == inSongData.songPath) {
                index = i
                break
            }
        }
        if (index == null) return
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    var menuHidden: Boolean = false
    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_songs
    }

    override fun onBindItem(
        view: View,
        item: SongDetailItem,
        position: Int,
        holder: BaseViewHolder
    ) {
        val viewBinding = SongItemBinding.bind(view)
        // Bitrate buckets: below 320 hides the label, 320 to 499 shows 320K, and 500 or more shows
        // HQ. For example, 256 hides the label and 500 shows HQ.
        if (item.bitrate < 320) {
            viewBinding.bitrateLabel.setGone()
        } else if (320 <= item.bitrate && item.bitrate < 500) {
            viewBinding.bitrateLabel.setVisible()
            viewBinding.bitrateLabel.text = "320K"
        } else {
            viewBinding.bitrateLabel.setVisible()
            viewBinding.bitrateLabel.text = "HQ"
        }
        // The animation needs both the path match and showNowPlaying, while the colour below needs
        // only the path match.
        if (item.songPath == playingPath && showNowPlaying) {
            viewBinding.nowPlayingAnimation.setVisible()
        } else {
            viewBinding.nowPlayingAnimation.setInvisible()
        }
        if (item.songPath == playingPath) {
            viewBinding.songNameLabel.setTextColor(
                view.context.resolveColorAttr(R.attr.mainTextHighlight)
            )
        } else {
            viewBinding.songNameLabel.setTextColor(
                view.context.resolveColorAttr(R.attr.mainTextColor)
            )
        }
        viewBinding.songNameLabel.text = item.songName
        viewBinding.subTitleLabel.text = item.subtitle
        // The thumbnail is 48dp in pixels with the fraction truncated, e.g. 96 at density 2.0.
        val size = (48 * MainApplication.instance.resources.displayMetrics.density).toInt()
        // With no coverPath, the art is loaded from the song file itself.
        if (item.coverPath.isNotEmpty()) {
            MediaUtils.loadAudioImage(
                viewBinding.imageThumb,
                item.coverPath, size
            )
        } else {
            MediaUtils.loadLocalAudioImage(viewBinding.imageThumb, item.songPath, size)
        }
        if (menuHidden) {
            viewBinding.menuIcon.setInvisible()
        } else {
            viewBinding.menuIcon.setVisible()
        }
        if (dragSortEnabled) {
            viewBinding.icSort.setVisible()
            // Any touch on the handle starts a drag of this holder and consumes the event; nothing
            // happens while no helper is attached.
            viewBinding.icSort.setOnTouchListener { _, _ ->
                itemTouchHelper?.startDrag(holder)
                true
            }
        } else {
            viewBinding.icSort.setGone()
        }
        view.setOnClickNoDouble {
            clickListener?.invoke(item.data)
        }
        viewBinding.menuIcon.setOnClickNoDouble {
            menuClickListener?.invoke(viewBinding.menuIcon, item.data)
        }
        viewBinding.icSort.setOnClickNoDouble {
        }
    }

    fun attachItemTouchHelper(itemTouchHelper: ItemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper
    }

    interface OnItemMoveListener {
        fun onMove(fromPosition: Int, toPosition: Int)
    }

    /**
     * Entry i is the adapter position of the first row under sectionList[i].
     */
    val sectionPositions = ArrayList<Int>()
    val sectionList = ArrayList<String>()
    /**
     * An unknown key returns 0, the same value as the first row's position.
     */
    fun getSectionPosition(inSection: String): Int {
        for (i in 0 until sectionList.size) {
            if (sectionList[i] == inSection) {
                return sectionPositions[i]
            }
        }
        return 0
    }


    // Groups items by the upper-case first letter of the name; anything else goes under "#"
    fun buildSections(): ArrayList<String> {
        // Only single ASCII capitals match, so digits, symbols and accented letters such as É fall
        // under #, and an empty name throws on [0] and becomes #. Example: Apple, avocado, Banana
        // gives sections A and B at positions 0 and 2.
        val pattern = Regex("[A-Z]")
        sectionList.clear()
        sectionPositions.clear()
        for (i in 0 until items.size) {
            val item = items[i]
            var index = try {
                item.songName[0].toString().uppercase(Locale.ROOT)
            } catch (es: Exception) {
                "#"
            }
            if (!index.matches(pattern)) {
                index = "#"
            }
            // Only the first row of each key is recorded, so sectionPositions stays parallel to
            // sectionList and is only meaningful when items is already ordered by that key.
            if (!sectionList.contains(index)) {
                Logger.logError("add section = $index -- song name = ${item.songName} -- path = ${item.sortPath}")
                sectionList.add(index)
                sectionPositions.add(i)
            }
        }
        return sectionList
    }

    fun getSongPaths(): ArrayList<String> {
        val arrays = arrayListOf<String>()
        items.forEach {
            arrays.add(it.sortPath)
        }
        return arrays
    }

    /**
     * Returns the new row's position, or 0 when the path is empty or not listed. The old row is
     * notified too, so it rebinds without the highlight.
     */
    fun highlightPath(songPath: String): Int {
        var index = 0
        if (songPath.isEmpty()) {
            clearPlayingHighlight()
            return index
        }
        val old = playingPath
        playingPath = ""
        if (old.isNotEmpty()) {
            for (i in 0 until items.size) {
                if (items[i].songPath == old) {
                    notifyItemChanged(i)
                    break
                }
            }
        }
        playingPath = songPath
        for (i in 0 until items.size) {
            if (items[i].songPath == playingPath) {
                notifyItemChanged(i)
                index = i
                break
            }
        }
        return index
    }

    /**
     * Adjacent swaps keep the rows in between in order. Moving from 1 to 3 swaps 1↔2 and then 2↔3,
     * so the item ends at 3 and the old 2 and 3 move up to 1 and 2. Equal positions swap nothing.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * While nothing is playing the flag is left unchanged, so a call made before highlightPath has
     * no effect.
     */
    fun setShowNowPlaying(showNowPlaying: Boolean) {
        if (playingPath.isNotEmpty()) {
            this.showNowPlaying = showNowPlaying
            for (i in 0 until items.size) {
                if (items[i].songPath == playingPath) {
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * playingPath is cleared only when some row matches it; if the playing song is not in the
     * list, the old path stays set.
     */
    fun clearPlayingHighlight() {
        if (playingPath.isNotEmpty()) {
            for (i in 0 until items.size) {
                if (items[i].songPath == playingPath) {
                    playingPath = ""
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    fun getSongs(): ArrayList<SongData> {
        val arrays = arrayListOf<SongData>()
        items.forEach {
            arrays.add(it.data)
        }
        return arrays
    }

    /**
     * The break right after removeAt keeps the loop from going on with shifted indices.
     */
    fun removeSongByPath(songPath: String) {

        for (i in 0 until items.size) {
            if (items[i].songPath == songPath) {
                items.removeAt(i)
                notifyItemRemoved(i)
                break
            }
        }
    }
}
