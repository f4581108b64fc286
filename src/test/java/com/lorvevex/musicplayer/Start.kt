package com.lorvevex.musicplayer

import com.lorvevex.musicplayer.ui.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start (README): boots the app in Robolectric, its host here, as Android would (MainApplication,
 * then the launcher HomeActivity) over the audio files of the folder -Dmusic.dir, and prints what the
 * screen shows. Not part of the test run: `mvn -Pstart test -Dmusic.dir=FOLDER`.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val dir = File(System.getProperty("music.dir").orEmpty().ifEmpty { error("give -Dmusic.dir=FOLDER") })
        println("songs found in $dir: " + TestLibrary.useFolder(dir))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestLibrary.settle(3000)
        println("=== the screen ===")
        TestLibrary.visibleTexts(activity.window.decorView).forEach(::println)
    }
}
