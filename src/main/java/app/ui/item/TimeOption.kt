/*
 * Wraps a single Int, timeMin, as one immutable item value.
 */
package app.ui.item

class TimeOption(val timeMin: Int)
