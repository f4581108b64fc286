package com.lorvevex.musicplayer.ui

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.browse.PlayMusicManager
import com.gs.music.player.PlayerHost
import app.data.model.DrawMenuEntry
import app.data.model.SongData
import app.playlist.ui.PageAdapter
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.TestLibrary
import com.lorvevex.musicplayer.ui.theme.ThemeActivity
import event.ChangeMusicEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import playback.SongRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** The start: MainApplication, then the launcher HomeActivity over the device's songs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class HomeActivityTest {
    /**
     * A fresh folder for each test, so each library holds only the files that test writes.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun clearBus() = EventBus.getDefault().removeAllStickyEvents()

    /**
     * With withSongs the library has three songs. Folder rock holds Delta (Ann, album First) and
     * alpha (Bob, album First). Folder jazz holds Charlie (Ann, album Second). These give the
     * counts asserted below: rock 2, jazz 1, First 2, Second 1, Ann 2, Bob 1.
     */
    private fun start(withSongs: Boolean, before: () -> Unit = {}): HomeActivity {
        val root = tmp.newFolder("music")
        if (withSongs) {
            TestLibrary.wav(File(root, "rock/one.wav"), "Delta", "Ann", "First")
            TestLibrary.wav(File(root, "rock/two.wav"), "alpha", "Bob", "First")
            TestLibrary.wav(File(root, "jazz/three.wav"), "Charlie", "Ann", "Second")
        }
        // Registered and filled before the activity is built, so the songs are already in the
        // library when HomeActivity starts.
        TestLibrary.useFolder(root)
        PlayerHost.start()
        // before runs after the player host starts and before the activity exists, so anything it
        // posts, such as a sticky event, is already waiting when the activity registers.
        before()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        return activity
    }

    /** Like TestLibrary.settle, but the main looper's clock moves too, so layout passes and animations run. */
    private fun settle() = repeat(30) {
        // The 30 rounds move the main looper's clock 3 s in all. The 50 ms sleeps add about 1.5 s
        // of real time, in which work on other threads can post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /**
     * Tab indexes map to pages in this order: 0 songs, 1 playlists, 2 folders, 3 albums, 4
     * artists, as the tests below use them.
     */
    private fun page(activity: HomeActivity, index: Int): View =
        (activity.binding.mainContent.mainViewPager.adapter as PageAdapter).listPage[index]

    /** Opens tab [index] as a user would and gives the texts its page shows. */
    private fun tab(activity: HomeActivity, index: Int): List<String> {
        activity.binding.mainContent.mainTabLayout.getTabAt(index)!!.select()
        settle()
        // Only the chosen page's views are walked, so texts of other tabs never mix into the
        // result.
        return TestLibrary.visibleTexts(page(activity, index))
    }

    /**
     * When the text is missing, fails with the whole list in the message. Otherwise it returns the
     * text's position, so callers can compare orders or read the text that follows it.
     */
    private fun List<String>.indexOfOrFail(text: String) = indexOf(text).also { assertTrue("$text in $this", it >= 0) }

    @Test
    fun startShowsTheLibraryInEveryTab() {
        val a = start(withSongs = true)
        // Each count label reads as the number followed by this string, and it is the text right
        // after its row's name.
        val songs = " " + a.getString(R.string.songs)

        // songs tab: every song, by name (the default sort), case-insensitive
        val songTexts = tab(a, 0)
        // A case-insensitive order puts lowercase alpha first; a plain character-code sort would
        // place it after Delta.
        assertTrue(songTexts.indexOfOrFail("alpha") < songTexts.indexOfOrFail("Charlie"))
        assertTrue(songTexts.indexOfOrFail("Charlie") < songTexts.indexOfOrFail("Delta"))
        assertTrue(songTexts.contains(a.getString(R.string.shuffle) + " (3)"))

        // playlists tab: the four built-in lists first, favourites empty
        val lists = tab(a, 1)
        // The built-in positions must already be ascending: favourite, recently added, recently
        // played, most played. The text after favourites is its count, 0, because nothing was
        // favourited.
        val builtIn = listOf(R.string.favorite, R.string.recently_added, R.string.recently_played, R.string.most_play)
            .map { lists.indexOfOrFail(a.getString(it)) }
        assertEquals(builtIn.sorted(), builtIn)
        assertEquals("0$songs", lists[builtIn[0] + 1])

        // Each group's count follows its name. rock holds Delta and alpha, and jazz holds Charlie.
        // First holds Delta and alpha, and Second holds Charlie. Ann has Delta and Charlie, and
        // Bob has alpha.
        val folders = tab(a, 2)
        assertEquals("1$songs", folders[folders.indexOfOrFail("jazz") + 1])
        assertEquals("2$songs", folders[folders.indexOfOrFail("rock") + 1])

        val albums = tab(a, 3)
        assertEquals("2$songs", albums[albums.indexOfOrFail("First") + 1])
        assertEquals("1$songs", albums[albums.indexOfOrFail("Second") + 1])

        val artists = tab(a, 4)
        assertEquals("2$songs", artists[artists.indexOfOrFail("Ann") + 1])
        assertEquals("1$songs", artists[artists.indexOfOrFail("Bob") + 1])
    }

    /**
     * The songs tab's list; its rows are in the default name order alpha, Charlie, Delta.
     */
    private fun songRows(a: HomeActivity) = page(a, 0).findViewById<RecyclerView>(R.id.songListView)

    @Test
    fun sortSheetOrdersTheSongsTab() {
        val a = start(withSongs = true)
        a.findViewById<View>(R.id.sortButton).performClick()
        settle()
        // the option already chosen stays chosen when tapped again
        val options = a.findViewById<RecyclerView>(R.id.sortByListView)
        options.getChildAt(0).performClick()
        settle()
        val radio = options.getChildAt(0).findViewById<ImageView>(R.id.radioButton).drawable
        assertEquals(R.drawable.ic_radio_select_2, shadowOf(radio).createdFromResId)
        // Descending plus OK re-sorts the songs tab to Delta, Charlie, alpha, the reverse of the
        // default.
        a.findViewById<View>(R.id.descButton).performClick()
        a.findViewById<View>(R.id.okButton).performClick()
        settle()
        val texts = tab(a, 0)
        assertTrue(texts.indexOfOrFail("Delta") < texts.indexOfOrFail("Charlie"))
        assertTrue(texts.indexOfOrFail("Charlie") < texts.indexOfOrFail("alpha"))
    }

    @Test
    fun tappingASongQueuesTheTabAndOpensNowPlaying() {
        val a = start(withSongs = true)
        // Row 1 of alpha, Charlie, Delta is Charlie. The whole tab, not just the tapped song,
        // becomes the queue in shown order.
        songRows(a).getChildAt(1).performClick()
        settle()
        assertEquals(listOf("alpha", "Charlie", "Delta"), PlayMusicManager.getInstance().queue.map { it.songName })
        assertEquals(NowPlayingActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // It plays from the tapped song on; MainApplication's player callback writes each play to the history.
        PlayerHost.runUntil { PlayMusicManager.getInstance().isPlaying() }
        settle()
        val played = runBlocking(Dispatchers.IO) { SongRepository.getInstance().getPlayHistory(a) }.map { it.songPath }
        // Charlie is jazz/three.wav, so its path in the history shows playback began at the tapped
        // row.
        assertTrue(played.toString(), File(tmp.root, "music/jazz/three.wav").path in played)
    }

    @Test
    fun shuffleQueuesEverySong() {
        val a = start(withSongs = true)
        a.findViewById<View>(R.id.shuffleButton).performClick()
        settle()
        // Compared as a set because the shuffled order varies from run to run.
        assertEquals(setOf("alpha", "Charlie", "Delta"), PlayMusicManager.getInstance().queue.map { it.songName }.toSet())
    }

    @Test
    fun foldersOfTheSameNameStaySeparate() {
        // Two different parents, both named live, with one song each. Merged by name, they would
        // show as a single live row with 2 songs.
        val root = tmp.newFolder("music")
        TestLibrary.wav(File(root, "x/live/one.wav"), "One", "Ann", "First")
        TestLibrary.wav(File(root, "y/live/two.wav"), "Two", "Ann", "First")
        TestLibrary.useFolder(root)
        val a = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        val songs = " " + a.getString(R.string.songs)
        assertEquals(listOf("live", "1$songs", "live", "1$songs"), tab(a, 2).take(4))
    }

    @Test
    fun menuButtonOpensTheDrawerWithItsEntries() {
        val a = start(withSongs = true)
        a.binding.mainContent.menuButton.performClick()
        // Robolectric draws no frames: step the drawer's slide as each frame's draw would.
        repeat(30) { a.binding.drawerLayout.computeScroll(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertTrue(a.binding.drawerLayout.isDrawerOpen(a.binding.navigationView))
        val texts = TestLibrary.visibleTexts(a.binding.mainDrawerMenuView.drawMenuListView)
        // The rows follow DrawMenuEntry's declaration order exactly, which is why THEME.ordinal
        // below picks the theme row.
        assertEquals(DrawMenuEntry.values().map { a.getString(it.titleRes) }, texts)
        // an entry goes through the interstitial (none fills here) to its screen
        a.binding.mainDrawerMenuView.drawMenuListView.getChildAt(DrawMenuEntry.THEME.ordinal).performClick()
        settle()
        assertEquals(ThemeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyLibraryGivesEmptyTabs() {
        val a = start(withSongs = false)
        // On an empty library the shuffle label shows (0), and the album and artist lists have no
        // items.
        assertTrue(tab(a, 0).contains(a.getString(R.string.shuffle) + " (0)"))
        assertEquals(0, page(a, 3).findViewById<RecyclerView>(R.id.albumListView).adapter!!.itemCount)
        assertEquals(0, page(a, 4).findViewById<RecyclerView>(R.id.artistListView).adapter!!.itemCount)
    }

    @Test
    fun leftoverStickySongReachesTheBuiltScreen() {
        // A song event left in the bus by an earlier screen is delivered when HomeActivity registers:
        // by then the drawer header and the mini player exist and show it.
        val song = SongData("/music/x.wav", 1, "Leftover", "Someone", 1000, 0, "Album", 128)
        val a = start(withSongs = false) { EventBus.getDefault().postSticky(ChangeMusicEvent(song)) }
        // The sticky song's name shows both in the drawer header and in the label of the
        // activity's base layout.
        assertEquals("Leftover", a.binding.mainDrawerMenuView.songNameLabel.text.toString())
        assertEquals("Leftover", a.baseBinding.songNameLabel.text.toString())
    }
}
