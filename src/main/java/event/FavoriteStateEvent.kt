package event

/** Posted (sticky) when a song was added to or removed from the favourites. */
class FavoriteStateEvent
