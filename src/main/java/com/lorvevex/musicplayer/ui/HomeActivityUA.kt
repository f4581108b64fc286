package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import ext.runOnIO
import ext.runOnMain
import ext.shareAudioFile
import ext.toMediaItems
import library.SongLibrary
import model.BottomMenuType
import app.browse.PlayMusicManager
import playback.SongRepository
import com.gs.music.player.MusicPlayerService
import com.lorvevex.musicplayer.ui.edit_tags.EditTagsActivity

/**
 * Handles a bottom-menu choice for one song. Every handled branch hides the menu first, and menu
 * types not listed here do nothing.
 */
class HomeActivityUA(private val activity: HomeActivity, private val song: SongData)
    : (BottomMenuType) -> Unit {
    override operator fun invoke(bottomMenuType: BottomMenuType) {
        when (bottomMenuType) {
            BottomMenuType.SHARE -> {
                activity.callHideBottomMenu()
                activity.shareAudioFile(song.songPath)
            }

            BottomMenuType.PLAY_NEXT -> {
                activity.callHideBottomMenu()
                // If something is already playing, the song goes right after the current one
                // instead of interrupting it.
                if (MusicPlayerService.isPlaying()) {
                    runOnIO {
                        val repo = SongRepository.getInstance()
                        repo.playNext(activity, arrayListOf(song))
                    }
                } else {
                    // Nothing is playing: make this song the whole list, then start it
                    runOnIO {
                        val playMusicManager = PlayMusicManager.getInstance()
                        playMusicManager.setSongList(arrayListOf(song).toMediaItems())
                        // Playback is posted to the main thread only after the one-song list has
                        // been set, so play never sees the old list.
                        runOnMain {
                            MusicManager.getInstance().play(activity, song)
                        }
                    }
                }

            }

            BottomMenuType.ADD_TO_QUEUE -> {
                activity.callHideBottomMenu()
                runOnIO {
                    val repo = SongRepository.getInstance()
                    // The queue takes paths, while playNext takes SongData objects.
                    repo.addToQueue(activity, arrayListOf(song.songPath))
                }
            }

            BottomMenuType.ADD_TO_PLAYLIST -> {
                activity.callHideBottomMenu()
                activity.callShowList(reference = arrayListOf<String>().apply {
                    add(song.songPath)
                })
            }

            BottomMenuType.EDIT_TAGS -> {
                activity.callHideBottomMenu()
                EditTagsActivity.launcher.start(launcherOwner = activity, songPath = song.songPath)
            }

            BottomMenuType.CHANGE_COVER -> {
                activity.callHideBottomMenu()
                activity.callOnSongChange(song)
            }

            BottomMenuType.SET_RINGTONE -> {
                activity.callHideBottomMenu()
                activity.callOnPathChange(song.songPath)
            }

            BottomMenuType.DETAILS -> {
                activity.callHideBottomMenu()
                activity.callOnSongClick(eachSong = song)
            }

            BottomMenuType.DELETE -> {
                activity.callHideBottomMenu()
                activity.deleteFilesAndNotify(arrayListOf(song.songPath)) {
                    // The library refreshes from the delete callback, so the removed file drops
                    // out.
                    SongLibrary.refresh()
                }
            }

            else -> {}
        }
    }

}
