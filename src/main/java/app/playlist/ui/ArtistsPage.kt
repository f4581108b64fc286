/*
 * Groups every song from SongRepository by artist name on a background thread and sorts the groups
 * by name. It then shows them in a vertical list on the main thread. The constructor inflates the
 * layout and calls setupViews. That method sends item clicks to ArtistDetailsActivity and the more
 * button to onClickToMenu, then starts the first load. mDataInitialized stops reloads after a
 * finished load until refresh(true) clears it.
 */
package app.playlist.ui

import app.ui.adapter.ArtistAdapter
import android.app.Activity
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import base.BasePage
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui.ArtistDetailsActivity
import app.databinding.PageArtistBinding
import app.ext.createVerticalLayoutManager
import app.ext.runOnIO
import app.ext.runOnMain
import app.ui.item.ArtistItem
import app.data.model.ArtistData
import playback.SongRepository

class ArtistsPage(activity: Activity, attrs: AttributeSet? = null) : BasePage(activity, attrs) {

    private val binding: PageArtistBinding

    var onClickToMenu: ((ArtistData) -> Unit)? = null

    private val artistAdapter = ArtistAdapter()

    private var loading = false

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        View.inflate(context, R.layout.page_artist, this)
        binding = PageArtistBinding.bind(this)
        setupViews()
    }


    override fun getTitle(): String {
        return "   ${context.getString(R.string.artist)}   "
    }

    private fun getAllArtist() {
        if (mDataInitialized) return
        // Stops a second call from starting another load while one is still running, because
        // mDataInitialized is only set once the results reach the adapter.
        if (loading) return
        loading = true

        runOnIO {
            val songsList = SongRepository.getInstance().getSongs()

            // Group songs by artist and count them
            val artistList = ArrayList<ArtistData>()
            // Each song either bumps the count of the entry with the same artist name or adds a
            // new entry with count 1. For example, songs by A, B, A yield A with 2 and B with 1,
            // and each entry keeps the albumId of that artist's first song.
            songsList.forEach { song ->
                artistList.find { it.artistName == song.artist }?.let {
                    it.numberSong++
                } ?: artistList.add(ArtistData(song.artist, 1, "", song.albumId))
            }

            if (artistList.size > 1) artistList.sortWith(ArtistComparator())

            runOnMain {
                artistAdapter.clearItems()
                artistList.forEach { artistAdapter.addItem(ArtistItem(it)) }
                loading = false
                mDataInitialized = true
            }
        }
    }

    fun setupViews() {
        binding.artistListView.apply {
            layoutManager = context.createVerticalLayoutManager()
            adapter = artistAdapter
        }

        artistAdapter.itemClick = {
            ArtistDetailsActivity.launch(context, it.artistName)
        }

        artistAdapter.moreClick = {
            onClickToMenu?.invoke(it)
        }

        getAllArtist()
    }

    fun refresh(force: Boolean = false) {
        if (force) mDataInitialized = false
        getAllArtist()
    }

    private class ArtistComparator : Comparator<ArtistData> {
        override fun compare(
            o1: ArtistData,
            o2: ArtistData,
        ) = compareValues(o1.artistName, o2.artistName)
    }

}
