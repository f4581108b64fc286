/*
 * Search screen for the local music library. Each non-empty edit of the search field calls
 * performSearch, which fills the cached songs and artists lists through initSongList if they are
 * empty. It then rebuilds the adapter with a songs section and an artists section whose names
 * contain the query, ignoring case. Song rows either play the song alone or open a bottom menu of
 * per-song actions, and artist rows open the artist screen. A SongPageUpdateEvent forces the cache
 * to reload and reruns the current query; loadMutex and isSearching guard that reload.
 */
package com.lorvevex.musicplayer.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ext.addTextChangeListener
import app.ext.createVerticalLayoutManager
import app.ext.moveCursorToEnd
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setGone
import app.ext.setOnClickNoDouble
import app.ext.setVisible
import app.ext.shareAudioFile
import app.ads2.BannerAdManager
import app.data.model.ArtistData
import app.data.model.SongData
import app.databinding.ActivitySearchBinding
import app.ui.adapter.SearchAdapter
import app.ui.item.SearchResultItem
import app.util.Logger
import app.util.MediaUtils
import app.browse.PlayMusicManager
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui.edit_tags.EditTagsActivity
import com.lorvevex.musicplayer.ui_base.BaseActivity
import menu.BottomMenuType
import app.data.model.MediaType
import library.MediaLibrary
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import playback.SongRepository
import event.SongPageUpdateEvent

class SearchActivity : BaseActivity<ActivitySearchBinding>(ActivitySearchBinding::inflate) {
    /**
     * Set to true while initSongList rebuilds the cache and reset at its end; it is read only
     * while loadMutex is held.
     */
    private var isSearching = false
    /**
     * Serializes initSongList so that keystroke searches and update events never rebuild the cache
     * at the same time.
     */
    private val loadMutex = Mutex()
    /**
     * Whole library sorted by song name; it is written under synchronized(songs), and filterSongs
     * copies it under the same lock.
     */
    private val songs = ArrayList<SongData>()
    /**
     * One entry per distinct artist string with its song count, guarded the same way as songs.
     */
    private val artists = ArrayList<ArtistData>()

    private val searchAdapter = SearchAdapter()

