/*
 * A singleton function object that inflates the playlist details binding. It can be passed
 * anywhere a (LayoutInflater) -> binding factory is expected.
 */
package com.lorvevex.musicplayer.ui

import android.view.LayoutInflater
import app.databinding.PlaylistDetailsBinding as ActivityPlaylistDetailsBinding

internal object PlaylistDetailsActivityInflater : (LayoutInflater) -> ActivityPlaylistDetailsBinding {
    override fun invoke(inflater: LayoutInflater): ActivityPlaylistDetailsBinding {
        return ActivityPlaylistDetailsBinding.inflate(inflater)
    }
}
