package com.lorvevex.musicplayer.ui

import com.lorvevex.musicplayer.R
import app.data.model.ArtistData
import com.lorvevex.musicplayer.app.ext.runOnIO
import com.lorvevex.musicplayer.app.ext.runOnMain
import com.lorvevex.musicplayer.app.menu.BottomMenuType
import app.util.ToastUtils
import playback.SongRepository

class ArtistActionHandler(
  private val activity: HomeActivity,
  private val artistData: ArtistData,
) {
  fun onActionSelected(type: BottomMenuType) {
    activity.run {
      // The menu is dismissed first for every type, including those with no action here.
      callDismissMenuDialog()

      when (type) {
        BottomMenuType.PLAY_NEXT -> {
          runOnIO {
            ArtistPlayNextCoroutine(activity, artistData).run()
          }
        }

        BottomMenuType.ADD_TO_QUEUE -> {
          runOnIO {
            ArtistQueueCoroutine(activity, artistData).run()
          }
        }

        BottomMenuType.PLAY -> {
          runOnIO {
            ArtistSongsPlayCoroutine(activity, artistData).run()
          }
        }

        BottomMenuType.EDIT_TAGS -> {
          val title = getString(R.string.edit_tags)
          val label = getString(R.string.artist)
          val cancel = getString(R.string.cancel)
          val save = getString(R.string.ok)
          showInputDialog(
            title = title,
            label = label,
            negative = cancel,
            positive = save,
            positiveCallback = { outText ->
              if (outText.isNotEmpty()) {
                // The input dialog closes only on non-empty text; empty text keeps it open and
                // shows a prompt instead.
                activity.callDismissInputDialog()
                // Rename the artist in the background, then report and refresh on the main thread
                runOnIO {
                  SongRepository.getInstance()
                    .updateArtistName(activity, artistData.artistName, outText)
                  runOnMain {
                    ToastUtils.instance.showToast(
                      activity.getString(R.string.edit_successful)
                    )
                    // Passing true refreshes the artist page so the renamed artist shows without
                    // reopening it.
                    activity.getArtistPage().refresh(true)
                  }
                }
              } else {
                ToastUtils.instance.showToast(
                  activity.getString(R.string.please_enter_artist_name)
                )
              }
            },
            dialogCallback = {
              activity.callDismissInputDialog()
            },
            input = artistData.artistName
          )
        }

        BottomMenuType.ADD_TO_PLAYLIST -> {
          // Load the artist's songs in the background, then hand them over on the main thread
          runOnIO {
            val songList = SongRepository.getInstance()
              .getSongsByArtist(activity, artistData.artistName)
            runOnMain {
              ArtistPlaylistUpdateCoroutine(activity, songList).run()
            }
          }
        }

        else -> {}
      }
    }
  }
}
