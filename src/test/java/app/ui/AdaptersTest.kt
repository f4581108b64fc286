/*
 * Tests the list adapters and the lock-screen seek bar under the app theme. show() puts an adapter
 * in a RecyclerView and returns a lookup for row views. Each lookup drains the main looper and
 * measures and lays the list out again, so changes the adapter has made are bound before the row
 * is returned. The tests click rows and check the selection callbacks, the selected paths, item
 * moves, the playing-row highlight and the bitrate label. The last test feeds touch events to the
 * circular seek bar and checks the order of its listener calls.
 */
package app.ui

import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.model.PlaylistData
import app.data.model.SongData
import app.databinding.ActivityLockPlayingBinding
import app.databinding.SongItemBinding
import app.ui.adapter.SongListAdapter
import app.ui.adapter.SongSelectAdapter
import app.ui.adapter.SortableSelectAdapter
import app.ui.item.FolderSortItem
import app.ui.item.SongDetailItem
import app.ui.item.SongItem
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.custom_view.CircularSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Builds a SongData for a path; only the bitrate varies between tests, 128 unless given.
     */
    private fun song(path: String, bitrate: Long = 128) =
        SongData(path, 1L, "Song $path", "Artist", 125_000L, 0L, "Album", bitrate)

    /** Lays the adapter out in a list, as the screens do, and returns the row view at [position]. */
    private fun show(adapter: RecyclerView.Adapter<*>): (Int) -> View {
        // A fixed 1080 by 1920 layout gives the list room to create views for the few rows used
        // here.
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val relayout = {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the !!
        // makes the test fail on a missing row.
        return { position -> relayout(); list.findViewHolderForAdapterPosition(position)!!.itemView }
    }

    @Test
    fun songSelectAdapter_rowClickSelects_andSelectAllToggles() {
        val adapter = SongSelectAdapter()
        var checked: Boolean? = null
        adapter.onCheckedChange = { checked = it }
        listOf("/m/a.wav", "/m/b.wav", "/m/c.wav").forEach { adapter.add(SongItem(song(it))) }
        val row = show(adapter)

        // Clicking row 1 selects "/m/b.wav" only: the callback gets true, the count is 1 and not
        // all are selected.
        row(1).performClick()
        assertEquals(true, checked)
        assertEquals(1, adapter.selectedCount)
        assertFalse(adapter.allSelected)
        assertEquals(listOf("/m/b.wav"), adapter.getSelectedSongPaths())

        adapter.toggleSelectAll()   // a partial selection selects all
        assertTrue(adapter.isSelectionFull())
        assertEquals(3, adapter.getSelectedSongPaths().size)
        adapter.toggleSelectAll()   // a full selection clears all
        assertEquals(0, adapter.selectedCount)
        assertTrue(adapter.getSelectedSongPaths().isEmpty())
    }

    @Test
    fun sortableSelectAdapter_countsSelection_andMovesItems() {
        val adapter = SortableSelectAdapter()
        listOf("A", "B", "C", "D").forEachIndexed { i, name ->
            adapter.addItem(FolderSortItem(PlaylistData(i + 1, name, i, 2, "")))
        }
        var reported: Pair<Boolean, Int>? = null
        adapter.selectionListener = { none, count -> reported = none to count }
        val row = show(adapter)

        // Clicking the same row twice reports (false, 1) and then (true, 0); the first value is
        // true only when nothing is selected.
        row(2).performClick()
        assertEquals(false to 1, reported)
        row(2).performClick()
        assertEquals(true to 0, reported)

        // moveItem takes the item out of its position and puts it in at the target: moving A from
        // 0 to 3 gives B, C, D, A, then moving A from 3 to 1 gives B, A, C, D.
        adapter.moveItem(0, 3)
        assertEquals(listOf("B", "C", "D", "A"), adapter.items.map { it.name })
        adapter.moveItem(3, 1)
        assertEquals(listOf("B", "A", "C", "D"), adapter.items.map { it.name })
    }

    @Test
    fun songListAdapter_highlightsPlayingRow_andShowsBitrateBand() {
        val adapter = SongListAdapter()
        var clicked: SongData? = null
        adapter.clickListener = { clicked = it }
        adapter.add(SongDetailItem(song("/m/a.wav", 128)))
        adapter.add(SongDetailItem(song("/m/b.wav", 320)))
        val row = show(adapter)

        // highlightPath returns the position of the matched row, 1 for "/m/b.wav".
        assertEquals(1, adapter.highlightPath("/m/b.wav"))
        val b = SongItemBinding.bind(row(1))
        assertEquals(View.VISIBLE, b.nowPlayingAnimation.visibility)
        // The 320 row shows "320K", while the 128 row at position 0 has its label GONE.
        assertEquals("320K", b.bitrateLabel.text.toString())
        assertEquals(View.GONE, SongItemBinding.bind(row(0)).bitrateLabel.visibility)
        // The row that is not playing keeps its animation INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, SongItemBinding.bind(row(0)).nowPlayingAnimation.visibility)

        row(0).performClick()
        assertEquals("/m/a.wav", clicked?.songPath)
    }

    @Test
    fun lockPlayingBinding_inflates_andCircularSeekBarReportsDrag() {
        val binding = ActivityLockPlayingBinding.inflate(LayoutInflater.from(context))
        val seekBar = binding.circleSeekBar
        val calls = mutableListOf<String>()
        seekBar.setOnSeekBarChangeListener(object : CircularSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: CircularSeekBar?, progress: Int, fromUser: Boolean) {
                calls += "progress $progress $fromUser"
            }
            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) { calls += "start" }
            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) { calls += "stop" }
        })
        // Set from code, so the first call reports 5000 with fromUser false.
        seekBar.progress = 5000
        seekBar.layout(0, 0, 400, 400)
        // The view is 400 by 400 with its centre at 200,200; this radius, half the width less 8
        // dp, puts the touches on the ring.
        val radius = 200f - 8 * context.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        // Down at 3 o'clock on the ring, up at 6 o'clock: a quarter, then half of 10 000.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200f + radius, 200f, 0))
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200f, 200f + radius, 0))
        // The down event sends start before its own progress of 2500, and the up event sends its
        // progress of 5000 before stop.
        assertEquals(listOf("progress 5000 false", "start", "progress 2500 true", "progress 5000 true", "stop"), calls)
        assertEquals(5000, seekBar.progress)
    }
}
