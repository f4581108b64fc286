package com.lorvevex.musicplayer.ui

import app.data.model.FolderMusicData
import app.data.model.HideFolderData
import ext.runOnIO
import ext.runOnMain
import menu.BottomMenuType
import playback.SongRepository

/**
 * Menu callback for one folder; each handled action does its repository or path work on the IO
 * thread.
 */
class FolderActionListener(
    private val activity: HomeActivity,
    private val folder: FolderMusicData
) : ((BottomMenuType) -> Unit) {

    override fun invoke(action: BottomMenuType) {
        handleAction(action)
    }

    private fun handleAction(action: BottomMenuType) {
        HomeActivity.isSongsPlaying(activity)

        when (action) {
            BottomMenuType.PLAY -> {
                runOnIO {
                    loadFolderSongsAndPlayTask(activity, folder)
                }
            }
            BottomMenuType.PLAY_NEXT -> {
                runOnIO {
                    addFolderSongsNextTask(activity, folder)
                }
            }
            BottomMenuType.ADD_TO_QUEUE -> {
                runOnIO {
                    addFolderSongsToQueueTask(activity, folder)
                }
            }
            BottomMenuType.ADD_TO_PLAYLIST -> {
                runOnIO {
                    val paths = HomeActivity.callGetSongPathListInFolder(activity, folder.pathValue)
                    // Opens the playlist picker only when the folder yields at least one song
                    // path.
                    if (paths.size > 0) {
                        // Path lookup stays on IO; only showing the list switches to the main
                        // thread.
                        runOnMain {
                            HomeActivity.callShowList(activity, paths)
                        }

                    }
                }
            }
            BottomMenuType.HIDE_FOLDER -> {
                runOnIO {
                    SongRepository.getInstance().hideFolder(
                        activity,
                        HideFolderData(
                            folder.pathValue,
                            folder.nameValue,
                            folder.numberSongValue
                        )
                    )
                    // Refresh both pages once the folder has been hidden
                    runOnMain {
                        // Refresh runs only after hideFolder has returned, inside the same IO
                        // block.
                        HomeActivity.getFolderPage(activity).refresh(true)
                        HomeActivity.getSongsPage(activity).refresh(true)
                    }
                }
            }
            else -> {}
        }
    }
}
