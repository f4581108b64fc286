/*
 * Main library screen: five pages in a ViewPager2 with tabs, a navigation drawer, pull-to-refresh
 * and a banner ad. initViews builds everything in a fixed order: toolbar buttons, pages and their
 * callbacks, theme background, then the swipe layout. Each page's long-press or menu callback
 * builds a list of BottomMenuType entries and hands the chosen action to a separate handler
 * object. EventBus subscribers, all on the main thread, refresh pages, update the drawer header
 * and play icon, and run the sleep timer in countDownTimer. Suspend helpers resolve songs for a
 * folder or playlist, including generated lists under negative playlist ids.
 */
package com.lorvevex.musicplayer.ui

import app.ui.adapter.DrawMenuAdapter
import app.ads2.BannerAdManager
import app.ads2.InterstitialAdManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui_base.BaseActivity
import contract.PickImageContract
import app.databinding.HomeActBinding
import app.databinding.HomeActivityBinding
import event.CancelTimerEvent
import event.ChangeThemeEvent
import event.FavoriteStateEvent
import library.MediaLibrary
import event.PlaylistChangedEvent
import event.PlaylistUpdateEvent
import event.SongPageUpdateEvent
import event.StartCountDownEvent
import event.UpdateSongPageEvent
import app.ext.createVerticalLayoutManager
import app.ext.resolveColorAttr
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setOnClickNoDouble
import app.ext.startActivityWithExtras
import app.ui.item.SubtitledMenuItem
import kotlinx.coroutines.delay
import app.data.model.AlbumCoverData
import app.data.model.AlbumData
import app.data.model.PlaylistData
import app.data.model.SongData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.playlist.ui.AlbumPage
import app.playlist.ui.ArtistsPage
import app.playlist.ui.FolderPage
import app.playlist.ui.PageAdapter
import app.playlist.ui.PlaylistPage
import app.playlist.ui.SongsPage
import app.control.CacheCleaner
import event.ChangeMusicEvent
import event.PlayerStateEvent
import app.player.NowPlayingPrefs
import app.player.PlaybackAction
import event.ClosePlayerEvent
import playback.SongRepository
import app.settings.AppSettings
import menu.BottomMenuType
import app.data.model.DrawMenuEntry
import app.util.Logger
import app.util.MediaUtils

/**
 * The inflated HomeActivityBinding is reached as binding; baseBinding holds the shared banner
 * container and theme image.
 */
class HomeActivity : BaseActivity<HomeActivityBinding>(HomeActivityBinding::inflate) {
    /**
     * Album whose cover is being replaced. It must be set before launching
     * mPickImageForChangeAlbumCover, or the picked image is dropped in onAlbumCoverPicked.
     */
    var pendingAlbumData: AlbumData? = null
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    val mPickImageForChangeAlbumCover = registerForActivityResult(PickImageContract()) { uri ->
        onAlbumCoverPicked(uri)
    }
    /**
     * At most one sleep timer exists; onStartCountDownTimer cancels the old one before creating a
     * new one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Guards onSwipeRefresh against overlapping refreshes; it is reset on the main thread after
     * the 500 ms delay.
     */
    var isRefreshing: Boolean = false
    private lateinit var mMainViewPager: PageAdapter
    lateinit var mSongsPage: SongsPage
    lateinit var mPlaylistPage: PlaylistPage
    lateinit var mFolderPage: FolderPage
    private lateinit var mAlbumPage: AlbumPage
    lateinit var mArtistPage: ArtistsPage
    override fun initViews(savedInstanceState: Bundle?) {
        showBottomPlayer = true
        initToolbarButtons()
        initPages()
        applyThemeBackground2()
        initSwipeLayout()
    }

    /**
     * Only the "AppTheme14" theme gets a custom background image; every other theme leaves
     * imageThemeBg as the layout defines it.
     */
    private fun applyThemeBackground2() {
        when (AppSettings.getInstance().getThemeName()) {
            "AppTheme14" -> {
                baseBinding.imageThemeBg.setImageResource(R.drawable.bg_theme_14)
            }
        }
    }

    private fun initToolbarButtons() {
        binding.mainContent.menuButton.setOnClickNoDouble { toggleDrawer() }
        binding.mainContent.searchButton.setOnClickNoDouble {
            startActivityWithExtras(SearchActivity::class.java)
        }
    }

