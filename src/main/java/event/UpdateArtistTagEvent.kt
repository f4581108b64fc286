package event

/** Posted (sticky) after an artist was renamed from [oldName] to [newName]. */
class UpdateArtistTagEvent(val oldName: String, val newName: String)
