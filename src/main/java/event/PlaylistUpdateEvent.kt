package event

/** Posted (sticky) when a playlist or its songs changed; the playlists tab and details reload. */
class PlaylistUpdateEvent
