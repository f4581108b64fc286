/*
 * Passes the dialog's current input text to the search callback on click, even when it is empty.
 */
package com.lorvevex.musicplayer.ui_base

import android.view.View
import app.databinding.InputTextDialogBinding

class SearchTextClick(
    private val onSearch: (String) -> Unit,
    private val binding: InputTextDialogBinding
) {
    fun onSearchClick(view: View) {
        onSearch(binding.inputEditText.text.toString())
    }
}
