/*
 * Click handler that ignores the view argument and invokes the no-argument callback.
 */
package com.lorvevex.musicplayer.ui_base

import android.view.View

class RunCallbackClickListener(private val callback : () -> Unit)
    : (View) -> Unit
{
    override fun invoke(v: View) {
        callback()
    }
}
