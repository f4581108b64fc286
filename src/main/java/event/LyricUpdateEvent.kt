package event

/** Posted (sticky) with the lyric to show for the playing song. */
class LyricUpdateEvent(val lyric: String)
