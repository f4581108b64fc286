/*
 * Shows the folders that contain songs by grouping each song's path under its parent directory.
 * The constructor inflates the layout, wires the adapter's click callbacks and arms a one-time
 * layout animation. refresh decides whether a load is needed. A load reads songs on an IO thread,
 * counts songs per folder, and then on the main thread replaces the adapter's rows with the sorted
 * folders followed by three fixed action rows. isLoading and mDataInitialized block repeated
 * loads, and both are updated only in that main-thread step.
 */
package app.playlist.ui

import android.app.Activity
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.model.FolderMusicData
import app.databinding.PageFolderBinding
import app.ext.createVerticalLayoutManager
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.startActivityWithExtras
import app.ui.adapter.FolderAdapter
import base.BasePage
import app.data.model.FolderItemType
import app.ui.item.TypedItem
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui.HideFolderListActivity
import com.lorvevex.musicplayer.ui.ScanMediaActivity
import com.lorvevex.musicplayer.ui.SongInFolderActivity
import playback.SongRepository

class FolderPage
@JvmOverloads constructor(
    activity: Activity, attrs: AttributeSet? = null
) : BasePage(activity, attrs) {
    // Set while a load is in flight so overlapping calls return at once; it is cleared only after
    // the main-thread update finishes.
    private var isLoading = false
    private val adapter: FolderAdapter = FolderAdapter()
    private val binding: PageFolderBinding

    // Plays the layout animation on the first load
    private var animateOnLoad = false
    // Receives the folder whose more button was tapped; while it is null, such taps do nothing.
    var onShowFolderMenu: ((FolderMusicData) -> Unit)? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        View.inflate(context, R.layout.page_folder, this)
        binding = PageFolderBinding.bind(this)
        setupRecycler()
        // Set after setupRecycler, so the first completed load plays the animation even when the
        // list is not at the top.
        animateOnLoad = true
    }



    override fun getTitle(): String {
        val title = context.getString(R.string.folder)
        // Pads the title with three spaces on each side, so "Folder" becomes "   Folder   ".
        return "   $title   "
    }

    // Casts the layout manager to LinearLayoutManager and is true only while row 0 is the first
    // visible row.
    val isAtTop: Boolean
        get() {
        val lm = binding.folderListView.layoutManager as LinearLayoutManager
            return lm.findFirstVisibleItemPosition() == 0
        }

    // Returns without work while a load is running or after data is loaded; refresh(true) clears
    // mDataInitialized to force a reload.
    private fun getAllFolderContainMusic() {
        if (isLoading) return
        if (mDataInitialized) return
        isLoading = true

        runOnIO {
            val songRepository = SongRepository.getInstance()
            val songList = songRepository.loadSongs()
            val folderMusicList = ArrayList<FolderMusicData>()

            // Each song is matched by a linear search of the list. For example, "/a/b/x.mp3" and
            // "/a/b/y.mp3" yield one entry with path "/a/b", name "b" and count 2.
            songList.forEach { song ->
                val fullPath = song.songPath
                val indexOfSlash = fullPath.lastIndexOf("/")
                val pathFolderName = fullPath.substring(startIndex = 0, endIndex = indexOfSlash)
                val existed = folderMusicList.find { it.path == pathFolderName }

                if (existed != null) {
                    existed.numberSong += 1
                } else {
                    folderMusicList.add(
                        FolderMusicData(
                            path = pathFolderName,
                            name = getFolderName(pathFolderName),
                            1
                        )
                    )
                }
            }

            // Update UI
            runOnMain {
                // Clearing first keeps a reload from duplicating rows.
                adapter.clear()
                // Sort the list by folder name
                if (folderMusicList.size > 1) {
                    // compareValues on the names is a plain case-sensitive string order, so "Zed"
                    // sorts before "abc".
                    folderMusicList.sortWith { folder1, folder2 -> compareValues(folder1.name, folder2.name) }
                }
                for (folder in folderMusicList) {
                    adapter.add(TypedItem(folder))
                }
                // The LINE, HIDE and SCAN rows always come last with empty data, even when no folders
                // were found.
                adapter.add(TypedItem(FolderMusicData("", "", 0), FolderItemType.LINE))
                adapter.add(TypedItem(FolderMusicData("", "", 0), FolderItemType.HIDE))
                adapter.add(TypedItem(FolderMusicData("", "", 0), FolderItemType.SCAN))
                if (isAtTop || animateOnLoad) binding.folderListView.scheduleLayoutAnimation()
                // These flags are reset only here, after the rows are in place, so a new load
                // cannot start before this one has shown its result.
                mDataInitialized = true
                isLoading = false
                animateOnLoad = false
            }
        }
    }

    private fun setupRecycler() {
        val rv = binding.folderListView

        rv.adapter = adapter
        rv.layoutManager = rv.context.createVerticalLayoutManager()

        adapter.onFolderClick = { folder ->
            SongInFolderActivity.start(context, folder.path)
        }

        adapter.onHideClick = {
            // handle Hide Folder click
            context.startActivityWithExtras(HideFolderListActivity::class.java)
        }

        adapter.onScanClick = {
            context.startActivityWithExtras(ScanMediaActivity::class.java)
        }

        adapter.onMoreClick = { folderMusicData ->
            onShowFolderMenu?.invoke((folderMusicData))
        }
    }

    // A full refresh forces a reload. Otherwise a load runs only if none has finished yet. If data
    // is already loaded and the list is at the top, it just replays the animation and rebinds row
    // 0.
    fun refresh(fullRefresh: Boolean = false) {
        if ( fullRefresh ) mDataInitialized = false
        if ( fullRefresh || (!mDataInitialized) )
            getAllFolderContainMusic()
        else {
            if (isAtTop) {
                binding.folderListView.scheduleLayoutAnimation()
                if (adapter.itemCount > 0) adapter.notifyItemChanged(0)
            }
        }
    }

    // Returns the text after the last slash, so "/a/b" gives "b"; a path with no slash is returned
    // whole.
    fun getFolderName(inPath: String): String {
        val startFolderName = inPath.lastIndexOf("/")
        return inPath.substring(startIndex = startFolderName + 1, endIndex = inPath.length)
    }
}
