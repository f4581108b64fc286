/*
 * Click handler that ignores the clicked view and runs its stored callback.
 */
package com.lorvevex.musicplayer.ui_base

import android.view.View

class RunCallbackClickAltListener(private val callback : () -> Unit)
    : (View) -> Unit
{
    override fun invoke(v: View) {
        callback()
    }
}
