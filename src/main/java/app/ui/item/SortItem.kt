/*
 * Pairs a SortType with a mutable selection flag and maps the type to its string resource label.
 */
package app.ui.item

import model.SortType
import com.lorvevex.musicplayer.R

class SortItem(val sort: SortType, var isSelected: Boolean = false) {



    val sortLabelRes: Int
        get() = when (sort) {
            SortType.DATE -> R.string.date_added
            SortType.NAME -> R.string.name
            SortType.ALBUM -> R.string.album
            SortType.ARTIST -> R.string.artist
            SortType.DURATION -> R.string.duration
            SortType.SIZE -> R.string.size
            SortType.NUMBER_TRACK -> R.string.number_of_track
            SortType.DEFAULT -> R.string.default_
            SortType.YEAR -> R.string.year_of_release
            SortType.ASCENDING -> R.string.ascending
            SortType.DESCENDING -> R.string.descending
        }
}
