/*
 * Holds a fixed pair of title and subtitle strings for display.
 */
package app.ui.item

class TitleItem(
    val title: String,
    val subTitle: String
)
