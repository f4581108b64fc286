/*
 * Turns the picker values into a sleep timer when the done button is tapped.
 */
package com.lorvevex.musicplayer.ui_base

import android.view.View
import app.databinding.BottomTimerViewBinding
import library.MediaLibrary
import app.settings.AppSettings

class SleepTimerClick(private val binding: BottomTimerViewBinding, val activity: BaseActivity<*>) {
    fun confirmSleepTimer(view:View) {
        // TimerPickerListener and ScrollEnableListener set alpha to 1.0; at 0.9 or below the tap
        // does nothing.
        if(binding.doneButton.alpha>0.9f) {
            val hour = binding.hourPicker.value
            val mn = binding.minPicker.value
            val sec = binding.secPicker.value
            // For example, 1 h 30 min 15 s gives 3600 + 1800 + 15 = 5415 seconds.
            val secs = hour*60*60+mn*60+sec
            activity.dismissTimerDialog()
            MediaLibrary.startSleepTimer(secs)
            AppSettings.getInstance().setStopMusicTimerEnabled(true)
        }
    }
}
