/*
 * Adapter that passes each selected bottom-menu type, unchanged, to the callback given at
 * construction.
 */
package com.lorvevex.musicplayer.ui_base

import menu.BottomMenuType

class BottomMenuTypeListener(
    private val onSelected: (BottomMenuType) -> Unit
) : (BottomMenuType) -> Unit
{
    override fun invoke(bottomMenuType: BottomMenuType)
    {
        onSelected(bottomMenuType)
    }
}
