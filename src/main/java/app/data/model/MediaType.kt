package app.data.model

/** The kinds of rows in the search results. */
enum class MediaType {
    TITLE,
    SONG,
    ARTIST,
    LINE
}
