/*
 * Supplies the layout-inflating function that WebYouTubeActivity passes to its base activity.
 */
package com.lorvevex.musicplayer.ui

import android.view.LayoutInflater
import app.databinding.ActivityWebYouTubeBinding

val WebBindingInflater: (LayoutInflater) -> ActivityWebYouTubeBinding =
    ActivityWebYouTubeBinding::inflate
