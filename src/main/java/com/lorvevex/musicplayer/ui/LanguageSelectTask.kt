/*
 * After a 100 ms pause, applies the given language code and name to the activity on the main
 * thread and then recreates the activity.
 */
package com.lorvevex.musicplayer.ui

import app.ext.runOnIO
import app.ext.runOnMain
import kotlinx.coroutines.delay

fun LanguageSelectTask(langCode: String, activity: SettingsActivity, langName: String) {
    // Handle language selection
    runOnIO {
        delay(100)
        runOnMain {
            // Both branches make the same two calls, so an empty langCode goes through the same
            // steps as any other code.
            if (langCode.isNotEmpty()) {
                SettingsActivity.applyLanguage(activity, langCode, langName)
                SettingsActivity.recreateActivity(activity)
            } else {
                SettingsActivity.applyLanguage(activity, langCode, langName)
                SettingsActivity.recreateActivity(activity)
            }
        }
    }
}
