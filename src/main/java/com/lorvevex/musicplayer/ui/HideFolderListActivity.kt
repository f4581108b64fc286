/*
 * Lists the folders the repository reports as hidden and lets the user act on one. Repository
 * calls run inside runOnIO, and adapter changes are posted back through runOnMain. A click writes
 * through the repository, then reloads the list and calls MediaLibrary.refresh.
 */
package com.lorvevex.musicplayer.ui

import android.os.Bundle
import app.data.model.HideFolderData
import app.ext.afterLastSlash
import app.ext.createVerticalLayoutManager
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setOnClickNoDouble
import library.MediaLibrary
import app.ui.adapter.HiddenFolderAdapter
import app.ui.item.TrackItem
import app.databinding.HideFolderListBinding as ActivityHideFolderListBinding
import com.lorvevex.musicplayer.ui_base.BaseActivity
import playback.SongRepository

class HideFolderListActivity : BaseActivity<ActivityHideFolderListBinding>(ActivityHideFolderListBinding::inflate) {

    /**
     * One adapter instance is shared by the click handler and every reload.
     */
    private val adapter = HiddenFolderAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        hideBottomNowPlaying()
        binding.backButton.setOnClickNoDouble {
            onBackPressed()
        }
        initListView()
    }

    private fun initListView() {
        binding.hiddenFolderListView.apply {
            layoutManager = createVerticalLayoutManager()
            adapter = this@HideFolderListActivity.adapter
        }
        adapter.onShowClick = {
            runOnIO {
                // The clicked value is passed as is and again trimmed by afterLastSlash.
                SongRepository.getInstance().hideFolder(this, HideFolderData(it, it.afterLastSlash(), 0))
                runOnMain {
                    // Reload the list and let the library pick up the change
                    getAllHiddenFolder()
                    MediaLibrary.refresh()
                }
            }
        }

        getAllHiddenFolder()
    }

    private fun getAllHiddenFolder() {
        runOnIO {
            val folders = SongRepository.getInstance().getAllHiddenFolder(this)
            runOnMain {
                // Clearing first makes each reload replace the rows instead of appending
                // duplicates.
                adapter.clear()
                folders.forEach {
                    adapter.add(TrackItem(it))
                }
            }
        }
    }

}
