package event

/** Posted (sticky) with the playback position and duration, both in milliseconds. */
class PlayerPositionEvent(val position: Long, val duration: Long)
