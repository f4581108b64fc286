package app.data.model

import com.lorvevex.musicplayer.R

/** The entries of the home drawer menu, in the order they are shown. */
enum class DrawMenuEntry(val iconRes: Int, val titleRes: Int) {
    EQUALIZER(R.drawable.ic_equalizer, R.string.equalizer),
    TIMER(R.drawable.ic_timer, R.string.sleep_timer),
    THEME(R.drawable.ic_theme, R.string.theme),
    SETTINGS(R.drawable.ic_settings, R.string.settings)
}
