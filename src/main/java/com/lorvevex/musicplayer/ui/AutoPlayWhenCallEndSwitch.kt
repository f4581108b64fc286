/*
 * Passes the Boolean toggle value straight to setAutoPlayWhenCallEnd on the shared AppSettings
 * instance.
 */
package com.lorvevex.musicplayer.ui

import app.settings.AppSettings

object AutoPlayWhenCallEndSwitch : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        AppSettings.getInstance().setAutoPlayWhenCallEnd(enable)
    }
}
