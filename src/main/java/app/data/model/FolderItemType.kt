package app.data.model

/** The kinds of rows in the folders tab. */
enum class FolderItemType {
    NORMAL,
    LINE,
    HIDE,
    DIRECTORY,
    SCAN
}
