/*
 * Checks the pooling container helpers. A view added to a container marked as a pooling container
 * reports that it is inside one. Calling recycleChildren on the container runs the child's
 * listeners in the reverse of the order they were added.
 */
package app.pooling

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoolingContainerTest {
    @Test
    fun releaseNotifiesTheChildrensListenersLastAddedFirst() {
        val context = RuntimeEnvironment.getApplication()
        val container = FrameLayout(context).apply { setPoolingContainer(true) }
        val child = TextView(context).also { container.addView(it) }
        val calls = mutableListOf<String>()
        child.addPoolingContainerListener { calls += "first" }
        child.addPoolingContainerListener { calls += "second" }

        // This holds only because the parent was marked with setPoolingContainer(true) before the
        // child was added.
        assertTrue(child.isWithinPoolingContainer)
        container.recycleChildren()
        assertEquals(listOf("second", "first"), calls)
    }
}
