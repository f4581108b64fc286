/*
 * Supplies the layout-inflating function that ThemeActivity passes to its base activity.
 */
package com.lorvevex.musicplayer.ui.theme

import android.view.LayoutInflater
import app.databinding.ActivityThemeBinding

val ThemeBindingInflater: (LayoutInflater) -> ActivityThemeBinding =
    ActivityThemeBinding::inflate
