/*
 * Passes the Boolean toggle value straight to setAutoPauseWhenUnplugHeadset on the shared
 * AppSettings instance.
 */
package com.lorvevex.musicplayer.ui

import app.settings.AppSettings

object AutoPauseWhenUnplugHeadsetSwitch : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        AppSettings.getInstance().setAutoPauseWhenUnplugHeadset(enable)
    }
}
