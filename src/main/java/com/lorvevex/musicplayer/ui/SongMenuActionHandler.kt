/*
 * Maps a bottom-menu choice for one song to an action on the playlist details screen. Every
 * handled choice first dismisses the menu, then acts at once or hands the work to the IO helper.
 * Because the class is a function from BottomMenuType to Unit, an instance can be passed straight
 * in as a menu callback, with invoke forwarding to onMenuAction. Menu types not listed fall into
 * the empty else branch and do nothing.
 */
package com.lorvevex.musicplayer.ui

import com.lorvevex.musicplayer.ui.edit_tags.EditTagsActivity
import library.MediaLibrary
import menu.BottomMenuType
import app.data.model.SongData
import playback.SongRepository
import app.ext.runOnIO
import app.ext.shareAudioFile

/**
 * The song is fixed at construction, so each handler serves one song's menu.
 */
class SongMenuActionHandler(private val activity: PlaylistDetailsActivity,
                            private val song: SongData) : (BottomMenuType) -> Unit {

  fun onMenuAction(it: BottomMenuType) {
    when (it) {
      BottomMenuType.REMOVE_FROM_PLAYLIST ->
        activity.run {
          dismissBottomMenu()
          removeSong(song)
          // This return leaves onMenuAction from inside the run block.
          return
        }

      BottomMenuType.PLAY_NEXT ->
        activity.run {
          dismissBottomMenu()
          runOnIO {
            // Here this is the activity; playNext gets the song itself, while addToQueue below
            // gets only its path.
            SongRepository.getInstance().playNext(this, arrayListOf(song))
          }
          return
        }

      BottomMenuType.ADD_TO_QUEUE ->
        activity.run {
          dismissBottomMenu()
          runOnIO {
            SongRepository.getInstance().addToQueue(activity, arrayListOf(song.songPath))
          }
          return
        }

      BottomMenuType.ADD_TO_PLAYLIST ->
        activity.run {
          dismissBottomMenu()
          showBottomPlaylistDialog(arrayListOf(song.songPath))
          return
        }

      BottomMenuType.EDIT_TAGS ->
        activity.run {
          dismissBottomMenu()
          EditTagsActivity.startSongEdit(this, song.songPath)
          return
        }

      BottomMenuType.CHANGE_COVER ->
        activity.run {
          dismissBottomMenu()
          pickImageForSong(song)
          return
        }

      BottomMenuType.SET_RINGTONE ->
        activity.run {
          dismissBottomMenu()
          setAsRingtone(song.songPath)
          return
        }


      BottomMenuType.DETAILS ->
        activity.run {
          dismissBottomMenu()
          showAudioDetailsDialog(song)
          return
        }

      BottomMenuType.SHARE ->
        activity.run {
          dismissBottomMenu()
          shareAudioFile(song.songPath)
          return
        }

      BottomMenuType.DELETE ->
        activity.run {
          dismissBottomMenu()
          // The trailing lambda refreshes the media library and updates the buttons for the
          // activity's current playlistType.
          deleteFilesAndNotify(arrayListOf(song.songPath)) {
            MediaLibrary.refresh()
            updateButtonsForType(playlistType)
          }
          return
        }

      else -> {}
    }
  }

  /**
   * Lets the handler be called like a function, delegating to onMenuAction.
   */
  override fun invoke(p1: BottomMenuType) {
    onMenuAction(p1)
  }
}
