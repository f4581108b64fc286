package com.lorvevex.musicplayer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import mediastore.MediaStoreStandIn
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Test support: the device's media library (the MediaStore stand-in) and the main looper. */
object TestLibrary {
    /** Registers the MediaStore stand-in and fills it from [folder]. */
    fun useFolder(folder: File): Int {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        return MediaStoreStandIn.scan(RuntimeEnvironment.getApplication(), folder)
    }

    /** A tagged PCM WAV file of [millis] ms of a quiet tone. */
    fun wav(file: File, title: String, artist: String, album: String, millis: Int = 2000): File {
        file.parentFile?.mkdirs()
        val rate = 8000
        val samples = rate * millis / 1000
        val b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) b.putShort((Math.sin(i / 10.0) * 1000).toInt().toShort())
        file.writeBytes(b.array())
        val audio = AudioFileIO.read(file)
        val tag = audio.tagOrCreateAndSetDefault
        tag.setField(FieldKey.TITLE, title)
        tag.setField(FieldKey.ARTIST, artist)
        tag.setField(FieldKey.ALBUM, album)
        audio.commit()
        return file
    }

    /** Runs the main looper while background work (coroutines on other threads) comes back to it. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the visible views under [view], in layout order. */
    fun visibleTexts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
        return out
    }
}
