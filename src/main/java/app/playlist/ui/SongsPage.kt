/*
 * Shows every song as a list page: songs are loaded from SongRepository on a background coroutine
 * and then put into a SongListAdapter on the main thread. Loading is started through refresh,
 * which calls getAllSongs only when the page has no data yet or a reload is forced. The loading
 * and mDataInitialized flags stop a second load from starting while one runs or after one has
 * finished. Row taps and the shuffle button hand the adapter's current songs to PlayMusicManager
 * as the queue, and the public callbacks let the host react to finished loads, sort taps and song
 * menu taps.
 */
package app.playlist.ui

import app.ui.adapter.SongListAdapter
import android.app.Activity
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import base.BasePage
import app.browse.PlayMusicManager
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui.NowPlayingActivity
import com.lorvevex.musicplayer.ui.SelectMultipleSongActivity
import app.databinding.PageSongsBinding
import app.ext.createVerticalLayoutManager
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setOnClickNoDouble
import app.ext.startActivityWithExtras
import app.ext.toMediaItems
import app.ui.item.SongDetailItem
import app.data.model.SongData
import kotlinx.coroutines.delay
import playback.SongRepository

class SongsPage(activity: Activity, attr: AttributeSet? = null) : BasePage(activity, attr) {

    private val binding: PageSongsBinding

    private val songAdapter = SongListAdapter()
    /**
     * Stays true only until the first load finishes, so the first filled list animates even when
     * it is not scrolled to the top.
     */
    private var animateLayout = true

    var onGetAllSongComplete: ((ArrayList<SongData>) -> Unit)? = null
    var onClickSort: (() -> Unit)? = null
    var onClickToSongMenu: ((SongData) -> Unit)? = null

    /**
     * Set before the background job starts and cleared on the main thread once the adapter is
     * filled, so a refresh during a load returns at once.
     */
    private var loading = false

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        inflate(context, R.layout.page_songs, this)
        binding = PageSongsBinding.bind(this)
        initSongListView()
        initActions()
    }

    private fun initSongListView() {
        binding.songListView.apply {
            layoutManager = this.context.createVerticalLayoutManager()
            adapter = songAdapter
        }

        // The adapter's whole current list becomes the queue on the IO thread before the tapped
        // song's path is played and NowPlayingActivity is opened on the main thread.
        songAdapter.clickListener = { song ->
            runOnIO {
                val songs = songAdapter.getSongs()
                PlayMusicManager.getInstance().setSongList(songs.toMediaItems())
                runOnMain {
                    PlayMusicManager.getInstance().playSongPath(context, song.songPath)
                    context.startActivityWithExtras(
                        NowPlayingActivity::class.java
                    )
                }
            }
        }

        songAdapter.menuClickListener = { _, song ->
            onClickToSongMenu?.invoke(song)
        }
    }

    /**
     * Runs at most once until mDataInitialized is cleared; callers go through refresh.
     */
    private fun getAllSongs() {
        if (loading) return
        if (mDataInitialized) return

        loading = true

        runOnIO {
            val songs = SongRepository.getInstance().loadAllSongs()
            delay(100)
            runOnMain {
                songAdapter.clear()
                songs.forEach {
                    songAdapter.add(SongDetailItem(it))
                }

                val currentSong = PlayMusicManager.getInstance().getCurrentSong()
                if (currentSong != null) {
                    songAdapter.highlightPath(currentSong.songPath)
                }

                // The label is the shuffle string followed by the adapter count in parentheses, so
                // 42 loaded songs give a label ending in "(42)".
                binding.shuffleLabel.text =
                    context.getString(R.string.shuffle) + " (" + songAdapter.getCount() + ")"
                if (isAtTop() || animateLayout) {
                    binding.songListView.scheduleLayoutAnimation()
                }
                onGetAllSongComplete?.invoke(songs)
                // These flags are only set after the adapter and label are updated, so a load
                // counts as done only once the page shows its result.
                mDataInitialized = true
                loading = false
                animateLayout = false
            }
        }
    }

    override fun getTitle(): String {
        // Pads the title with three spaces on each side.
        return "   " + context.getString(R.string.songs) + "   "
    }

    private fun initActions() {
        // The queue is replaced even when the list is empty, but a song is only played when there
        // is at least one, because random() throws on an empty list.
        binding.shuffleButton.setOnClickNoDouble {
            runOnIO {
                val songs = songAdapter.getSongs()
                val songMediaItemList = songs.toMediaItems()

                PlayMusicManager.getInstance().setSongList(songMediaItemList)

                runOnMain {
                    if (songMediaItemList.isNotEmpty()) {
                        // Pick a random song from the list to start the queue with
                        val randomMediaItem = songMediaItemList.random()

                        PlayMusicManager.getInstance().playSongFromList(
                            context,
                            randomMediaItem,
                            songMediaItemList
                        )
                    }
                }
            }
        }

        binding.sortButton.setOnClickNoDouble {
            onClickSort?.invoke()
        }

        binding.selectSongButton.setOnClickNoDouble {
            context.startActivityWithExtras(
                SelectMultipleSongActivity::class.java
            )
        }
    }

    private fun isAtTop(): Boolean {
        val lm = binding.songListView.layoutManager
        // findFirstVisibleItemPosition returns -1 when nothing is visible, so an empty list does
        // not count as being at the top.
        val firstVisibleItemPosition = (lm as LinearLayoutManager).findFirstVisibleItemPosition()
        return firstVisibleItemPosition == 0
    }

    fun playSong(songPath: String) {
        songAdapter.highlightPath(songPath)
    }

    fun clearSongs() {
        songAdapter.clearPlayingHighlight()
    }

    fun setSelectable(selectable: Boolean) {
        songAdapter.setShowNowPlaying(selectable)
    }

    /**
     * With renew the flag is cleared and the songs are always reloaded. Without it, an already
     * loaded page only replays its animation and scrolls to the first row, and only when it is at
     * the top.
     */
    fun refresh(renew: Boolean = false) {
        if (renew) {
            mDataInitialized = false
        }

        if (renew || !mDataInitialized) {
            getAllSongs()
        } else {
            if (isAtTop()) {
                binding.songListView.scheduleLayoutAnimation()
                // Skips the scroll when the adapter has no rows.
                if (songAdapter.getCount() > 0)
                    songAdapter.scrollToPosition(0)
            }
        }
    }
}
