package event

/** Posted when a lyric is saved: [lyric] is the song's path, and the lyric page reloads that song's lyric. */
class LyricUpdateEvent(val lyric: String)
