/*
 * Runs a block of changes on one SharedPreferences editor, then saves them with commit or apply,
 * depending on the flag.
 */
package app.extensions

import android.annotation.SuppressLint
import android.content.SharedPreferences

@SuppressLint("ApplySharedPref")
inline fun SharedPreferences.edit(
    commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit
) {
    val editor = edit()
    action(editor)
    // commit() writes synchronously, apply() in the background
    if (commit) editor.commit() else editor.apply()
}
