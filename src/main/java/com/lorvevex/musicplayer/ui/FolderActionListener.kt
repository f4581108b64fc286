/*
 * Turns a bottom-menu choice on a folder into work: the menu closes first, then each handled
 * action runs its folder task or repository call on the IO dispatcher, and any UI follow-up is
 * posted back to the main thread. Actions without a branch are ignored.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.FolderMusicData
import app.data.model.HideFolderData
import app.ext.runOnIO
import app.ext.runOnMain
import menu.BottomMenuType
import playback.SongRepository

/**
 * Implements a function type, so an instance can be passed directly as the menu's selection
 * callback, with the activity and folder fixed for that menu.
 */
class FolderActionListener(
    private val activity: HomeActivity,
    private val folder: FolderMusicData
) : ((BottomMenuType) -> Unit) {

    override fun invoke(action: BottomMenuType) {
        handleAction(action)
    }

    private fun handleAction(action: BottomMenuType) {
        // Dismissed before dispatch, so the menu also closes for ignored actions.
        activity.dismissBottomMenu()

        when (action) {
            BottomMenuType.PLAY -> {
                runOnIO {
                    LoadFolderSongsAndPlayTask(activity, folder).run()
                }
            }
            BottomMenuType.PLAY_NEXT -> {
                runOnIO {
                    AddFolderSongsNextTask(activity, folder).run()
                }
            }
            BottomMenuType.ADD_TO_QUEUE -> {
                runOnIO {
                    AddFolderSongsToQueueTask(activity, folder).run()
                }
            }
            BottomMenuType.ADD_TO_PLAYLIST -> {
                runOnIO {
                    val paths = activity.getSongPathListInFolder(folder.path)
                    // An empty folder opens no dialog.
                    if (paths.size > 0) {
                        runOnMain {
                            activity.showBottomPlaylistDialog(paths)
                        }

                    }
                }
            }
            BottomMenuType.HIDE_FOLDER -> {
                runOnIO {
                    // The hide record copies the folder's path, name and song count as held in
                    // this listener.
                    SongRepository.getInstance().hideFolder(
                        activity,
                        HideFolderData(
                            folder.path,
                            folder.name,
                            folder.numberSong
                        )
                    )
                    // Refresh both pages once the folder has been hidden
                    runOnMain {
                        activity.mFolderPage.refresh(true)
                        activity.mSongsPage.refresh(true)
                    }
                }
            }
            else -> {}
        }
    }
}
