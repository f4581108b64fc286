/*
 * Lets the user find a song's lyrics on a web page and save them against the song. A web search
 * for the song title loads into a WebView, and the screen starts in select mode. When text is
 * copied to the clipboard, the screen switches to save mode and shows that text. Accepting writes
 * a LyricSongData row on the IO thread, then refreshes the song in MediaLibrary on the main thread
 * and closes the screen. Cancel returns to select mode. The clipboard listener is removed when the
 * activity is destroyed.
 */
package com.lorvevex.musicplayer.ui

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.data_base.SongDataBase
import app.databinding.BrowserLyricActivityBinding as ActivityBrowserLyricActivityBinding
import com.lorvevex.musicplayer.ui_base.BaseActivity
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setGone
import app.ext.setInvisible
import app.ext.setOnClickNoDouble
import app.ext.setVisible
import library.MediaLibrary
import app.data.model.LyricSongData
import app.util.Logger
import app.util.ToastUtils
import java.net.URLEncoder

class BrowserLyricActivity :
    BaseActivity<ActivityBrowserLyricActivityBinding>(ActivityBrowserLyricActivityBinding::inflate) {
    /**
     * Set only when the path extra is non-empty. The accept handler saves the lyric under this
     * value.
     */
    private var songPath: String = ""
    /**
     * Only registerClipboardListener assigns this, which is why onDestroy checks isInitialized
     * before using it.
     */
    lateinit var mClipboard: ClipboardManager

    // Text copied from the web page is offered as the lyric of the song
    private val clipboardListener =
        ClipboardManager.OnPrimaryClipChangedListener {
            val text = mClipboard.text
            Logger.logError("clip lyric = $text")
            // Empty clips and the literal text "null" are ignored, leaving the current mode as it
            // is.
            if (text != null && text.isNotEmpty() && text != "null") {
                initSaveMode()
                binding.lyricTextView.text = text
            }
        }

    override fun initViews(savedInstanceState: Bundle?) {
        initSelectMode()
        hideBottomNowPlaying()
        val songTitle = intent.getStringExtra(EXTRA_SONG_NAME).orEmpty()
        val songPath = intent.getStringExtra(EXTRA_SONG_PATH).orEmpty()
        // Without a path there is nothing to save against, so the clipboard listener is not
        // registered and no page is loaded.
        if (songPath.isNotEmpty()) {
            this.songPath = songPath
            registerClipboardListener()
            searchLyricOnline(songTitle)
        }
        binding.backButton.setOnClickNoDouble {
            onBackPressed()
        }

        binding.cancelButton.setOnClickNoDouble {
            initSelectMode()
        }
        binding.acceptButton.setOnClickNoDouble {
            val lyricText = binding.lyricTextView.text.toString()
            // The text view is checked with the same rules as the clipboard listener. Empty text
            // or "null" shows a toast instead of saving.
            if (lyricText.isNotEmpty() && lyricText != "null") {
                runOnIO {
                    SongDataBase.getDatabase(this@BrowserLyricActivity).getFolderDao().insert(
                        LyricSongData(this@BrowserLyricActivity.songPath, lyricText)
                    )
                    // The refresh and finish run only after the insert has returned, so
                    // MediaLibrary reloads a song that already has its lyric stored.
                    runOnMain {
                        MediaLibrary.refreshSong(this@BrowserLyricActivity.songPath)
                        finish()
                    }
                }
            } else {
                ToastUtils.showToast(getString(R.string.please_select_text))
            }
        }
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's history and leaves the activity only when there
        // is no page to return to.
        if (binding.mainWebView.canGoBack()) {
            binding.mainWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun initSelectMode() {
        binding.lyricTextView.setGone()
        binding.buttonContainer.setInvisible()
        binding.noticeLabel.text = getString(R.string.please_select_lyrics_and_copy_to_clipboard)
        // The 64 dp height is converted to pixels, so at density 2.0 the container is 128 px high.
        binding.clipContainer.layoutParams.height = (64 * MainApplication.instance.resources.displayMetrics.density).toInt()
    }

    private fun initSaveMode() {
        binding.lyricTextView.setVisible()
        binding.buttonContainer.setVisible()
        binding.noticeLabel.text = getString(R.string.do_you_want_to_save_lyrics)
        // The larger height makes room for the lyric text and buttons; 250 dp at density 3.0 gives
        // 750 px.
        binding.clipContainer.layoutParams.height = (250 * MainApplication.instance.resources.displayMetrics.density).toInt()
    }

    private fun searchLyricOnline(songTitle: String) {
        // The title is form-encoded, so "Hey Jude" becomes "Hey+Jude" and the final query reads
        // q=lyric+Hey+Jude.
        val searchQuery = URLEncoder.encode(songTitle, "UTF-8")
        loadWebPage("https://www.google.com/search?q=lyric+$searchQuery")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage(pageUrl: String) {
        if (pageUrl.isEmpty()) return
        val mainWebView = binding.mainWebView
        val webSetting = mainWebView.settings
        webSetting.loadsImagesAutomatically = true
        webSetting.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView.
        mainWebView.webViewClient = WebViewClient()
        mainWebView.webChromeClient =
            (
                object : WebChromeClient() {
                    override fun onProgressChanged(
                        view: WebView?,
                        newProgress: Int,
                    ) {
                        binding.progressBar.progress = newProgress
                        // The bar hides when loading reports 100 and becomes visible again for any
                        // lower value, such as when a new page starts loading.
                        if (newProgress == 100) {
                            binding.progressBar.setGone()
                        } else {
                            binding.progressBar.setVisible()
                        }
                    }
                }
            )
        mainWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        mainWebView.loadUrl(pageUrl)
    }

    override fun onDestroy() {
        if (::mClipboard.isInitialized) {
            mClipboard.removePrimaryClipChangedListener(clipboardListener)
        }
        super.onDestroy()
        binding.mainWebView.destroy()
    }

    private fun registerClipboardListener() {
        mClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        mClipboard.addPrimaryClipChangedListener(clipboardListener)
    }

    companion object {
        /**
         * The song name only feeds the search query. The song path is the key under which the
         * chosen lyric is stored, and an empty path disables the search and the clipboard capture.
         */
        fun start(
            context: Context,
            songPath: String,
            songName: String,
        ) {
            val intent = Intent(context, BrowserLyricActivity::class.java)
            intent.putExtra(EXTRA_SONG_NAME, songName)
            intent.putExtra(EXTRA_SONG_PATH, songPath)
            context.startActivity(intent)
        }

        private const val EXTRA_SONG_NAME = "lyric.in.song.name"
        private const val EXTRA_SONG_PATH = "lyric.in.song.path"
    }
}
