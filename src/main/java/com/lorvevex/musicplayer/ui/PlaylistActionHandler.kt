/*
 * Turns a bottom-menu choice for one playlist into an action; the instance is itself a function of
 * BottomMenuType, so it can be passed as a menu callback. Each call closes the menu, then
 * dispatches on the type. Rename and delete open a dialog whose confirm callback writes through
 * SongRepository inside runOnIO, then, inside runOnMain, refreshes the activity's playlist page
 * and shows a toast. Types not listed are ignored.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.PlaylistData
import app.ext.runOnIO
import app.ext.runOnMain
import app.util.ToastUtils
import com.lorvevex.musicplayer.R
import menu.BottomMenuType
import playback.SongRepository

class PlaylistActionHandler(
    private val activity: HomeActivity,
    private val playlist: PlaylistData
) : (BottomMenuType) -> Unit {

    override fun invoke(menuType: BottomMenuType) {
        onPlaylistActionSelected(menuType)
    }

    private fun onPlaylistActionSelected(menuType: BottomMenuType) {
        // Runs before the dispatch, so the menu closes even for types that fall to the empty else
        // branch.
        activity.dismissBottomMenu()
        when (menuType) {
            BottomMenuType.PLAY_NEXT -> runOnIO { addSongsToPlaylistCoroutine(activity, playlist) }
            BottomMenuType.ADD_TO_QUEUE -> runOnIO { playlistSongsAddCoroutine(activity, playlist) }
            BottomMenuType.ADD_TO_PLAYLIST -> runOnIO {
                val list: ArrayList<String> = activity.getSongPathListInPlaylist(playlist)
                // An empty playlist opens no dialog and shows no message; the dialog itself is
                // opened from runOnMain because the list was read inside runOnIO.
                if (list.size > 0) runOnMain { activity.showBottomPlaylistDialog(list) }
            }
            BottomMenuType.RENAME -> {
                val title = activity.getString(R.string.rename)
                val hintName = activity.getString(R.string.enter_playlist_name)
                val btnName = activity.getString(R.string.cancel)
                val btnText = activity.getString(R.string.rename)
                // The first callback belongs to the cancel button and only closes the dialog; the
                // second receives the typed name.
                activity.showInputTextDialog(title, hintName, btnName, btnText, { activity.dismissInputDialog() }, { playlistName ->
                    if (playlistName.isNotEmpty()) {
                        activity.dismissInputDialog()
                        runOnIO {
                            // The name is set on the shared PlaylistData object before the
                            // repository update is called.
                            playlist.playlistName = playlistName
                            SongRepository.getInstance().updatePlaylist(activity, playlist)
                            runOnMain {
                                activity.mPlaylistPage.refresh(true)
                                ToastUtils.showToast(activity.getString(R.string.rename_successful))
                            }
                        }
                    } else {
                        // The dialog is not dismissed here, so the user can type a name and try
                        // again.
                        ToastUtils.showToast(activity.getString(R.string.please_enter_playlist_name))
                    }
                })
            }
            BottomMenuType.DELETE -> {
                val title = activity.getString(R.string.delete_playlist)
                val message = activity.getString(R.string.do_you_want_to_delete_playlist)
                val btnCancel = activity.getString(R.string.cancel)
                val btnText = activity.getString(R.string.delete)
                activity.showYesNoDialog(title, message, btnCancel, btnText, { activity.dismissYesNoDialog() }, {
                    activity.dismissYesNoDialog()
                    runOnIO {
                        SongRepository.getInstance().deletePlaylist(activity, playlist.playlistId)
                        runOnMain {
                            activity.mPlaylistPage.refresh(true)
                            ToastUtils.showToast(activity.getString(R.string.delete_successful))
                        }
                    }
                })
            }
            else -> {}
        }
    }
}
