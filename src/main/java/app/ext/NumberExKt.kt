/*
 * Formats floats to a fixed number of decimals and converts dp to pixels using the application
 * instance's display density.
 */
package app.ext

import com.lorvevex.musicplayer.MainApplication

fun Float.formatDecimal(numberDigitAfterDot: Int): String {
    // For example, 3.14159f with 2 gives "3.14".
    return String.format("%.${numberDigitAfterDot}f", this)
}

fun Float.dpToPxFloat(): Float {
    return (this * MainApplication.instance.resources.displayMetrics.density)
}

fun Int.dpToPxInt(): Float {
    return (this * MainApplication.instance.resources.displayMetrics.density)
}
