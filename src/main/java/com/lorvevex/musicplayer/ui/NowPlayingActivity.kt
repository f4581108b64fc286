/*
 * Runs the now-playing screen: a two-page pager with a song page and a lyric page, a cover image
 * behind them and a banner ad. initViews builds both pages in initViewPager and wires their
 * callbacks, so the sticky EventBus handlers, which all write into those lateinit pages, must not
 * fire before that has run. After that, song changes, play state, position, favorite, timer and
 * lyric events are all applied on the main thread. A background read of the saved song path fills
 * the pages once at start. Going back reopens HomeActivity when the screen was opened with the
 * notification flag.
 */
package com.lorvevex.musicplayer.ui

import android.os.Bundle
import app.data.model.SongData
import app.databinding.NowPlayingBinding as ActivityNowPlayingBinding
import app.ext.resolveColorAttr
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setOnClickNoDouble
import app.ext.startActivityWithExtras
import app.ads2.BannerAdManager
import app.lyric.LyricPage
import app.lyric.NowPlayingPage
import app.playlist.ui.PageAdapter
import app.player.NowPlayingPrefs
import app.util.MediaUtils
import androidx.viewpager2.widget.ViewPager2
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.data_base.SongDataBase
import com.lorvevex.musicplayer.ui_base.BaseActivity
import event.CountDownTimerEvent
import event.FavoriteStateEvent
import event.LyricUpdateEvent
import event.StartCountDownEvent
import event.StopTimerEvent
import event.ChangeMusicEvent
import event.PlayerPositionEvent
import event.PlayerStateEvent
import event.ClosePlayerEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import playback.SongRepository
import base.BasePage

class NowPlayingActivity : BaseActivity<ActivityNowPlayingBinding>(ActivityNowPlayingBinding::inflate) {
    /**
     * Adapter over the two pages in pager order: index 0 is the song page, index 1 the lyric page.
     */
    private lateinit var mViewPagerAdapter: PageAdapter
    private lateinit var mNowSongPage: NowPlayingPage
    private lateinit var mLyricPage: LyricPage
    /**
     * Set from the intent extra in initViews and read only by onBackPressed.
     */
    private var fromNotification = false

    /**
     * Dims both titles first, then lights one. Position 0 lights the song title, and any other
     * position lights the lyric title.
     */
    private fun updateTabColors(position: Int) {
        binding.songPageTitle.setTextColor(resolveColorAttr(R.attr.nowPageDisableColor))
        binding.lyricPageTitle.setTextColor(resolveColorAttr(R.attr.nowPageDisableColor))
        if (position == 0) {
            binding.songPageTitle.setTextColor(
                resolveColorAttr(
                    R.attr.nowPageEnableColor
                )
            )
        } else {
            binding.lyricPageTitle.setTextColor(
                resolveColorAttr(
                    R.attr.nowPageEnableColor
                )
            )
        }
    }

