/*
 * Shows mobile YouTube in a web view and opens straight onto search results when a query is passed
 * in. The query travels in an intent extra that start writes and initViews reads back. initViews
 * then configures the web view before loadWebView checks connectivity on a background thread and
 * loads the page on the main thread. The back handler walks the web view's history, and the web
 * view's pause and resume follow the activity's own lifecycle.
 */
package com.lorvevex.musicplayer.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import app.databinding.ActivityWebYouTubeBinding
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setOnClickNoDouble
import app.util.MediaUtils
import app.util.ToastUtils
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui_base.BaseActivity

class WebYouTubeActivity : BaseActivity<ActivityWebYouTubeBinding>(WebBindingInflater) {

    override fun initViews(savedInstanceState: Bundle?) {
        hideBottomNowPlaying()
        setupBackButton()
        // A missing extra becomes an empty string, which loadWebView treats as a request for the
        // YouTube home page.
        searchQuery = intent.getStringExtra(searchQueryKey) ?: ""
        configureWebView()
        loadWebView(searchQuery)
    }

    // Lets the web view navigate back through its history before the activity closes
    override fun interceptBackPressed(): Boolean {
        if (binding.youtubeWebView.canGoBack()) {
            binding.youtubeWebView.goBack()
            return true
        }
        return false
    }

    fun configureWebView() {
        binding.youtubeWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = false
            setSupportMultipleWindows(false)
            setSupportZoom(true)
            displayZoomControls = false
            databaseEnabled = true
            userAgentString = WebSettings.getDefaultUserAgent(this@WebYouTubeActivity)
        }

        binding.youtubeWebView.webChromeClient = object : android.webkit.WebChromeClient() {
        }

        // Assigning a WebViewClient, even an empty one, keeps link navigation inside this web view
        // instead of handing it to another app.
        binding.youtubeWebView.webViewClient = object : WebViewClient() {

        }
    }

    fun setupBackButton() {
        binding.backButton.setOnClickNoDouble {
            onBackPressed()
        }
    }

    fun loadWebView(query: String) {
        // Connectivity is checked off the main thread, and the result is handed back through
        // runOnMain because the web view must be used on the main thread.
        runOnIO {
            val isOnline = MediaUtils.isNetworkAvailable()
            runOnMain {
                if (isOnline) {
                    if (query.isNotEmpty()) {
                        // Uri.encode escapes the query, so "lo fi" is sent as
                        // search_query=lo%20fi.
                        binding.youtubeWebView.loadUrl("https://m.youtube.com/results?search_query=${Uri.encode(query)}")
                    } else {
                        binding.youtubeWebView.loadUrl("https://m.youtube.com")
                    }
                    binding.youtubeWebView.onResume()
                } else {
                    // When offline, nothing is loaded and the web view keeps whatever it showed
                    // before.
                    ToastUtils.showToast(getString(R.string.no_internet_connection))
                }
            }
        }
    }

    private var searchQuery: String = ""

    companion object {
        /**
         * The same key is used by start to write the query and by initViews to read it back.
         */
        private val searchQueryKey = "in.search.query.key"

        fun start(context: Context, inQuery: String) {
            val intent = Intent(context, WebYouTubeActivity::class.java).apply {
                putExtra(searchQueryKey, inQuery)
            }
            context.startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.youtubeWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.youtubeWebView.onResume()
    }
}
