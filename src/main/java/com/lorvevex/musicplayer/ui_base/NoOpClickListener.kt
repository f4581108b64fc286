/*
 * Click handler whose invocation does nothing and ignores the clicked view.
 */
package com.lorvevex.musicplayer.ui_base

import android.view.View

class NoOpClickListener : (View) -> Unit
{
    override fun invoke(v: View) {}
}
