/*
 * Walks external storage for audio files, passes each to scanMediaFile and shows scan progress on
 * screen. A scan-button tap goes to performScan, which marks the scan as running and starts
 * getAllFile on an IO coroutine. getAllFile recurses through searchFile and posts each found path
 * and the running count to the main thread. When the walk ends, onScanFinished resets the screen
 * and MediaLibrary.refresh is called. The isScanning flag is shared by these steps and blocks a
 * second scan from starting while one is running.
 */
package com.lorvevex.musicplayer.ui

import android.os.Bundle
import android.os.Environment
import app.ads2.BannerAdManager
import app.databinding.ScanMediaBinding as ActivityScanMediaBinding
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.scanMediaFile
import app.ext.setOnClickNoDouble
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui_base.BaseActivity
import library.MediaLibrary
import java.io.File

class ScanMediaActivity : BaseActivity<ActivityScanMediaBinding>(ActivityScanMediaBinding::inflate) {
    /**
     * Set when a scan starts and cleared in onScanFinished on the main thread; performScan checks
     * it to ignore extra taps.
     */
    private var isScanning = false

    override fun initViews(savedInstanceState: Bundle?) {
        binding.backButton.setOnClickNoDouble {
            onBackPressed()
        }
        hideBottomNowPlaying()


        BannerAdManager.getInstance().loadBanner(this, baseBinding.baseBannerAdContainer)

        binding.scanButton.setOnClickNoDouble {
            performScan()
        }


    }

    private fun onScanFinished() {
        isScanning = false
        binding.filePathLabel.text = ""
        updateScanButtonText()
    }

    private fun updateScanButtonText() {
        binding.scanButton.text = if (isScanning) {
            getString(R.string.start_scan)
        } else {
            getString(R.string.scan_media)
        }
    }

    private fun performScan() {
        // A tap during a running scan returns here, so only one walk runs at a time.
        if (isScanning) return

        isScanning = true
        updateScanButtonText()
        binding.scanAnimationView.playAnimation()  // Start scanning animation

        // Use coroutine to handle file scanning in the background
        runOnIO {
            getAllFile()
        }
    }

    /**
     * Starts at the external storage root by default and resets the screen only after the whole
     * tree has been walked.
     */
    suspend fun getAllFile(dir: File = Environment.getExternalStorageDirectory()) {
        var songsFound = 0  // Track the number of scanned songs

        searchFile(dir) { filePath ->
            // Called when an audio file is scanned
            songsFound++
            runOnMain {
                binding.filePathLabel.text = filePath  // Update UI with the current file path
                updateSongCount(songsFound)  // Update song count
            }
        }

        // Finalize scan state when all files are processed
        runOnMain {
            onScanFinished()
            // Runs after the walk has ended, so the library reloads once rather than once per
            // file.
            MediaLibrary.refresh()
        }
    }

    private suspend fun searchFile(currentFolder: File, onAudioFileFound: (String) -> Unit) {
        // listFiles gives null for unreadable folders, and such folders are skipped.
        val files = currentFolder.listFiles() ?: return

        for (file in files) {
            if (file.isDirectory) {
                // Recursively search subdirectories
                searchFile(file, onAudioFileFound)
            } else {
                val fileExtension = file.extension
                // Files of 2000 bytes or less are skipped even with an audio extension; for
                // example, a 1500-byte .mp3 is ignored.
                if (file.length() > 2000 && isAudioFile(fileExtension)) {
                    scanMediaFile(file.absolutePath)

                    // Update UI through the callback
                    onAudioFileFound(file.absolutePath)
                }
            }
        }
    }

    private fun isAudioFile(extension: String): Boolean {
        // Matches on the end of the extension, ignoring case, so "MP3" and "m4a" both pass.
        return extension.endsWith("mp3", ignoreCase = true) || extension.endsWith(
            "m4a",
            ignoreCase = true
        )
    }

    private fun updateSongCount(count: Int) {
        // Builds the count followed by the two string resources, for example 12 and then the
        // "songs" and "scanned" texts.
        binding.numberSongScannedLabel.text =
            "$count ${getString(R.string.songs)} ${getString(R.string.scanned)}"
    }
}
