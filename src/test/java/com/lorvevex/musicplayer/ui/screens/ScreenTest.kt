package com.lorvevex.musicplayer.ui.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.TestLibrary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Environment
import android.os.Looper
import java.time.Duration
import playback.SongRepository
import app.browse.PlayMusicManager
import com.lorvevex.musicplayer.data_base.SongDataBase
import java.io.File

/** Shared start of the screen tests: three tagged songs in two folders, then a screen opened as Android does. */
abstract class ScreenTest {
    val app get() = RuntimeEnvironment.getApplication()
    val repo get() = SongRepository.getInstance()
    lateinit var music: File

    fun library(millis: Int = 2000): List<String> {
        // on the device the songs live in the shared storage
        music = File(Environment.getExternalStorageDirectory(), "Music").apply { deleteRecursively() }
        val paths = listOf(
            TestLibrary.wav(File(music, "rock/one.wav"), "Delta", "Ann", "First", millis),
            TestLibrary.wav(File(music, "rock/two.wav"), "alpha", "Bob", "First", millis),
            TestLibrary.wav(File(music, "jazz/three.wav"), "Charlie", "Ann", "Second", millis),
        ).map { it.path }
        TestLibrary.useFolder(music)
        return paths
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { settle() }

    fun click(v: View) {
        v.performClick()
        settle()
    }

    /** Lets background work come back, then runs the frames that lay out what it changed. */
    fun settle(millis: Long = 1500) {
        TestLibrary.settle(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Runs [block] off the main thread, where the app's database calls run. */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Clicks the view that shows [text] (or its clickable parent), as a finger on that text would. */
    fun clickText(a: Activity, text: String, scrolled: Boolean = false) {
        var v = find(a.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
        if (v == null && !scrolled) {
            // rows further down a list: scroll the open menu (the last list) to its end first
            val lists = ArrayList<RecyclerView>()
            find(a.window.decorView) { if (it is RecyclerView && it.isShown) lists.add(it); false }
            lists.lastOrNull()?.let { it.scrollToPosition(it.adapter!!.itemCount - 1); settle() }
            return clickText(a, text, true)
        }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        click(v ?: error("no '$text' in ${texts(a)}"))
    }

    /** Opens the menu of the song list's [row] and picks [entry]. */
    fun songMenu(a: Activity, row: Int, entry: Int) {
        val list = a.findViewById<RecyclerView>(R.id.songListView)
        click(list.getChildAt(row).findViewById(R.id.menuIcon))
        clickText(a, a.getString(entry))
    }

    fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    fun texts(a: Activity) = TestLibrary.visibleTexts(a.window.decorView)

    /** The app's singletons outlive a test here: empty the database and the queue they keep. */
    @After
    fun clearState() {
        EventBus.getDefault().removeAllStickyEvents()
        io { SongDataBase.getDatabase(app).clearAllTables() }
        PlayMusicManager.getInstance().clearQueue()
    }
}
