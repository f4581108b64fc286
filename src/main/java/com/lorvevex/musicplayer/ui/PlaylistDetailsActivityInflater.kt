package com.lorvevex.musicplayer.ui

import android.view.LayoutInflater
import app.databinding.PlaylistDetailsBinding

/**
 * Single stateless instance, usable wherever a (LayoutInflater) -> binding function is expected.
 */
internal object PlaylistDetailsActivityInflater : (LayoutInflater) -> PlaylistDetailsBinding {
    override fun invoke(inflater: LayoutInflater): PlaylistDetailsBinding {
        return PlaylistDetailsBinding.inflate(inflater)
    }
}
