/*
 * Click handler that selects the first of the dialog's three option views, clears the other two,
 * and stores font-size option 1 on the activity. It then calls applyFontSize on the main thread
 * after a 100 ms pause.
 */
package com.lorvevex.musicplayer.ui

import android.view.View
import app.databinding.FontSizeDialogBinding
import app.ext.runOnIO
import app.ext.runOnMain
import kotlinx.coroutines.delay

class FontSizeOption1Click(
    private val binding: FontSizeDialogBinding,
    private val activity: SettingsActivity,
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Set checkbox states
        binding.checkboxOneTime.isSelected = true
        binding.checkBoxTwoTime.isSelected = false
        binding.turnOffButton.isSelected = false

        SettingsActivity.setFontSizeOption(activity, 1)

        // Apply after a short delay
        runOnIO {
            // delay suspends the coroutine rather than blocking a thread, and runOnMain hands
            // control back so the activity call runs on the main thread.
            delay(100)
            runOnMain {
                SettingsActivity.applyFontSize(activity)
            }
        }
    }
}
