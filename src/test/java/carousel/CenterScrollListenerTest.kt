/*
 * Drives a laid-out horizontal carousel RecyclerView under Robolectric to check that
 * CenterScrollListener brings an item back to the center after a drag ends. The list is scrolled
 * so that no item is centered. The drag and idle states are then fed to the listener by hand. The
 * main looper then runs long enough for the settling scroll to finish.
 */
package carousel

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CenterScrollListenerTest {
    @Test
    fun idleAfterDragCentersTheNearestItem() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = CarouselLayoutManager(RecyclerView.HORIZONTAL)
        val list = RecyclerView(context).apply {
            layoutManager = manager
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 20
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            }
        }
        // The content view is 450 px wide and each item is 100 px, so the list has room for
        // several items around its center.
        context.setContentView(list, ViewGroup.LayoutParams(450, 100))
        // Runs the pending layout pass, so the manager has laid out its children before the
        // scroll.
        shadowOf(Looper.getMainLooper()).idle()
        val listener = CenterScrollListener()
        list.addOnScrollListener(listener)
        // 160 px is more than one item but not a whole number of them, so the list stops between
        // items; the assertion confirms this before the listener acts.
        list.scrollBy(160, 0)
        assertNotEquals(0, manager.getOffsetCenterView())

        // The states are given in the order a user drag produces them: first dragging, then idle.
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING)
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)
        // Fifty steps of 20 ms give the settling scroll one second of fake time to finish.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }

        assertEquals(0, manager.getOffsetCenterView())
    }
}
