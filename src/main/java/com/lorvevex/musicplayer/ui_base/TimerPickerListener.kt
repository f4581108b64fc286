/*
 * Activates the timer dialog's done button whenever a picker value changes, setting the full
 * opacity that SleepTimerClick checks before it accepts a tap.
 */
package com.lorvevex.musicplayer.ui_base

import app.databinding.BottomTimerViewBinding
import com.shawnlin.numberpicker.NumberPicker

class TimerPickerListener(private val binding: BottomTimerViewBinding) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        binding.doneButton.isEnabled = true
        binding.doneButton.alpha = 1.0f
    }
}
