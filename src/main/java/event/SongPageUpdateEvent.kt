package event

/** Posted (sticky) when the song library changed; every page reloads its data. */
class SongPageUpdateEvent
