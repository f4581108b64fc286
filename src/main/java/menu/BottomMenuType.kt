package menu

import com.lorvevex.musicplayer.R

/**
 * The entries of the bottom action menus (song, album, artist, playlist, folder); each has the
 * icon and title the menu row shows.
 */
enum class BottomMenuType(val iconRes: Int, val titleRes: Int) {
    PLAY(R.drawable.ic_play_solid, R.string.play),
    PLAY_NEXT(R.drawable.ic_play_next, R.string.play_next),
    ADD_TO_QUEUE(R.drawable.ic_add_to_queue, R.string.add_to_queue),
    ADD_TO_PLAYLIST(R.drawable.ic_add_to_playlist, R.string.add_to_playlist),
    EDIT_TAGS(R.drawable.ic_edit_tags, R.string.edit_tags),
    CHANGE_COVER(R.drawable.ic_change_cover, R.string.change_cover),
    CHANGE_ALBUM_COVER(R.drawable.ic_change_cover, R.string.change_cover),
    SET_RINGTONE(R.drawable.ic_ringtone, R.string.set_as_ringtone),
    DETAILS(R.drawable.ic_details, R.string.details),
    SHARE(R.drawable.ic_share, R.string.share),
    DELETE(R.drawable.ic_delete, R.string.delete),
    RENAME(R.drawable.ic_rename, R.string.rename),
    HIDE_FOLDER(R.drawable.ic_hidden_folder, R.string.hide_folder),
    REMOVE_FROM_PLAYLIST(R.drawable.ic_remove, R.string.remove_from_playlist),
    REMOVE_FROM_NOW_LIST(R.drawable.ic_remove, R.string.remove_from_queue)
}
