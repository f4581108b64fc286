/*
 * Fills the bottom playlist adapter in a fixed order: a create-playlist row, then a favorites row
 * whose song count is the size of favoriteList, then each entry of playlistDataList in list order.
 */
package com.lorvevex.musicplayer.ui_base

import app.ui.adapter.BottomPlaylistAdapter
import com.lorvevex.musicplayer.R
import app.ui.item.FolderItem
import app.data.model.PlaylistData

fun playlistListBuilderCoroutine(
    bottomPlaylistAdapter: BottomPlaylistAdapter,
    activity: BaseActivity<*>,
    favoriteList: List<*>,
    playlistDataList: List<PlaylistData>
) {
    // The two built rows use ids -100 and -101 and empty cover paths, and they are added before
    // the stored playlists, so they always lead the adapter.
    val createPlaylistDummy = PlaylistData(-100, activity.getString(R.string.create_playlist), 0, 0, "")
    bottomPlaylistAdapter.addItem(FolderItem(createPlaylistDummy))
    val favoritePlaylist = PlaylistData(-101, activity.getString(R.string.favorite), 0, favoriteList.size, "")
    bottomPlaylistAdapter.addItem(FolderItem(favoritePlaylist))

    for (playlistData in playlistDataList) {
        bottomPlaylistAdapter.addItem(FolderItem(playlistData))
    }
}
