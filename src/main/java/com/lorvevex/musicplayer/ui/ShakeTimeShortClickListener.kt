/*
 * Handles a tap on the dialog's two-times option. It stores 2 as the shake count, selects only the
 * two-time checkbox, dismisses the dialog, and resets the activity's shake-time state 100 ms
 * later.
 */
package com.lorvevex.musicplayer.ui

import android.view.View
import app.databinding.ShakeTimeDialogBinding
import app.ext.runOnIO
import app.ext.runOnMain
import kotlinx.coroutines.delay
import app.settings.AppSettings

internal class ShakeTimeShortClickListener(
        private val binding: ShakeTimeDialogBinding,
        private val activity: SettingsActivity,
) : (View) -> Unit {

    fun onShakeOptionClick(view: View) {
        AppSettings.getInstance().setNumberShakeToNextSong(2)
        binding.checkboxOneTime.isSelected = false
        binding.checkBoxTwoTime.isSelected = true
        binding.turnOffButton.isSelected = false

        SettingsActivity.dismissShakeTimeDialog(activity)

        // The 100 ms delay suspends inside runOnIO; runOnMain then runs the reset, which touches
        // the activity.
        runOnIO {
            delay(100L)
            runOnMain {
                SettingsActivity.resetShakeTimeState(activity)
            }
        }

    }

    /**
     * Forwards the click to onShakeOptionClick so an instance can be used as a (View) -> Unit
     * handler.
     */
    override fun invoke(party: View) = onShakeOptionClick(party)
}