    private fun initPages() {
        mSongsPage = SongsPage(this)
        mPlaylistPage = PlaylistPage(this)
        mFolderPage = FolderPage(this)
        mAlbumPage = AlbumPage(this)
        mArtistPage = ArtistsPage(this)
        // The order of this list fixes tab positions 0 to 4, which onPageSelected and bindTabTitle
        // rely on.
        mMainViewPager = PageAdapter(arrayListOf(mSongsPage, mPlaylistPage, mFolderPage, mAlbumPage, mArtistPage))
        binding.mainContent.mainViewPager.adapter = mMainViewPager
        // The adapter is assigned first because TabLayoutMediator.attach() throws if the
        // ViewPager2 has no adapter yet.
        TabLayoutMediator(binding.mainContent.mainTabLayout, binding.mainContent.mainViewPager) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()
        binding.mainContent.mainViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Pull-to-refresh only while the pager is idle
                binding.mainContent.swipeLayout.isEnabled = state == 0
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the first three tabs refresh on selection; album (3) and artist (4) are
                // refreshed only by events or the cover picker.
                when (position) {
                    0 -> {
                        mSongsPage.refresh(false)
                    }

                    1 -> {
                        mPlaylistPage.refresh(true)
                    }

                    2 -> {
                        mFolderPage.refresh(false)
                    }
                }
            }
        })

        // Callbacks are wired only after every page exists, since the page objects are lateinit.
        initSongsPage()
        initPlaylistPage()
        initFolderPage()
        initAlbumPage()
        initArtistPage()
        initDrawMenuLayout()
        BannerAdManager.getInstance().loadBanner(this, baseBinding.baseBannerAdContainer)
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = mMainViewPager.getFolderTitle(position)
    }

    private fun initPlaylistPage() {
        // The create-playlist dialog takes two listeners, one for refreshing and one for creating
        // the playlist with the entered name.
        mPlaylistPage.onClickAddNewPlaylist = {
            val title =
                getString(R.string.create_playlist)
            val hint = getString(R.string.enter_playlist_name)
            val cancelText = getString(R.string.cancel)
            val confirmText = getString(R.string.create)
            this.showInputTextDialog(
                title,
                hint,
                cancelText,
                confirmText,
                PlaylistRefreshListener(this),
                PlaylistCreateListener(this)
            )
        }
        mPlaylistPage.onClickToPlaylistMenu = {
            val menus: ArrayList<BottomMenuType> = arrayListOf()
            menus.add(BottomMenuType.PLAY_NEXT)
            menus.add(BottomMenuType.ADD_TO_QUEUE)
            if (it.numberSong > 0) {
                menus.add(BottomMenuType.ADD_TO_PLAYLIST)
            }
            if (it.playlistId >= 0) {
                menus.add(BottomMenuType.RENAME)
                menus.add(BottomMenuType.DELETE)
            }
            this.showBottomMenu(it.playlistName, menus, PlaylistActionHandler(this, it))
        }
    }

    private fun initSongsPage() {
        mSongsPage.onGetAllSongComplete = SongsReceivedHandler
        // Compares the tapped song with the stored now-playing path. If they match, PLAY_NEXT,
        // ADD_TO_QUEUE and DELETE are left out, giving 6 entries instead of 9.
        mSongsPage.onClickToSongMenu = {
            val currentSong = NowPlayingPrefs.getInstance().getSongPath()
            val menus: ArrayList<BottomMenuType> = arrayListOf()
            if (currentSong != it.songPath) {
                menus.add(BottomMenuType.PLAY_NEXT)
                menus.add(BottomMenuType.ADD_TO_QUEUE)
            }
            menus.add(BottomMenuType.ADD_TO_PLAYLIST)
            menus.add(BottomMenuType.EDIT_TAGS)
            menus.add(BottomMenuType.CHANGE_COVER)
            menus.add(BottomMenuType.SET_RINGTONE)
            menus.add(BottomMenuType.DETAILS)
            menus.add(BottomMenuType.SHARE)
            if (currentSong != it.songPath) {
                menus.add(BottomMenuType.DELETE)
            }
            this.showBottomMenu(
                it.songName,
                menus,
                HomeActivityUA(this, it)
            )
        }
        // The sort dialog opens with the sort type and order currently stored in AppSettings; the
        // user's choice is passed to HomeActivityVA.
        mSongsPage.onClickSort = {
            val appSettings: AppSettings = AppSettings.getInstance()
            val sortType = appSettings.getSongsSort()
            val currentOrder = appSettings.getSongsSortOrder()

            this.showSortDialog(sortType, currentOrder, HomeActivityVA(this))
        }
    }

    private fun initAlbumPage() {
        mAlbumPage.onClickToMoreAlbumMenu = {
            val menus: ArrayList<BottomMenuType> = arrayListOf()
            menus.add(BottomMenuType.PLAY)
            menus.add(BottomMenuType.PLAY_NEXT)
            menus.add(BottomMenuType.ADD_TO_QUEUE)
            menus.add(BottomMenuType.ADD_TO_PLAYLIST)
            menus.add(BottomMenuType.EDIT_TAGS)
            menus.add(BottomMenuType.CHANGE_ALBUM_COVER)
            this.showBottomMenu(it.albumName, menus, AlbumActionHandler(this, it))
        }
    }

    private fun initArtistPage() {
        mArtistPage.onClickToMenu = {
            val menus: ArrayList<BottomMenuType> = arrayListOf()
            menus.add(BottomMenuType.PLAY)
            menus.add(BottomMenuType.PLAY_NEXT)
            menus.add(BottomMenuType.ADD_TO_QUEUE)
            menus.add(BottomMenuType.ADD_TO_PLAYLIST)
            menus.add(BottomMenuType.EDIT_TAGS)
            this.showBottomMenu(it.artistName, menus, ArtistActionHandler(this, it)::onActionSelected)
        }
    }

    private fun initFolderPage() {
        mFolderPage.onShowFolderMenu = {
            val menus: ArrayList<BottomMenuType> = arrayListOf()
            menus.add(BottomMenuType.PLAY)
            menus.add(BottomMenuType.PLAY_NEXT)
            menus.add(BottomMenuType.ADD_TO_QUEUE)
            menus.add(BottomMenuType.ADD_TO_PLAYLIST)
            menus.add(BottomMenuType.HIDE_FOLDER)
            this.showBottomMenu(it.path, menus, FolderActionListener(this, it))
        }
    }

    private fun initSwipeLayout() {
        with(binding.mainContent) {
            // The refresh spinner uses the theme's accentColorNew attribute; the with receiver is
            // handed to onSwipeRefresh as the binding.
            swipeLayout.setColorSchemeColors(resolveColorAttr(R.attr.accentColorNew))
            swipeLayout.setOnRefreshListener { onSwipeRefresh(this) }
        }
    }

    /**
     * The swipe does not re-query any page here. It resets the playback timer through
     * MediaLibrary, then hides the spinner after 500 ms. A second swipe during that window only
     * cancels the new spinner.
     */
    private fun onSwipeRefresh(mainBinding: HomeActBinding) {
        if (isRefreshing) {
            mainBinding.swipeLayout.isRefreshing = false
            return
        }
        isRefreshing = true
        resetPlaybackTimer()
        runOnIO {
            delay(500)
            // UI and the flag are touched only on the main thread, after the delay on the IO
            // dispatcher.
            runOnMain {
                mainBinding.swipeLayout.isRefreshing = false
                isRefreshing = false
            }
        }
    }

    private fun toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            closeDrawer()
        } else {
            openDrawer()
        }
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(binding.navigationView)
    }

    private fun openDrawer() {
        binding.drawerLayout.openDrawer(binding.navigationView)
    }

    /**
     * Cập nhật thông tin bài hát đang phát ở menu drawer
     */
    fun updateDrawerInfo(it: SongData) {
        binding.mainDrawerMenuView.songNameLabel.text = it.songName
        binding.mainDrawerMenuView.subTitleLabel.text = it.artist
        val coverPath = it.coverPath
        // Uses the stored cover when one exists. Otherwise the image is loaded from the audio file
        // at songPath.
        if (coverPath.isNotEmpty()) {
            // Target size is 200 dp in pixels; at density 3.0 that is 600 px.
            val size = MainApplication.instance.resources.displayMetrics.density * 200
            MediaUtils.loadAudioImage(
                binding.mainDrawerMenuView.thumbImageView,
                coverPath,
                size.toInt()
            )

        } else {
            MediaUtils.loadLocalAudioImage(
                binding.mainDrawerMenuView.thumbImageView,
                it.songPath,
                -1
            )
        }
    }

    private fun resetPlaybackTimer() {
        MediaLibrary.resetTimer()
    }

    /**
     * Sticky subscribers also receive the last posted event of their type when EventBus registers
     * this activity. All of them run on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCancelTimer(e: CancelTimerEvent) {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onChangeTheme(event: ChangeThemeEvent) {
        // Recreating the activity re-runs initViews, so applyThemeBackground2 and the other
        // theme-dependent views pick up the new theme.
        recreate()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onChangeMusicItem(e: ChangeMusicEvent) {
        // Highlights the new song in the song list and mirrors it in the drawer header.
        this.mSongsPage.playSong(e.song.songPath)
        this.updateDrawerInfo(e.song)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onClosePlayerEvent(e: ClosePlayerEvent) {
        mSongsPage.clearSongs()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFavoriteStateChange(e: FavoriteStateEvent) {
        mPlaylistPage.refresh(true)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPlayerStateChange(e: PlayerStateEvent) {
        // Playback state both toggles selection in the song list and swaps the play/pause icon.
        mSongsPage.setSelectable(e.isPlaying)
        setPlayPauseIcon(e.isPlaying)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStartCountDownTimer(e: StartCountDownEvent) {
        this.countDownTimer?.cancel()
        // Duration is converted to milliseconds with a Long multiply so large values do not
        // overflow Int. For example, seconds = 300 gives 300000 ms with a tick every 1000 ms.
        this.countDownTimer = object : CountDownTimer(e.seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Reports the remaining whole seconds; 299500 ms left becomes 299.
                MediaLibrary.updateTimer(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // Lúc hẹn giờ xong sẽ pause nhạc
                CacheCleaner.sendAction(PlaybackAction.PAUSE)
                Logger.logError("on timer finish")
                // Clears the stored timer setting so it is not treated as still active, drops the
                // reference, then notifies MediaLibrary.
                AppSettings.getInstance().setStopMusicTimerEnabled(false)
                countDownTimer?.cancel()
                countDownTimer = null
                MediaLibrary.onTimerFinished()
            }
        }
        this.countDownTimer?.start()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateAllData(updateEvent: SongPageUpdateEvent) {
        // Refreshes all five pages after a library-wide change.
        this.mPlaylistPage.refresh(true)
        this.mSongsPage.refresh(true)
        this.mFolderPage.refresh(true)
        this.mAlbumPage.refresh(true)
        this.mArtistPage.refresh(true)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updatePlaylistPage(event: PlaylistUpdateEvent) {
        this.mPlaylistPage.refresh(true)
    }

    /**
     * Same name as the handler above but a different event type; EventBus dispatches by the
     * parameter type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updatePlaylistPage(event: PlaylistChangedEvent) {
        this.mPlaylistPage.refresh(true)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateSongPage(updateEvent: UpdateSongPageEvent) {
        mSongsPage.refresh(true)
    }

    private fun initDrawMenuLayout() {
        runOnIO {
            // Waits 500 ms before reading the now-playing path and looking it up as a one-element
            // list.
            delay(500)
            // Show the currently playing song in the drawer header (read off the main thread,
            // where Room refuses queries)
            val nowPlayingPath = NowPlayingPrefs.getInstance().getSongPath()
            val nowPlaying = SongRepository.getInstance().getSongsByPaths(
                this@HomeActivity,
                arrayListOf(nowPlayingPath)
            )
            runOnMain {
                // If the stored path no longer matches a song, the drawer header keeps its layout
                // defaults.
                if (nowPlaying.isNotEmpty()) {
                    updateDrawerInfo(nowPlaying[0])
                }
            }
        }
        binding.mainDrawerMenuView.drawMenuListView.apply {
            layoutManager = this@HomeActivity.createVerticalLayoutManager()
            adapter = songMenuAdapter
        }

        // Every drawer click first goes through the interstitial ad manager; the menu action runs
        // inside the callback passed to it.
        songMenuAdapter.onItemClick = { drawMenuType ->
            InterstitialAdManager.getInstance().showInterstitialAd(
                this@HomeActivity,
                { MenuActionHandler(this@HomeActivity, drawMenuType).onSettingSelected() }
            )
        }
        // One drawer row per DrawMenuEntry value, in enum order, each with an empty subtitle.
        for (t in DrawMenuEntry.values()) {
            songMenuAdapter.addItem(SubtitledMenuItem(t, ""))
        }
    }

    /**
     * Initialized at construction, so it already exists when initDrawMenuLayout uses it.
     */
    private val songMenuAdapter = DrawMenuAdapter()

    private fun onAlbumCoverPicked(uri: Uri?) {
        val albumData = pendingAlbumData
        if (uri != null && albumData != null) {
            // Resolves the file path for the picked URI and stores it as the cover for the album
            // id, then refreshes the album page.
            runOnIO {
                val imagePath = MediaUtils.getRealImagePath(this@HomeActivity, uri)
                val coverData = AlbumCoverData(albumData.albumId.toString(), imagePath)
                SongRepository.getInstance().saveAlbumCover(this@HomeActivity, coverData)
                mAlbumPage.refresh(true)
            }
        }
    }

    /**
     * Keeps only songs whose direct parent directory, the text before the last '/', equals
     * inParentPath. For example, "/music/a/b.mp3" matches "/music/a", but "/music/a/x/c.mp3" does
     * not. A null inParentPath never matches.
     */
    suspend fun getSongDataInFolder(inParentPath: String?): ArrayList<SongData> {
        val outPathList: ArrayList<SongData> = ArrayList<SongData>()
        for (song in SongRepository.getInstance().getAllSongs()) {
            if (song.songPath.substring(0, song.songPath.lastIndexOf("/")) == inParentPath) {
                outPathList.add(song)
            }
        }
        return outPathList
    }

    /**
     * For real playlists (id >= 0) the path list comes from getSongPathListInPlaylist. Negative
     * ids build the same path lists inline. Either way, songs are resolved through
     * getSongsByPaths.
     */
    private suspend fun getSongDataInPlaylist(playlistData: PlaylistData): ArrayList<SongData> {
        val playlistId = playlistData.playlistId
        if (playlistId >= 0) {
            return SongRepository.getInstance().getSongsByPaths(this, getSongPathListInPlaylist(playlistData))
        } else {
            val songPathList = ArrayList<String>()
            // An id that is negative but not listed leaves songPathList empty.
            when (playlistId) {
                -102 -> {
                    val songs: ArrayList<SongData> = SongRepository.getInstance().getAllSongs()
                    // Takes at most the first 20 songs in the order getAllSongs returns them. 35
                    // songs give indices 0 to 19; 12 songs give all 12.
                    if (songs.size <= 20) {
                        for (s in songs) {
                            songPathList.add(s.songPath)
                        }
                    } else {
                        for (i in 0 until 20) {
                            songPathList.add(songs[i].songPath)
                        }
                    }
                }

                -101 -> {
                    for (s in SongRepository.getInstance().getFavoriteSongs(this)) {
                        songPathList.add(s.songPath)
                    }
                }

                -103 -> {
                    // Play history, most recent timestamp first.
                    for (s in SongRepository.getInstance().getOfflinePlayHistory(this)
                        .sortedByDescending { it.timestamp }) {
                        songPathList.add(s.songPath)
                    }
                }

                -104 -> {
                    // Play history, highest play count first. sortedByDescending is stable, so
                    // ties keep their history order.
                    for (s in SongRepository.getInstance().getOfflinePlayHistory(this)
                        .sortedByDescending { it.count }) {
                        songPathList.add(s.songPath)
                    }
                }
            }
            return SongRepository.getInstance().getSongsByPaths(
                this@HomeActivity,
                songPathList
            )
        }
    }

    /**
     * Same direct-parent match as getSongDataInFolder, but returns only the paths.
     */
    suspend fun getSongPathListInFolder(inParentPath: String?): ArrayList<String> {
        val outPathList: ArrayList<String> = ArrayList<String>()
        for (song in SongRepository.getInstance().getAllSongs()) {
            if (song.songPath.substring(0, song.songPath.lastIndexOf("/")) == inParentPath) {
                outPathList.add(song.songPath)
            }
        }
        return outPathList
    }

    /**
     * Builds the ordered path list for a playlist. Ids >= 0 read the stored playlist entries. -104
     * sorts history by count and -103 by timestamp, both descending. -102 takes the first 20
     * library songs and -101 the favorites. Any other negative id yields an empty list.
     */
    suspend fun getSongPathListInPlaylist(playlistData: PlaylistData): ArrayList<String> {
        val outPathList = ArrayList<String>()
        val currentPlaylistId = playlistData.playlistId
        if (currentPlaylistId >= 0) {
            for (songInPlaylistPath in SongRepository.getInstance().getSongsInPlaylistPaths(this, currentPlaylistId)) {
                outPathList.add(songInPlaylistPath.songPath)
            }
        } else {
            when (currentPlaylistId) {
                -104 -> for (s in SongRepository.getInstance().getOfflinePlayHistory(this)
                    .sortedByDescending { it.count }) {
                    outPathList.add(s.songPath)
                }
                -103 -> for (s in SongRepository.getInstance().getOfflinePlayHistory(this)
                    .sortedByDescending { it.timestamp }) {
                    outPathList.add(s.songPath)
                }
                -102 -> {
                    val songs: ArrayList<SongData> = SongRepository.getInstance().getAllSongs()

                    if (songs.size <= 20) {
                        for (s in songs) {
                            outPathList.add(s.songPath)
                        }
                    } else {
                        for (i in 0 until 20) {
                            outPathList.add(songs[i].songPath)
                        }
                    }
                }
                -101 -> for (s in SongRepository.getInstance().getFavoriteSongs(this)) {
                    outPathList.add(s.songPath)
                }
            }
        }
        return outPathList
    }
}
