/*
 * Turns one bottom-menu choice for an artist into work. The three play and queue entries each
 * start a helper coroutine through runOnIO. Tag editing opens a text dialog whose confirm button
 * renames the artist. Adding to a playlist loads the artist's songs before going back to the main
 * thread.
 */
package com.lorvevex.musicplayer.ui

import com.lorvevex.musicplayer.R
import app.data.model.ArtistData
import app.ext.runOnIO
import app.ext.runOnMain
import menu.BottomMenuType
import app.util.ToastUtils
import playback.SongRepository

class ArtistActionHandler(
  private val activity: HomeActivity,
  private val artistData: ArtistData,
) {
  fun onActionSelected(type: BottomMenuType) {
    // Inside run, getString, showInputTextDialog and the helper calls resolve against
    // HomeActivity.
    activity.run {
      // The menu closes before any action, even for types that fall through to the empty else
      // branch.
      dismissBottomMenu()

      when (type) {
        BottomMenuType.PLAY_NEXT -> {
          runOnIO {
            artistQueueCoroutine(activity, artistData)
          }
        }

        BottomMenuType.ADD_TO_QUEUE -> {
          runOnIO {
            artistPlaylistCoroutine(activity, artistData)
          }
        }

        BottomMenuType.PLAY -> {
          runOnIO {
            artistSongsPlayCoroutine(activity, artistData)
          }
        }

        BottomMenuType.EDIT_TAGS -> {
          val title = getString(R.string.edit_tags)
          val label = getString(R.string.artist)
          val cancel = getString(R.string.cancel)
          val save = getString(R.string.ok)
          // The dialog is prefilled with the current artist name, and its cancel button only
          // closes it.
          showInputTextDialog(
            title = title,
            hint = label,
            leftButtonText = cancel,
            rightButtonText = save,
            rightActions = { outText ->
              if (outText.isNotEmpty()) {
                // A non-empty entry closes the dialog before the rename starts. An empty entry
                // leaves the dialog open and shows a toast instead.
                activity.dismissInputDialog()
                // Rename the artist in the background, then report and refresh on the main thread
                runOnIO {
                  SongRepository.getInstance()
                    .updateArtistName(activity, artistData.artistName, outText)
                  runOnMain {
                    ToastUtils.showToast(
                      activity.getString(R.string.edit_successful)
                    )
                    // This runs only after updateArtistName has returned, so the page refresh
                    // follows the rename.
                    activity.mArtistPage.refresh(true)
                  }
                }
              } else {
                ToastUtils.showToast(
                  activity.getString(R.string.please_enter_artist_name)
                )
              }
            },
            leftActions = {
              activity.dismissInputDialog()
            },
            inText = artistData.artistName
          )
        }

        BottomMenuType.ADD_TO_PLAYLIST -> {
          // Load the artist's songs in the background, then hand them over on the main thread
          runOnIO {
            val songList = SongRepository.getInstance()
              .loadArtistSongs(activity, artistData.artistName)
            runOnMain {
              artistPlaylistUpdateCoroutine(activity, songList)
            }
          }
        }

        else -> {}
      }
    }
  }
}
