/*
 * Click handler that reads the dialog's text field when clicked and passes its contents to the
 * callback as a string.
 */
package com.lorvevex.musicplayer.ui_base

import android.view.View
import app.databinding.InputTextDialogBinding

class InputTextClickListener(
    private val onInput : (String) -> Unit,
    private val binding : InputTextDialogBinding
) : (View) -> Unit
{
    override fun invoke(v: View) {
        onInput(binding.inputEditText.text.toString())
    }
}
