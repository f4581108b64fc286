/*
 * Routes a drawer menu entry. The equalizer, theme and settings entries open their activities, the
 * timer entry shows a dialog, and any other entry only closes the drawer.
 */
package com.lorvevex.musicplayer.ui

import app.ext.startActivityWithExtras
import app.data.model.DrawMenuEntry
import com.lorvevex.musicplayer.ui.theme.ThemeActivity

class MenuActionHandler(
  private val activity: HomeActivity,
  private val entry: DrawMenuEntry,
) {
  fun onSettingSelected() {
    activity.run {
      // The drawer closes before any navigation or dialog.
      activity.closeDrawer()
      when (entry) {
        DrawMenuEntry.EQUALIZER -> {
          activity.startActivityWithExtras(EqualizerActivity::class.java)
        }

        DrawMenuEntry.TIMER -> {
          activity.showTimerDialog()
        }

        DrawMenuEntry.THEME -> {
          activity.startActivityWithExtras(ThemeActivity::class.java)
        }

        DrawMenuEntry.SETTINGS -> {
          activity.startActivityWithExtras(SettingsActivity::class.java)
        }

        else -> {}
      }
    }
  }
}
