/*
 * Loads albums from SongRepository on a background thread, then on the main thread sorts them by
 * name and fills a two-column grid. The constructor inflates the layout and calls setupViews. That
 * method sends item clicks to AlbumDetailsActivity and the more button to onClickToMoreAlbumMenu,
 * then starts the first load. mDataInitialized, from BasePage, then blocks reloads until
 * refresh(true) clears it.
 */
package app.playlist.ui

import app.ui.adapter.AlbumAdapter
import android.app.Activity
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import base.BasePage
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui.AlbumDetailsActivity
import app.databinding.AlbumsPageBinding
import app.ext.createGridLayoutManager
import app.ext.runOnIO
import app.ext.runOnMain
import app.ui.item.AlbumItem
import app.data.model.AlbumData
import playback.SongRepository

class AlbumPage(activity: Activity, attrs: AttributeSet? = null) : BasePage(activity, attrs) {

    private val binding: AlbumsPageBinding

    var onClickToMoreAlbumMenu: ((AlbumData) -> Unit)? = null

    private val albumAdapter = AlbumAdapter()

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        View.inflate(context, R.layout.page_albums, this)
        binding = AlbumsPageBinding.bind(this)
        setupViews()
    }


    override fun getTitle(): String {
        return "   ${context.getString(R.string.album)}   "
    }

    private fun getAllAlbum() {
        // Returns early once a load has completed and filled the adapter.
        if (mDataInitialized) return
        runOnIO {
            val albumList = SongRepository.getInstance().getAlbums(context)
            runOnMain {
                // Clearing first makes a forced refresh replace the old rows instead of appending
                // to them.
                albumAdapter.clearItems()

                if (albumList.size > 1) albumList.sortWith(AlbumComparator())
                albumList.forEach { albumAdapter.addItem(AlbumItem(it)) }
                mDataInitialized = true
            }
        }
    }

    fun setupViews() {
        binding.albumListView.apply {
            adapter = albumAdapter
            layoutManager = context.createGridLayoutManager(2)
        }

        // more album click
        albumAdapter.moreClick = { album ->
            onClickToMoreAlbumMenu?.invoke(album)
        }

        albumAdapter.itemClick = { album ->
            AlbumDetailsActivity.startActivity(context, album.albumId.toString())
        }

        getAllAlbum()
    }

    /**
     * With force left false, this only loads when nothing has loaded yet.
     */
    fun refresh(force: Boolean = false) {
        if (force) mDataInitialized = false
        getAllAlbum()
    }

    /**
     * Uses compareValues on albumName, so a null name sorts before any non-null one.
     */
    private class AlbumComparator : Comparator<AlbumData> {
        override fun compare(
            o1: AlbumData,
            o2: AlbumData,
        ) = compareValues(o1.albumName, o2.albumName)
    }

}
