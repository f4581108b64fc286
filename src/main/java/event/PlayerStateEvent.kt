package event

/** Posted (sticky) when the player starts or stops playing. `state` is the same flag. */
class PlayerStateEvent(val isPlaying: Boolean) {
    val state: Boolean
        get() = isPlaying
}
