/*
 * Handles a tap on the dialog's turn-off option. It stores 1000 as the shake count, selects only
 * the turn-off button, dismisses the dialog, and resets the activity's shake-time state 100 ms
 * later.
 */
package com.lorvevex.musicplayer.ui

import android.view.View
import app.databinding.ShakeTimeDialogBinding
import app.ext.runOnIO
import app.ext.runOnMain
import kotlinx.coroutines.delay
import app.settings.AppSettings

internal class ShakeTimeLongClickListener(
    private val binding: ShakeTimeDialogBinding,
    private val activity: SettingsActivity,
) : (View) -> Unit {

    fun onLongShakeOptionClick(view: View) {
        AppSettings.getInstance().setNumberShakeToNextSong(1000)
        binding.checkboxOneTime.isSelected = false
        binding.checkBoxTwoTime.isSelected = false
        binding.turnOffButton.isSelected = true

        SettingsActivity.dismissShakeTimeDialog(activity)

        // The reset is not run inline; the delay suspends inside runOnIO, and runOnMain runs the
        // reset because it touches the activity.
        runOnIO {
            delay(100L)
            runOnMain {
                SettingsActivity.resetShakeTimeState(activity)
            }
        }
    }


    /**
     * Lets an instance serve as a (View) -> Unit click handler; the view is passed through but not
     * read.
     */
    override fun invoke(party: View) = onLongShakeOptionClick(party)
}
