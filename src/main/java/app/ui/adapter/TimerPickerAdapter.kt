/*
 * Lists time options as labels such as 15m for a value of 15 and reports the tapped option's
 * minute value, as an Int, through onValueClick; a null callback makes the tap do nothing.
 */
package app.ui.adapter

import android.view.View
import app.databinding.ItemHorizontalTimerPickerBinding
import app.ext.setOnClickNoDouble
import app.ui.base.BaseAdapter
import app.ui.base.BaseViewHolder
import app.ui.item.TimeOption
import com.lorvevex.musicplayer.R

class TimerPickerAdapter : BaseAdapter<TimeOption>() {


    var onValueClick : ((Int) -> Unit )? = null

    override fun getLayoutRes(position: Int) = R.layout.item_horizontal_timer_picker

    override fun onBindItem(view: View, item: TimeOption, position: Int, holder: BaseViewHolder) {
        with(ItemHorizontalTimerPickerBinding.bind(view)) {
            timeLabel.setText("${item.timeMin}m")

            view.setOnClickNoDouble {
                onValueClick?.invoke(item.timeMin)
            }
        }
    }
}
