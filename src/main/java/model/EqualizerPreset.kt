package model

/** Equalizer presets: a level for each of the five bands. */
enum class EqualizerPreset(val levels: IntArray) {
    NORMAL(intArrayOf(0, 0, 0, 0, 0))
}
