/*
 * Click handler for the shake dialog that saves 1 through setNumberShakeToNextSong and selects the
 * first option view. It then notifies the activity at once and calls applyShakeTime on the main
 * thread after a 100 ms pause.
 */
package com.lorvevex.musicplayer.ui

import android.view.View
import app.databinding.ShakeTimeDialogBinding
import app.ext.runOnIO
import app.ext.runOnMain
import kotlinx.coroutines.delay
import app.settings.AppSettings

class ShakeTimeOptionClick(
    private val binding: ShakeTimeDialogBinding,
    private val activity: SettingsActivity,
) : (View) -> Unit {
    override fun invoke(v: View) {
        // This handler always stores 1, whichever view was clicked.
        AppSettings.getInstance().setNumberShakeToNextSong(1)

        // Set checkbox states
        binding.checkboxOneTime.isSelected = true
        binding.checkBoxTwoTime.isSelected = false
        binding.turnOffButton.isSelected = false

        SettingsActivity.onShakeTimeSelected(activity)

        // Apply after a short delay
        runOnIO {
            delay(100)
            runOnMain {
                SettingsActivity.applyShakeTime(activity)
            }
        }
    }
}
