/*
 * Helpers for AppCompatEditText: one focuses the field and places the caret after its last
 * character, the other forwards every text change as a String.
 */
package app.ext

import androidx.appcompat.widget.AppCompatEditText

import android.text.Editable
import android.text.TextWatcher

fun AppCompatEditText.moveCursorToEnd() {
    requestFocus()
    setSelection(text.toString().length)
}

fun AppCompatEditText.addTextChangeListener(onTextChange: (String)->Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        // Only this callback forwards text. It passes the whole current text, not just the changed
        // span.
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChange(text.toString())
        }
    })
}
