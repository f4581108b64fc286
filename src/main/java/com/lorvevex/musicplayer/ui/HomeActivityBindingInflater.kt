package com.lorvevex.musicplayer.ui

import android.view.LayoutInflater
import app.databinding.HomeActivityBinding

/**
 * Lets binding inflation be passed as a plain (LayoutInflater) -> HomeActivityBinding function.
 */
internal object HomeActivityBindingInflater : (LayoutInflater) -> HomeActivityBinding {
    override fun invoke(p1: LayoutInflater): HomeActivityBinding {
        return HomeActivityBinding.inflate(p1)
    }
}
