/*
 * Copies the title and icon resource ids from a DrawMenuEntry and keeps editable subtitle text.
 */
package app.ui.item

import app.data.model.DrawMenuEntry

class SubtitledMenuItem(
    val menuType: DrawMenuEntry,
    var subText: String
) {
    val titleRes: Int = menuType.titleRes

    val iconRes: Int = menuType.iconRes
}
