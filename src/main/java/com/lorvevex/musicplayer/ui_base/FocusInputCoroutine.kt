/*
 * Toggles the soft keyboard through the activity, then moves focus into the dialog's text field.
 */
package com.lorvevex.musicplayer.ui_base

import app.databinding.InputTextDialogBinding

fun focusInputCoroutine(activity: BaseActivity<*>, binding: InputTextDialogBinding)
{
    activity.toggleKeyboard()
    binding.inputEditText.requestFocus()
}
