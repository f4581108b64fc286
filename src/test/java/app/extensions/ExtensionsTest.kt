/*
 * Checks the toContentValues helper, which turns key-value pairs into ContentValues and rejects
 * unsupported value types. Also checks the SharedPreferences edit helper, by writing a value with
 * commit = true and reading it back.
 */
package app.extensions

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtensionsTest {
    @Test
    fun contentValuesHoldThePairs() {
        // A null value is stored: the key exists and its value is null.
        val values = toContentValues("title" to "Song", "year" to 1999, "album" to null)
        assertEquals("Song", values.getAsString("title"))
        assertEquals(1999, values.getAsInteger("year"))
        assertTrue(values.containsKey("album") && values.get("album") == null)
    }

    @Test(expected = IllegalArgumentException::class)
    fun contentValuesRefuseOtherTypes() {
        // Date is not among the accepted value types, so toContentValues throws
        // IllegalArgumentException.
        toContentValues("when" to java.util.Date())
    }

    @Test
    fun editCommitsThePreferences() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ext", Context.MODE_PRIVATE)
        prefs.edit(commit = true) { putInt("size", 3) }
        assertEquals(3, prefs.getInt("size", 0))
    }
}
