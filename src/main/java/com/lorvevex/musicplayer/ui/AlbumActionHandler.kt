/*
 * Maps a bottom-menu choice for one album onto an action on the hosting HomeActivity. The handler
 * is itself a (BottomMenuType) -> Unit function, so it can be passed wherever a menu callback is
 * expected. Each call first dismisses the menu. Playing, tag editing and cover changing then start
 * directly, while the play-next, queue and playlist choices load the album's songs inside runOnIO
 * before acting.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.AlbumData
import app.browse.PlayMusicManager
import app.ext.runOnIO
import app.ext.runOnMain
import menu.BottomMenuType
import playback.SongRepository
import com.lorvevex.musicplayer.ui.edit_tags.EditTagsActivity

class AlbumActionHandler(
            private val activity: HomeActivity, 
            private val album: AlbumData) : (BottomMenuType) -> Unit {
    override fun invoke(type: BottomMenuType) {
        // The menu is dismissed for every type, including ones the when ignores.
        activity.dismissBottomMenu()
        when (type) {
            BottomMenuType.PLAY -> {
                PlayMusicManager.getInstance().playAlbum(activity, album.albumId)
            }
            BottomMenuType.PLAY_NEXT -> {
                runOnIO {
                    val songs = SongRepository.getInstance()
                            .loadAlbumSongs(
                                    activity,
                                    album.albumId
                            )
                    SongRepository.getInstance().playNextSongs(activity, songs)
                }
            }
            BottomMenuType.ADD_TO_QUEUE -> {
                runOnIO {
                    // Queue and playlist actions load song ids, while play-next loads its list
                    // through loadAlbumSongs instead.
                    val songs = SongRepository.getInstance()
                            .loadAlbumSongIds(
                                    activity,
                                    album.albumId
                            )
                    SongRepository.getInstance().addSongsToQueue(activity, songs)
                }
            }
            BottomMenuType.ADD_TO_PLAYLIST -> {
                runOnIO {
                    val songs = SongRepository.getInstance()
                            .loadAlbumSongIds(
                                    activity,
                                    album.albumId
                            )
                    // The dialog is opened through runOnMain because this code runs inside the
                    // runOnIO block.
                    runOnMain {
                        activity.showBottomPlaylistDialog(
                                songs
                        )
                    }
                }
            }
            BottomMenuType.EDIT_TAGS -> {
                EditTagsActivity.startAlbumEdit(
                        activity,
                        album.albumId.toString()
                )
            }
            BottomMenuType.CHANGE_ALBUM_COVER -> {
                // The album is stored on the activity before launch, because the launch call
                // itself passes no album.
                activity.pendingAlbumData = album
                activity.mPickImageForChangeAlbumCover.launch(1)
            }
            else -> {}
        }
    }
}
