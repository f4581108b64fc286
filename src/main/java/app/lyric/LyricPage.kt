/*
 * Shows the current song's lyric in a full-screen page, with a play/pause button and buttons to
 * search online or reset the lyric. showSongData stores the song and looks for a saved lyric in
 * the database on a background thread. If none is found, it downloads a web search page, saves any
 * text it extracts and shows it. Online results that arrive after another song has been shown are
 * dropped by comparing song paths. resetLyricFor and updateLyric let outside code clear or reload
 * the lyric, but only for the song currently on screen.
 */
package app.lyric

import android.app.Activity
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import base.BasePage
import app.data.model.LyricSongData
import app.data.model.SongData
import app.databinding.PageLyricBinding
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setGone
import app.ext.setOnClickNoDouble
import app.ext.setVisible
import app.player.NowPlayingPrefs
import app.player.PlaybackAction
import app.control.CacheCleaner
import app.util.Logger
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.data_base.SongDataBase
import com.lorvevex.musicplayer.ui.BrowserLyricActivity
import org.jsoup.Jsoup
import java.net.URLEncoder

class LyricPage(
    activity: Activity, attributeSet: AttributeSet? = null
) : BasePage(activity, attributeSet) {
    /**
     * Assigned only after the layout is inflated into this view, because bind(this) needs the
     * inflated children.
     */
    val binding: PageLyricBinding
    /**
     * Stays null until showSongData is first called. Until then the search button does nothing and
     * the reset button passes an empty path.
     */
    private var songData: SongData? = null
    /**
     * Called with the current song path, or with an empty string when no song has been set.
     */
    var onClickToResetLyric: ((String) -> Unit)? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        View.inflate(context, R.layout.page_lyric, this)
        binding = PageLyricBinding.bind(this)
        // Shows the stored playing state at creation; after that the icon changes only through
        // updatePlayPauseIcon.
        updatePlayPauseIcon(NowPlayingPrefs.getInstance().isPlaying())
        binding.playAndPauseButton.setOnClickNoDouble {
            CacheCleaner.send(PlaybackAction.CHANGE_STATE)
        }
        // All three areas start hidden, and the lookup result decides which one appears.
        binding.searchButtonContainer.setGone()
        binding.lyricContainer.setGone()
        binding.progressBar.setGone()

        binding.searchLyricOnline.setOnClickNoDouble {
            songData?.let { data -> BrowserLyricActivity.start(context, data.songPath, data.songName) }
        }
        binding.resetLyricButton.setOnClickNoDouble {
            onClickToResetLyric?.invoke(songData?.songPath ?: "")
        }
    }

    fun updatePlayPauseIcon(playing: Boolean) {
        if (playing) {
            binding.playAndPauseButton.setImageResource(R.drawable.ic_pause_solid)
        } else {
            binding.playAndPauseButton.setImageResource(R.drawable.ic_play_solid)
        }
    }

    override fun getTitle(): String {
        return context.getString(R.string.lyric)
    }

    fun showSongData(songData: SongData) {
        this.songData = songData
        binding.songNameLabel.text = songData.songName
        binding.subTitleLabel.text = songData.artist
        performGetLyric(songData)
    }

    private fun performGetLyric(songData: SongData) {
        runOnIO {
            val lyricSongData = SongDataBase.getDatabase(context)
                .getFolderDao()
                .findLyricBySongPath(songData.songPath)
            runOnMain {
                // The network is used only when the database has no record for this path.
                if (lyricSongData != null) {
                    showLyricText(lyricSongData.songLyric)
                } else {
                    getOnlineLyric(songData)
                }
            }

        }
    }



    fun resetLyricFor(songPath: String) {
        // A reset for any other path is ignored, so clearing song A never blanks the page while
        // song B is shown.
        if (songData?.songPath == songPath) {
            binding.searchButtonContainer.setVisible()
            binding.lyricTextView.text = ""
            binding.lyricContainer.setGone()
            binding.progressBar.setGone()
        }
    }



    private fun getOnlineLyric(songData: SongData) {
        binding.progressBar.setVisible()
        runOnIO {
            try {
                // encoded query; spaces become "+"
                val url =
                    "https://www.google.com/search?q=lyric+" + URLEncoder.encode(
                        songData.songName, "UTF-8"
                    )
                // Any failure here, such as no network or a parse error, goes to the catch block,
                // which shows the search button instead.
                val doc = Jsoup.connect(url).get()
                // lyric block of the search result page
                val lyrics = doc.body().select(".SALvLe.farUxc.mJ2Mod").first()
                // a missing block yields the text "null"
                val lyricHtml =
                    lyrics?.select(".PZPZlf")?.first().toString().htmlToText()
                    Logger.logError("lyricHtml = $lyricHtml")

                runOnMain {
                    // If the user moves from song A to song B while A's request is running, A's
                    // result arrives here and is discarded rather than shown under B.
                    if (this@LyricPage.songData?.songPath != songData.songPath) return@runOnMain
                    binding.progressBar.setGone()
                    // Empty text or the literal "null" both mean that no lyric was found.
                    if (lyricHtml.isEmpty() || lyricHtml == "null") {
                        binding.lyricContainer.setGone()
                        binding.searchButtonContainer.setVisible()
                    } else {
                        // The insert runs in the background without holding up the UI. The next
                        // showSongData for this path then reads the lyric from the database and
                        // skips the network.
                        runOnIO {
                            SongDataBase.getDatabase(context).getFolderDao()
                                .insert(LyricSongData(songData.songPath, lyricHtml))
                        }
                        binding.searchButtonContainer.setGone()
                        showLyricText(lyricHtml)
                    }
                }
            } catch (e: Exception) {
                runOnMain {
                    if (this@LyricPage.songData?.songPath != songData.songPath) return@runOnMain
                    binding.lyricTextView.text = ""
                    binding.searchButtonContainer.setVisible()
                    binding.lyricContainer.setGone()
                    binding.progressBar.setGone()
                }
            }
        }
    }

    private fun String.htmlToText(): String {
        // FROM_HTML_MODE_COMPACT requires API 24. Both branches strip the markup and return plain
        // text.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT).toString()
        } else {
            Html.fromHtml(this).toString()
        }
    }

    /**
     * This reloads only from the database. If no record exists, the current view is left unchanged
     * and no online lookup starts.
     */
    fun updateLyric(songPath: String) {
        if (songPath == songData?.songPath) {
            runOnIO {
                val songData = SongDataBase.getDatabase(context)
                    .getFolderDao()
                    .findLyricBySongPath(songPath)
                runOnMain {
                    if (songData != null) {
                        showLyricText(songData.songLyric)
                    }
                }
            }

        }
    }

    /**
     * The progress bar is not touched here, so callers hide it when needed.
     */
    private fun showLyricText(lyricText: String) {
        binding.lyricTextView.text = lyricText
        binding.lyricContainer.setVisible()
        binding.searchButtonContainer.setGone()
    }
}
