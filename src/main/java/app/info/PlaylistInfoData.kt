package app.info

/** A playlist as the player service lists it: id, name and cover image path. */
data class PlaylistInfoData(
    val id: Int,
    val name: String,
    val cover: String
)
