/*
 * Repeat modes, each with the integer stored in preferences.
 */
package app.browse

enum class RepeatMode(val value: Int) {
    ALL(3), ONE(2), NONE(1),
}
