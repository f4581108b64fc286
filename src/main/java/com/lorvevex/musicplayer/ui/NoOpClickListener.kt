/*
 * A shared click handler that ignores the clicked view and has no effect.
 */
package com.lorvevex.musicplayer.ui

import android.view.View

object NoOpClickListener : (View) -> Unit {
    override fun invoke(v: View) {
        // Intentionally does nothing
    }
}