    /**
     * A non-empty coverPath loads that image file. An empty one falls back to the blur loader,
     * which reads from the audio file at songPath.
     */
    private fun updateThumbnail(songData: SongData) {
        if (songData.coverPath.isNotEmpty()) {
            MediaUtils.loadFileImage(
                this,
                binding.imageThumbBg,
                songData.coverPath,
            )
        } else {
            MediaUtils.loadLocalAudioImageBlur(
                this,
                binding.imageThumbBg,
                songData.songPath,
            )
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // When the extra is missing this defaults to false, so back navigation simply finishes.
        fromNotification = intent.getBooleanExtra(FROM_NOTIFICATION_KEY, false)
        hideBottomNowPlaying()
        clearStatusBarPadding()
        binding.backButton.setOnClickNoDouble {
            onBackPressed()
        }
        // Looks up the saved path off the main thread. An empty path or a null lookup leaves the
        // pages as they are. Otherwise the same three updates as onChangeMusicItem are posted back
        // to the main thread, because views may only be touched there.
        runOnIO {
            val songPath = NowPlayingPrefs.getInstance().getSongPath()
            if (songPath.isEmpty()) return@runOnIO
            val tempSongData = SongRepository.getInstance().getSongDataByPath(this, songPath)
            if (tempSongData != null) {
                runOnMain {
                    mNowSongPage.updateUI(tempSongData)
                    mLyricPage.showSongData(tempSongData)
                    updateThumbnail(tempSongData)
                }
            }
        }
        // Must come before the two action setups, which assign callbacks on the pages this call
        // creates.
        initViewPager()
        initNowSongPageActions()
        initLyricPageActions()
        BannerAdManager.getInstance().loadBanner(
            this,
            baseBinding.baseBannerAdContainer
        )
    }

    override fun onBackPressed() {
        // Starts HomeActivity before finishing, so leaving a screen opened from the notification
        // lands on the home screen.
        if (fromNotification) {
            startActivityWithExtras(HomeActivity::class.java)
        }
        finish()
    }

    /**
     * Being sticky, this handler also gets the most recent ChangeMusicEvent when it is registered,
     * not only later posts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onChangeMusicItem(changeMusicEvent: ChangeMusicEvent) {
        mNowSongPage.updateUI(changeMusicEvent.songData)
        mLyricPage.showSongData(changeMusicEvent.songData)
        updateThumbnail(changeMusicEvent.songData)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPlayerStateChange(playerStateEvent: PlayerStateEvent) {
        mNowSongPage.updatePlayPauseIcon(playerStateEvent.isPlaying)
        mLyricPage.updatePlayPauseIcon(playerStateEvent.isPlaying)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPlayerTimeChange(playerTimeEvent: PlayerPositionEvent) {
        // Events with a duration of 0 or less are dropped, so the progress keeps its last value.
        if (playerTimeEvent.duration > 0) {
            mNowSongPage.updateProgress(playerTimeEvent.position, playerTimeEvent.duration)
        }
    }

    private fun initViewPager() {
        mNowSongPage = NowPlayingPage(this)
        mLyricPage = LyricPage(this)

        val list: ArrayList<BasePage> = arrayListOf(mNowSongPage, mLyricPage)
        mViewPagerAdapter = PageAdapter(list)
        binding.nowPlayingViewPager.adapter = mViewPagerAdapter

        // Fires for swipes and for the title clicks below alike. It recolours the titles and then
        // dispatches on the same index order as the page list.
        binding.nowPlayingViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabColors(position)
                when (position) {
                    0 -> {
                        onNowSongPageSelected()
                    }

                    1 -> {
                        onLyricPageSelected()
                    }
                }
            }
        })

        //Add onClick listener for tab item
        binding.songPageTitle.setOnClickNoDouble {
            // Setting currentItem goes through onPageSelected, which recolours the titles.
            binding.nowPlayingViewPager.currentItem = 0
        }
        binding.lyricPageTitle.setOnClickNoDouble {
            binding.nowPlayingViewPager.currentItem = 1
        }
    }

    private fun initNowSongPageActions() {
        // Hands the dialog a one-element list holding the current song's path.
        mNowSongPage.onClickToAddToPlaylist = {
            showBottomPlaylistDialog(arrayListOf(it.songPath))
        }
        mNowSongPage.performShowTopMessage = {
            showTopNotice(it)
        }
        mNowSongPage.onClickToTimer = {
            showTimerDialog()
        }
    }

    private fun onLyricPageSelected() {

    }

    private fun onNowSongPageSelected() {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onChangeFavoriteState(favoriteStateEvent: FavoriteStateEvent) {
        mNowSongPage.refreshFavorite()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onClosePlayerEvent(closePlayerEvent: ClosePlayerEvent) {
        finish()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStartCountDown(startCountdownEvent: StartCountDownEvent) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStartCountDownTimer(countDownTimerEvent: CountDownTimerEvent) {
        // Passes the remaining time in milliseconds straight to the song page's timer label.
        mNowSongPage.updateTimer(countDownTimerEvent.remainingMillis)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStopTimer(stopTimerEvent: StopTimerEvent) {
        mNowSongPage.hideTimerLabel()
    }

    companion object {
        const val FROM_NOTIFICATION_KEY = "FROM_NOTIFICATION"
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateLyric(lyricUpdate: LyricUpdateEvent) {
        mLyricPage.updateLyric(lyricUpdate.lyric)
    }

    private fun initLyricPageActions() {
        // Asks for confirmation before the reset. Cancel only closes the dialog. Confirm closes
        // it, deletes the stored lyric for that path on the IO side, and then tells the lyric page
        // on the main thread to reset for the same path.
        mLyricPage.onClickToResetLyric = { selectedMusicPath ->
            showYesNoDialog(
                getString(R.string.are_you_sure_to_reset_the_lyric),
                getString(R.string.it_will_delete_the_lyric_you_added),
                getString(R.string.cancel),
                getString(R.string.reset),
                {
                    //Dismiss dialog
                    dismissYesNoDialog()
                }, {
                    //Do reset lyric
                    // Dismiss dialog and delete song data
                    dismissYesNoDialog()
                    runOnIO {
                        // The path given here is the one the lyric page passed into the callback.
                        SongDataBase.getDatabase(this).getFolderDao().deleteLyricBySongPath(selectedMusicPath)
                        runOnMain {
                            //Reset old lyric
                            mLyricPage.resetLyricFor(selectedMusicPath)
                        }
                    }

                }
            )
        }
    }
}
