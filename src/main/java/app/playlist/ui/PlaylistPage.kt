/*
 * Shows a page listing playlists: four built-in rows (favorites, recently added, recently played,
 * most played) come first, then the stored playlists. The constructor inflates and binds the
 * layout before wiring the list and header buttons, because both setup steps read the binding.
 * refresh either re-animates the rows already loaded or calls getAllPlaylist, which reads data on
 * an IO thread and fills the adapter on the main thread. Row taps open PlaylistDetailsActivity,
 * row menus and the add button go to caller-set callbacks, and the more menu opens
 * SortPlaylistActivity.
 */
package app.playlist.ui

import android.app.Activity
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.model.PlaylistData
import app.databinding.PlaylistPageBinding
import app.ext.createVerticalLayoutManager
import app.ext.runOnIO
import app.ext.runOnMain
import app.ext.setOnClickNoDouble
import app.ext.showPopupMenu
import app.ext.startActivityWithExtras
import app.ui.adapter.PlaylistAdapter
import app.ui.item.FolderItem
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui.PlaylistDetailsActivity
import com.lorvevex.musicplayer.ui.SortPlaylistActivity
import base.BasePage
import playback.SongRepository

class PlaylistPage : BasePage {
	/**
	 * Set before the IO work starts and cleared only after the main-thread fill, so a second load
	 * cannot start while one is running.
	 */
	private var loading = false
	private val adapter = PlaylistAdapter()
	/**
	 * Stays true until the first fill ends, so that fill animates even when the list is not at the
	 * top.
	 */
	private var pendingLayoutAnimation = true
	private lateinit var binding: PlaylistPageBinding

	var onClickAddNewPlaylist: (() -> Unit)? = null
	var onClickToPlaylistMenu: ((PlaylistData) -> Unit)? = null

	constructor(activity: Activity, attrs: AttributeSet? = null) : super(activity, attrs) {
		// -1 is MATCH_PARENT for both width and height.
		layoutParams = ViewGroup.LayoutParams(-1, -1)
		View.inflate(context, R.layout.page_playlist, this)
		binding = PlaylistPageBinding.bind(this)
		setupRecyclerView()
		setupClickListeners()
	}

	override fun getTitle(): String {
		return "   " + context.getString(R.string.playlist) + "   "
	}

	private fun setupRecyclerView() {
		binding.playlistListView.layoutManager = binding.playlistListView.context.createVerticalLayoutManager()
		binding.playlistListView.adapter = adapter
		adapter.itemListener = {
			PlaylistDetailsActivity.start(context, it.playlistId)
		}

		adapter.menuListener = {
			dispatchMenuClick(it)
		}
	}

	fun refresh(force: Boolean = false) {
		// Clearing the flag lets getAllPlaylist pass its guard. A forced refresh is still dropped
		// if a load is already running.
		if (force) mDataInitialized = false
		if (!force && mDataInitialized) {
			// A refresh that is not forced never reloads data; it only animates and rebinds when
			// the first visible row is position 0.
			if (isScrolledToTop()) {
				binding.playlistListView.scheduleLayoutAnimation()
				if (adapter.itemCount > 0) {
					adapter.notifyItemRangeChanged(0, adapter.itemCount)
				}
			}
		} else getAllPlaylist()
	}

	private fun getAllPlaylist() {
		if (loading) return
		if (mDataInitialized) return
		loading = true
		runOnIO {
			val songRepo = SongRepository.getInstance()
			songRepo.prepareSongs(context)
			val favoriteTracks = songRepo.getFavoriteSongs(context)
			val songs = songRepo.getAllPlaylists(context)
			val recentlyPlayed = getRecentlyPlayedPlaylistData()
			val mostPlayed = getMostPlayedPlaylistData()
			runOnMain {
				// Clearing first keeps repeated loads from duplicating rows.
				adapter.clearItems()
				// The built-in rows use the fixed ids -101 to -104, and the row click passes that
				// id to the details screen.
				val favoritePlaylist = PlaylistData(
					-101,
					context.getString(R.string.favorite),
					0,
					favoriteTracks.size,
					""
				)
				adapter.addItem(FolderItem(favoritePlaylist))
				adapter.addItem(FolderItem(getLastAddedPlaylistData()))
				adapter.addItem(FolderItem(recentlyPlayed))
				adapter.addItem(FolderItem(mostPlayed))

				// Stored playlists follow the four built-in rows, in ascending sortOrder.
				for (playlist in songs.sortedBy { it.sortOrder }) {
					adapter.addItem(FolderItem(playlist))
				}
				if (isScrolledToTop() || pendingLayoutAnimation) binding.playlistListView.scheduleLayoutAnimation()
				updateTitle()
				mDataInitialized = true
				loading = false
				pendingLayoutAnimation = false
			}
		}
	}

	private fun updateTitle() {
		// The count includes the four built-in rows, so three stored playlists give "( 7)".
		binding.playlistLabel.text = context.getString(R.string.playlist) + " ( " + adapter.itemCount + ")"
	}

	private suspend fun getMostPlayedPlaylistData(): PlaylistData {
		// Uses the same countSongs total as the recently played row, so both rows show the same
		// count.
		val songsCount = SongRepository.getInstance().countSongs(context)
		return PlaylistData(
			-104,
			context.getString(R.string.most_play),
			0,
			songsCount,
			""
		)

	}

	private suspend fun getRecentlyPlayedPlaylistData(): PlaylistData {
		val songsCount = SongRepository.getInstance().countSongs(context)
		return PlaylistData(
			-103,
			context.getString(R.string.recently_played),
			0,
			songsCount,
			""
		)
	}

	private fun getLastAddedPlaylistData(): PlaylistData {
		// The count here is the constant 20 and is not read from the repository.
		return PlaylistData(
			-102,
			context.getString(R.string.recently_added),
			0,
			20,
			""
		)
	}

	/**
	 * Check if the user has scrolled the RecyclerView to the top.
	 *
	 * @return true if the RecyclerView is at the top.
	 */
	private fun isScrolledToTop(): Boolean {
		val layoutManager = binding.playlistListView.layoutManager as LinearLayoutManager
		// findFirstVisibleItemPosition returns -1 for an empty list, so an empty list does not
		// count as scrolled to the top.
		return layoutManager.findFirstVisibleItemPosition() == 0
	}

	private fun setupClickListeners() {
		binding.addButton.setOnClickNoDouble {
			onClickAddNewPlaylist?.invoke()
		}

		binding.menuMoreButton.setOnClickNoDouble {
			it.showPopupMenu(R.menu.playlist_more_menu) {
				// Only R.id.manage is handled; any other menu id does nothing.
				when (it) {
					R.id.manage -> context.startActivityWithExtras(SortPlaylistActivity::class.java)
				}
			}.show()
		}
	}

	private fun dispatchMenuClick(playlist: PlaylistData) {
		// Does nothing when no callback has been set.
		onClickToPlaylistMenu?.invoke(playlist)
	}
}
