/*
 * Handles one tapped item of a song's bottom menu on the home screen. Each instance is built for a
 * single song and is then called with the chosen menu type. Every listed branch first dismisses
 * the menu. It then either calls back into the activity or hands the song, or its path, to the
 * playback or library singletons. Menu types not listed fall into the empty else branch and do
 * nothing, so the menu stays open.
 */
package com.lorvevex.musicplayer.ui

import app.data.model.SongData
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.shareAudioFile
import app.ext.toMediaItems
import library.MediaLibrary
import menu.BottomMenuType
import app.browse.PlayMusicManager
import playback.SongRepository
import com.lorvevex.musicplayer.ui.edit_tags.EditTagsActivity

class HomeActivityUA(private val activity: HomeActivity, private val song: SongData)
    : (BottomMenuType) -> Unit {
    override operator fun invoke(bottomMenuType: BottomMenuType) {
        when (bottomMenuType) {
            BottomMenuType.SHARE -> {
                activity.dismissBottomMenu()
                activity.shareAudioFile(song.songPath)
            }

            BottomMenuType.PLAY_NEXT -> {
                activity.dismissBottomMenu()
                // While something is playing, the song goes to SongRepository.playNext and the
                // current list is left in place; otherwise the song replaces the list.
                if (PlayMusicManager.getInstance().isPlaying()) {
                    runOnIO {
                        val repo = SongRepository.getInstance()
                        repo.playNext(activity, arrayListOf(song))
                    }
                } else {
                    // Nothing is playing: make this song the whole list, then start it
                    runOnIO {
                        val playMusicManager = PlayMusicManager.getInstance()
                        playMusicManager.setSongList(arrayListOf(song).toMediaItems())
                        // This call is nested inside the runOnIO block, so playback starts only
                        // after setSongList has returned with the one-song list.
                        runOnMain {
                            playSongAndOpenNowPlaying(activity, song)
                        }
                    }
                }

            }

            BottomMenuType.ADD_TO_QUEUE -> {
                activity.dismissBottomMenu()
                runOnIO {
                    val repo = SongRepository.getInstance()
                    // Unlike PLAY_NEXT, the queue call takes a list of paths, not SongData
                    // objects.
                    repo.addToQueue(activity, arrayListOf(song.songPath))
                }
            }

            BottomMenuType.ADD_TO_PLAYLIST -> {
                activity.dismissBottomMenu()
                // The dialog takes a list of paths, so a one-element list is built for this song.
                activity.showBottomPlaylistDialog(arrayListOf<String>().apply {
                    add(song.songPath)
                })
            }

            BottomMenuType.EDIT_TAGS -> {
                activity.dismissBottomMenu()
                EditTagsActivity.startSongEdit(activity, song.songPath)
            }

            BottomMenuType.CHANGE_COVER -> {
                activity.dismissBottomMenu()
                activity.pickImageForSong(song)
            }

            BottomMenuType.SET_RINGTONE -> {
                activity.dismissBottomMenu()
                activity.setAsRingtone(song.songPath)
            }

            BottomMenuType.DETAILS -> {
                activity.dismissBottomMenu()
                activity.showAudioDetailsDialog(song)
            }

            BottomMenuType.DELETE -> {
                activity.dismissBottomMenu()
                // MediaLibrary.refresh is called only from the lambda passed to
                // deleteFilesAndNotify, not right after this line, so the reload waits until that
                // callback is run.
                activity.deleteFilesAndNotify(arrayListOf(song.songPath)) {
                    MediaLibrary.refresh()
                }
            }

            else -> {}
        }
    }

}
