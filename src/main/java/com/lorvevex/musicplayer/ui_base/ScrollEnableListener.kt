/*
 * Enables the timer dialog's done button at full opacity as soon as the carousel scrolls, so
 * SleepTimerClick accepts the tap.
 */
package com.lorvevex.musicplayer.ui_base

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomTimerViewBinding
import carousel.CenterScrollListener

class ScrollEnableListener(private val binding: BottomTimerViewBinding) : CenterScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        binding.doneButton.isEnabled = true
        binding.doneButton.alpha = 1.0f
    }
}
