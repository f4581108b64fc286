package event

/** Posted (sticky) when only the songs tab must reload (HomeActivity.onUpdateSongPage). */
class UpdateSongPageEvent