    /**
     * Only the search IME action is consumed, and it just hides the keyboard because results
     * already follow each text change; other actions return false and keep their default handling.
     */
    private fun onEditorAction(activity: SearchActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            return true
        }
        return false
    }

    private fun onSearchCleared() {

    }

    private fun onSearchQueryChanged(query: String) {

    }

    /**
     * Each call loads the cache only when it is empty, then clears the adapter before adding rows
     * so results from the last query don't pile up. For example, "lo" matches both "Lonely" and
     * "Hello", because contains ignores case.
     */
    private fun performSearch(query: String) {
        runOnIO {
            initSongList(false)
            runOnMain {
                searchAdapter.clear()
                searchAdapter.setKeyword(query)
                filterSongs(query)
                filterArtists(query)
            }
        }
    }

    /**
     * An empty list adds nothing, not even the header. Otherwise a TITLE row with albumId -1 and
     * bitrate 0 comes first, then one SONG row per match. durationMs / 1000 passes seconds to
     * formatDuration, so 215000 ms becomes 215, followed by " • " and the artist.
     */
    private fun addSongItems(list: ArrayList<SongData>) {
        if (list.isEmpty()) return
        searchAdapter.add(SearchResultItem(MediaType.TITLE, "", getString(R.string.songs), "", "", -1, 0))
        list.forEach {
            searchAdapter.add(
                SearchResultItem(
                    MediaType.SONG,
                    it.songPath,
                    it.songName,
                    MediaUtils.formatDuration(it.durationMs / 1000) + " • " + it.artist,
                    it.coverPath,
                    it.albumId,
                    it.bitrate
                )
            )
        }

    }

    /**
     * A LINE separator and a TITLE header come before the ARTIST rows. artistName fills both the
     * key and the title, and the subtitle is the count plus the songs string, e.g. "3 " followed
     * by it.
     */
    private fun addArtistItems(list: ArrayList<ArtistData>) {
        if (list.isEmpty()) return
        searchAdapter.add(SearchResultItem(MediaType.LINE, "", "", "", "", -1, 0))
        searchAdapter.add(SearchResultItem(MediaType.TITLE, "", getString(R.string.artist), "", "", -1, 0))
        list.forEach {
            searchAdapter.add(
                SearchResultItem(
                    MediaType.ARTIST,
                    it.artistName,
                    it.artistName,
                    it.numberSong.toString() + " " + getString(R.string.songs),
                    it.coverImagePath,
                    it.albumId,
                    0
                )
            )
        }
    }

    /**
     * showBottomPlayer is set before the listeners, keyboard focus and list are set up; the banner
     * loads last into its container.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        showBottomPlayer = true
        setupClickListeners()
        requestFocusAndShowKeyboard()
        initSearchListView()

        BannerAdManager.getInstance().loadBanner(this, binding.bannerAdContainer)

    }

    private fun setupClickListeners() {
        binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(this@SearchActivity, v, actionId, event)
        }
        binding.backButton.setOnClickNoDouble {
            onBackPressed()
        }

        // Setup close button click listener
        binding.closeButton.setOnClickNoDouble {
            // The field is only reset and refocused when it holds text, so tapping on an empty
            // field does nothing.
            val query = binding.searchEditText.text.toString()
            if (query.isNotEmpty()) {
                binding.searchEditText.setText("")
                requestFocusAndShowKeyboard()
            }
        }

        binding.searchEditText.addTextChangeListener {
            // Non-empty text shows the close button and starts a search; empty text hides it and
            // clears the adapter, so no stale rows stay on screen.
            if(it.isNotEmpty()){
                binding.closeButton.setVisible()
                performSearch(it)
                onSearchQueryChanged(it)
            }else{
                binding.closeButton.setGone()
                searchAdapter.clear()
                onSearchCleared()
            }

        }

        binding.searchFromYoutubeButton.setOnClickNoDouble {
            // Passes the current field text as it is, which may be empty.
            WebYouTubeActivity.start(
                this,
                binding.searchEditText.text.toString()
            )
        }


    }

    private fun initSearchListView() {
        binding.searchListView.layoutManager = createVerticalLayoutManager()
        binding.searchListView.adapter = searchAdapter

        // The song is looked up by path through runOnIO, and a null result is ignored. Playback
        // starts with a one-item list, so the queue holds only this song.
        searchAdapter.songClickListener = { path ->
            runOnIO {
                val song = SongRepository.getInstance().loadSong(this, path)
                song?.let {
                    runOnMain {
                        PlayMusicManager.getInstance().playSongFromList(this, it.toSongInfoData(), arrayListOf(it.toSongInfoData()))
                    }
                }
            }
        }

        // The keyboard is hidden before the song loads. The menu is only shown if loadSong returns
        // a song.
        searchAdapter.menuClickListener = { v, songPath ->
            hideKeyboard()
            runOnIO {
                val song = SongRepository.getInstance().loadSong(this, songPath)
                runOnMain {
                    song?.let { nSong ->
                        val menuItems = ArrayList<BottomMenuType>()
                        // For the current song, PLAY_NEXT, ADD_TO_QUEUE and DELETE are left out,
                        // giving 6 actions instead of 9.
                        val isPlaying = nSong.isCurrentSong()
                        if (!isPlaying) {
                            menuItems.add(BottomMenuType.PLAY_NEXT)
                            menuItems.add(BottomMenuType.ADD_TO_QUEUE)
                        }
                        menuItems.add(BottomMenuType.ADD_TO_PLAYLIST)
                        menuItems.add(BottomMenuType.EDIT_TAGS)
                        menuItems.add(BottomMenuType.CHANGE_COVER)
                        menuItems.add(BottomMenuType.SET_RINGTONE)
                        menuItems.add(BottomMenuType.DETAILS)
                        menuItems.add(BottomMenuType.SHARE)
                        if (!isPlaying) {
                            menuItems.add(BottomMenuType.DELETE)
                        }
                        // Every handled branch dismisses the menu before acting. PLAY_NEXT passes
                        // the song object while ADD_TO_QUEUE passes only its path, and both run
                        // through runOnIO.
                        showBottomMenu(nSong.songName, menuItems) { action ->
                            when (action) {
                                BottomMenuType.PLAY_NEXT -> {
                                    dismissBottomMenu()
                                    runOnIO {
                                        SongRepository.getInstance().addToPlayNext(this, arrayListOf(nSong))
                                    }
                                }

                                BottomMenuType.ADD_TO_QUEUE -> {
                                    dismissBottomMenu()
                                    runOnIO {
                                        SongRepository.getInstance().addToQueue(this, arrayListOf(nSong.songPath))
                                    }
                                }

                                BottomMenuType.ADD_TO_PLAYLIST -> {
                                    dismissBottomMenu()
                                    showBottomPlaylistDialog(arrayListOf(nSong.songPath))
                                }

                                BottomMenuType.EDIT_TAGS -> {
                                    dismissBottomMenu()
                                    EditTagsActivity.startSongEdit(this, nSong.songPath)
                                }

                                BottomMenuType.CHANGE_COVER -> {
                                    dismissBottomMenu()
                                    pickImageForSong(nSong)
                                }

                                BottomMenuType.SET_RINGTONE -> {
                                    dismissBottomMenu()
                                    setAsRingtone(nSong.songPath)
                                }

                                BottomMenuType.DETAILS -> {
                                    dismissBottomMenu()
                                    showAudioDetailsDialog(nSong)
                                }

                                BottomMenuType.SHARE -> {
                                    dismissBottomMenu()
                                    shareAudioFile(nSong.songPath)
                                }

                                BottomMenuType.DELETE -> {
                                    dismissBottomMenu()
                                    // Once deletion completes, the library is notified and the row
                                    // is removed from the adapter; the cached songs list is not
                                    // changed here.
                                    deleteFilesAndNotify(arrayListOf(nSong.songPath)) {
                                        MediaLibrary.notifyDataChanged()
                                        searchAdapter.removeSong(nSong.songPath)
                                    }
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
            }
        }
        // The second argument is used directly as the artist name for the details screen.
        searchAdapter.rowClickListener = { view, artistName ->
            ArtistDetailsActivity.launch(this, artistName)
        }
    }

    /**
     * force = true, used by onUpdateAllData, rebuilds a filled cache; otherwise a filled cache
     * returns at once.
     */
    private suspend fun initSongList(force: Boolean = false) {
        loadMutex.withLock {
        // While a load is running, a second call waits for it to finish and then checks the
        // cache.
        if (isSearching) return
        if (songs.isNotEmpty() && !force) return
        isSearching = true

        val audios = SongRepository.getInstance().loadAllSongs()

        // sortBy is stable and compares strings by case, so "Zebra" sorts before "apple".
        if (audios.size > 1) {
            audios.sortBy { it.songName }
        }

        // The lists are swapped under the lock so a filter copying them never sees a half-filled
        // list.
        synchronized(songs) {
            songs.clear()
            songs.addAll(audios)
        }

        val lstArtist = ArrayList<ArtistData>()
        // Each song scans the artists built so far, matching names exactly, so "Adele" and "adele"
        // become two entries. The first song seen supplies the albumId, and the cover path stays
        // empty. Songs by A, A, B, A give [A(3), B(1)].
        audios.forEach {
            var isExist = false
            for (artistData in lstArtist) {
                if (it.artist == artistData.artistName) {
                    artistData.numberSong++
                    isExist = true
                    break
                }
            }

            if (!isExist) {
                lstArtist.add(ArtistData(it.artist, 1, "", it.albumId))
            }
        }

        // Artists are sorted by name with the same case-sensitive ordering as songs.
        if (lstArtist.size > 1) {
            lstArtist.sortBy { it.artistName }
        }

        synchronized(artists) {
            artists.clear()
            artists.addAll(lstArtist)
        }

        isSearching = false
        }
    }

    private fun filterArtists(query: String) {
        val filteredArtists = ArrayList<ArtistData>()
        // A copy taken under the lock lets the loop run while a reload replaces the list. An empty
        // query matches every artist.
        synchronized(artists) { ArrayList(artists) }.forEach {
            if (it.artistName.contains(query, true)) {
                filteredArtists.add(it)
            }
        }

        addArtistItems(filteredArtists)
    }

    private fun filterSongs(query: String) {
        val filteredSongs = ArrayList<SongData>()
        synchronized(songs) { ArrayList(songs) }.forEach {
            // Only the song name is matched, so typing an artist's name lists that artist but not
            // their songs unless the titles match too.
            if (it.songName.contains(query, true)) {
                filteredSongs.add(it)
            }
        }

        addSongItems(filteredSongs)
    }

    /**
     * The cursor moves to the end first, then runOnIO waits 100 ms before toggleKeyboard runs on
     * the main thread.
     */
    private fun requestFocusAndShowKeyboard() {
        binding.searchEditText.moveCursorToEnd()
        runOnIO {
            delay(100)
            runOnMain {
                toggleKeyboard()
            }
        }
    }

    /**
     * As a sticky subscriber it also receives the last posted event of this type when it
     * registers. It reloads the cache, then reruns the current text; an empty field matches every
     * song and artist here, because performSearch is not guarded against empty text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateAllData(event: SongPageUpdateEvent) {
        Logger.logError("on update data on search")
        runOnIO {
            initSongList(true)
            runOnMain {
                performSearch(binding.searchEditText.text.toString())
            }
        }
    }
}
