/*
 * Copies the icon and title resource ids from a BottomMenuType at construction.
 */
package app.ui.item

import menu.BottomMenuType

class BottomMenuItem(val menuType: BottomMenuType) {
    val iconRes: Int = menuType.iconRes

    val titleRes: Int = menuType.titleRes


}
