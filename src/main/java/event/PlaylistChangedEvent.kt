package event

/** Posted (sticky) when the set of playlists changed; the playlists tab reloads. */
class PlaylistChangedEvent
