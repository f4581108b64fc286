package com.lorvevex.musicplayer.ui

import android.view.LayoutInflater
import com.lorvevex.musicplayer.databinding.ActivityHomeBinding

/**
 * Lets binding inflation be passed as a plain (LayoutInflater) -> ActivityHomeBinding function.
 */
internal object HomeActivityBindingInflater : (LayoutInflater) -> ActivityHomeBinding {
    override fun invoke(p1: LayoutInflater): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(p1)
    }
}
