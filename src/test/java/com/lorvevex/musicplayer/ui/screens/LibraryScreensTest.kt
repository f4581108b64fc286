/*
 * Exercises the library screens through the ScreenTest helpers: playlists, playlist, album, artist
 * and folder details, hidden folders, search, tag editing, multi-select and a song's menu. Each
 * test first fills the library with library() and then opens screens directly with the intent
 * extras they read. Results are checked both on screen through texts and in the repository through
 * io calls. The paths library() returns are used by index, as the assertions show: 0 is Delta in
 * rock, 1 is alpha in rock and 2 is Charlie in jazz. A screen started by another screen is reached
 * with next, which checks the fired intent and builds its target from it.
 */
package com.lorvevex.musicplayer.ui.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.media.RingtoneManager
import android.provider.Settings
import android.app.AppOpsManager
import android.os.Process
import android.widget.TextView
import app.data.model.HideFolderData
import app.data.model.PlaylistData
import app.databinding.ActivitySortPlaylistBinding
import app.ui.adapter.SortableSelectAdapter
import com.lorvevex.musicplayer.R
import com.lorvevex.musicplayer.ui.AlbumDetailsActivity
import com.lorvevex.musicplayer.ui.ArtistDetailsActivity
import com.lorvevex.musicplayer.ui.HideFolderListActivity
import com.lorvevex.musicplayer.ui.PlaylistDetailsActivity
import com.lorvevex.musicplayer.ui.SearchActivity
import com.lorvevex.musicplayer.ui.SelectMultipleSongActivity
import com.lorvevex.musicplayer.ui.SongInFolderActivity
import com.lorvevex.musicplayer.ui.SortPlaylistActivity
import com.lorvevex.musicplayer.ui.WebYouTubeActivity
import com.lorvevex.musicplayer.ui.edit_tags.EditTagsActivity
import library.MediaLibrary
import mediastore.MediaStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import app.browse.PlayMusicManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Playlists, details screens, folders, search, song actions and multi-select. */
@RunWith(RobolectricTestRunner::class)
class LibraryScreensTest : ScreenTest() {
    /**
     * Ids below zero address the built-in lists: -101 favourites, -102 recently added, -103
     * recently played and -104 most played, as builtInListsShowFavouritesRecentlyAddedAndPlayed
     * shows.
     */
    private fun details(id: Int) = open(PlaylistDetailsActivity::class.java,
        Intent(app, PlaylistDetailsActivity::class.java).putExtra(PlaylistDetailsActivity.EXTRA_PLAYLIST_ID, id))

    /**
     * Names come back in stored sortOrder, the order the sort screen saves, not in creation order.
     */
    private fun playlists() = io { repo.getAllPlaylists(app) }.sortedBy { it.sortOrder }.map { it.playlistName }

    /** Starts [a]'s next screen the way Android would and gives it. */
    private fun <T : Activity> next(a: Activity, cls: Class<T>): T {
        // nextStartedActivity consumes the recorded intent, so each started screen is taken only
        // once.
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent)
    }

    @Test
    fun playlistsAreReorderedAndSeveralDeleted() {
        library()
        listOf("A", "B", "C").forEach { io { repo.createPlaylist(app, it, arrayListOf()) } }
        val a = open(SortPlaylistActivity::class.java)
        val binding = a.binding as ActivitySortPlaylistBinding
        (binding.playlistListView.adapter as SortableSelectAdapter).moveItem(0, 2)
        a.onBackPressed()
        settle()
        assertEquals(listOf("B", "C", "A"), playlists())

        val again = open(SortPlaylistActivity::class.java)
        // Tapping B and A selects both. Delete, then OK on the confirmation, removes them and
        // leaves only C.
        clickText(again, "B")
        clickText(again, "A")
        click(again.binding.deleteButton)
        click(again.findViewById(R.id.okButton))
        assertEquals(listOf("C"), playlists())
    }

    @Test
    fun playlistDetailsAddsSongsThroughMultiSelectSortsAndRemoves() {
        val paths = library()
        // The playlist starts with Delta only, so the picker below offers just alpha and Charlie.
        val id = io { repo.createPlaylist(app, "Mine", arrayListOf(paths[0])) }.toInt()
        val d = details(id)
        assertTrue(texts(d).containsAll(listOf("Mine", "Delta")))

        click(d.binding.addButton)
        val select = next(d, SelectMultipleSongActivity::class.java)
        assertEquals(listOf("alpha", "Charlie"), texts(select).filter { it in listOf("alpha", "Charlie", "Delta") })
        clickText(select, "alpha")
        clickText(select, "Charlie")
        click(select.binding.addButton)
        // Adding closes the picker and brings the playlist to 3 songs.
        assertTrue(select.isFinishing)
        assertEquals(3, io { repo.getPlaylistById(app, id) }!!.numberSong)
        // by name (case ignored)
        assertEquals(listOf("alpha", "Charlie", "Delta"), texts(d).filter { it in listOf("alpha", "Charlie", "Delta") })

        // "change cover" picks an image (it deleted the song before)
        songMenu(d, 0, R.string.change_cover)
        assertEquals(Intent.ACTION_PICK, shadowOf(d).nextStartedActivityForResult.intent.action)
        // Row 0 is alpha under the name sort, so removing it leaves Delta and Charlie, paths 0 and
        // 2.
        songMenu(d, 0, R.string.remove_from_playlist)
        assertEquals(setOf(paths[0], paths[2]), io { repo.getSongsInPlaylist(app, id) }.map { it.songPath }.toSet())
        assertFalse(texts(d).contains("alpha"))
    }

    @Test
    fun playlistSortFollowsTheChosenFieldAndOrder() {
        val paths = library()
        val d = details(io { repo.createPlaylist(app, "Mine", ArrayList(paths)) }.toInt())
        fun order() = texts(d).filter { it in listOf("alpha", "Charlie", "Delta") }
        // The default is by name, ascending.
        assertEquals(listOf("alpha", "Charlie", "Delta"), order())
        click(d.binding.sortButton)
        click(d.findViewById(R.id.descButton))
        click(d.findViewById(R.id.okButton))
        assertEquals(listOf("Delta", "Charlie", "alpha"), order())
        click(d.binding.sortButton)
        // The descending choice stays set when the field switches to album.
        clickText(d, d.getString(R.string.album))
        click(d.findViewById(R.id.okButton))
        // album, descending: Second before First; equal albums keep their order
        assertEquals(listOf("Charlie", "Delta", "alpha"), order())
    }

    @Test
    fun builtInListsShowFavouritesRecentlyAddedAndPlayed() {
        val paths = library()
        // Charlie is favourited. Then alpha is played once and Delta twice, Delta last.
        io { repo.addFavorites(app, listOf(paths[2])) }
        // plays made one after another, never in the same millisecond
        io { for (path in listOf(paths[1], paths[0], paths[0])) { repo.addPlayHistory(app, path); Thread.sleep(5) } }
        fun songs(id: Int) = texts(details(id)).filter { it in listOf("alpha", "Charlie", "Delta") }
        // -101 holds only Charlie. -103 lists Delta, played last, before alpha, and Delta appears
        // once despite two plays. -104 puts Delta's 2 plays before alpha's 1. -102 holds all three
        // scanned songs.
        assertEquals(listOf("Charlie"), songs(-101))
        assertEquals(listOf("Delta", "alpha"), songs(-103))
        assertEquals(listOf("Delta", "alpha"), songs(-104))
        assertEquals(3, songs(-102).size)
    }

    @Test
    fun albumArtistAndFolderScreensListTheirSongsAndAnArtistRenameReloads() {
        val paths = library()
        // Delta's album is First, which holds Delta and alpha but not Charlie.
        val album = io { repo.getSongByPath(app, paths[0]) }!!.albumId
        val al = open(AlbumDetailsActivity::class.java, Intent(app, AlbumDetailsActivity::class.java)
            .putExtra(AlbumDetailsActivity.getExtraKey(), album.toString()))
        assertTrue(texts(al).containsAll(listOf("First", "Delta", "alpha")))
        assertFalse(texts(al).contains("Charlie"))

        val ar = open(ArtistDetailsActivity::class.java, Intent(app, ArtistDetailsActivity::class.java)
            .putExtra(ArtistDetailsActivity.getArtistNameKey(), "Ann"))
        // Ann's screen lists her two songs, Delta and Charlie, and a shuffle count of 2.
        assertTrue(texts(ar).containsAll(listOf("Ann", "Delta", "Charlie", "${ar.getString(R.string.shuffle)} (2)")))
        // Both the repository and MediaLibrary are renamed; after settle the open artist screen
        // shows Anna.
        io { repo.updateArtistName(app, "Ann", "Anna") }
        MediaLibrary.updateArtist("Ann", "Anna")
        settle()
        assertTrue(texts(ar).contains("Anna"))

        val f = open(SongInFolderActivity::class.java, Intent(app, SongInFolderActivity::class.java)
            .putExtra(SongInFolderActivity.FOLDER_PATH_KEY, File(paths[0]).parent))
        // The rock folder holds Delta and alpha only.
        assertTrue(texts(f).containsAll(listOf("rock", "Delta", "alpha")))
        assertFalse(texts(f).contains("Charlie"))
    }

    @Test
    fun hiddenFolderLeavesTheListsAndShowBringsItBack() {
        val paths = library()
        val jazz = File(paths[2]).parent
        // Hiding the jazz folder removes Charlie from getAllSongs. The show button on its row
        // takes it off the hidden list and brings Charlie back.
        io { repo.hideFolder(app, HideFolderData(jazz, "jazz", 1)) }
        assertFalse(io { repo.getAllSongs(app) }.any { it.songName == "Charlie" })
        val h = open(HideFolderListActivity::class.java)
        assertTrue(texts(h).contains("jazz"))
        click(h.findViewById(R.id.showButton))
        assertFalse(texts(h).contains("jazz"))
        assertTrue(io { repo.getAllSongs(app) }.any { it.songName == "Charlie" })
    }

    @Test
    fun searchFindsTitlesAndArtistsHighlightedAndOpensYouTube() {
        library()
        val s = open(SearchActivity::class.java)
        // "an" matches the artist Ann but no title, since alpha, Charlie and Delta don't contain
        // it. The span check covers the first two letters of Ann, the matched part.
        s.binding.searchEditText.setText("an")
        settle()
        val shown = texts(s)
        assertTrue(shown.containsAll(listOf(s.getString(R.string.artist), "Ann")))
        assertFalse(shown.contains("alpha"))
        val title = find(s.binding.searchListView) { it is TextView && it.text.toString() == "Ann" } as TextView
        assertTrue((title.text as? Spanned)?.getSpans(0, 2, Any::class.java)?.isNotEmpty() == true)

        // A query with no match leaves the result list with no items.
        s.binding.searchEditText.setText("zzz")
        settle()
        assertEquals(0, s.binding.searchListView.adapter!!.itemCount)

        s.binding.searchEditText.setText("Delta")
        settle()
        // With "Delta" typed, the YouTube button opens WebYouTubeActivity, which is still open
        // after settle.
        click(s.binding.searchFromYoutubeButton)
        val web = next(s, WebYouTubeActivity::class.java)
        settle()
        assertFalse(web.isFinishing)
    }

    @Test
    fun editedTagsReachTheListsAndAnEmptyTitleIsRefused() {
        val paths = library()
        val e = open(EditTagsActivity::class.java, Intent(app, EditTagsActivity::class.java).putExtra("edit.tag.in.song.path.key", paths[1]))
        // An empty title is refused and the stored name stays alpha; the non-empty title then
        // saves.
        e.binding.titleEditText.setText("")
        click(e.binding.saveChangeButton)
        assertEquals("alpha", io { repo.getSongByPath(app, paths[1]) }!!.songName)
        e.binding.titleEditText.setText("Omega")
        click(e.binding.saveChangeButton)
        assertEquals("Omega", io { repo.getSongByPath(app, paths[1]) }!!.songName)

        // an album: a new name and a cover picked from the gallery
        val album = io { repo.getSongByPath(app, paths[1]) }!!.albumId.toString()
        // startAlbumEdit launches a second EditTagsActivity from e for the album, and next opens
        // it.
        EditTagsActivity.startAlbumEdit(e, album)
        val a = next(e, EditTagsActivity::class.java)
        click(a.binding.thumbImageView)
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val cover = Uri.fromFile(File(music, "cover.png"))
        // The picked image comes back as a RESULT_OK result carrying the file's URI. That URI is
        // then saved as the album's cover path along with the new name.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(cover))
        settle()
        a.binding.albumEditText.setText("Best of")
        click(a.binding.saveChangeButton)
        val saved = io { repo.getAlbums(app) }.single { it.albumId.toString() == album }
        assertEquals("Best of", saved.albumName)
        assertEquals(cover.toString(), saved.coverImagePath)
    }

    @Test
    fun multiSelectSelectsAllAndAddsToANewPlaylistAndFavourites() {
        library()
        val m = open(SelectMultipleSongActivity::class.java)
        click(m.binding.selectAllContainer)
        // Select all marks every song, so the title counts 3.
        assertEquals("3 " + m.getString(R.string.songs_selected), m.binding.titleLabel.text.toString())
        click(m.binding.addToPlaylistButton)
        // The create-playlist dialog takes the typed name, and its right button confirms. The only
        // playlist then holds all three songs.
        clickText(m, m.getString(R.string.create_playlist))
        m.findViewById<TextView>(R.id.inputEditText).text = "Mine"
        click(m.findViewById(R.id.rightButton))
        val mine = io { repo.getAllPlaylists(app) }.single()
        assertEquals("Mine", mine.playlistName)
        assertEquals(3, io { repo.getSongsInPlaylist(app, mine.playlistId) }.size)

        // the favourites list offers the songs not in it yet
        val f = open(SelectMultipleSongActivity::class.java,
            Intent(app, SelectMultipleSongActivity::class.java).putExtra(SelectMultipleSongActivity.playlistIdKey, -101))
        clickText(f, "Delta")
        click(f.binding.addButton)
        assertEquals(1, io { repo.getFavoriteSongs(app) }.size)
    }

    @Test
    fun multiSelectNeverDeletesThePlayingSong() {
        val paths = library()
        // Delta is made the current song. Selecting it and tapping delete gives the toast and no
        // system delete request.
        PlayMusicManager.getInstance().setCurrentSong(io { repo.getSongByPath(app, paths[0]) }!!.toSongInfoData())
        val m = open(SelectMultipleSongActivity::class.java)
        clickText(m, "Delta")
        click(m.binding.deleteButton)
        assertEquals(m.getString(R.string.can_not_delete_now_playing_song), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(m).lastIntentSenderRequest)
    }

    @Test
    fun songMenuShowsDetailsSharesSetsTheRingtoneAndDeletes() {
        val paths = library()
        val f = open(SongInFolderActivity::class.java, Intent(app, SongInFolderActivity::class.java)
            .putExtra(SongInFolderActivity.FOLDER_PATH_KEY, File(paths[2]).parent))
        // Row 0 of the jazz folder is Charlie; its details show title, artist, album and the
        // length 00:02.
        songMenu(f, 0, R.string.details)
        assertTrue(texts(f).containsAll(listOf("Charlie", "Ann", "Second", "00:02")))
        f.onBackPressed()

        songMenu(f, 0, R.string.share)
        val send = shadowOf(f).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared stream URI uses the app's FileProvider authority.
        assertEquals("com.lorvevex.musicplayer.fileprovider",
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)

        // no write-settings right yet: the app asks for it, then sets the ringtone when it comes back
        val ops = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // MODE_ERRORED denies the write-settings right, so set_as_ringtone asks with
        // ACTION_MANAGE_WRITE_SETTINGS. Allowing it and returning RESULT_OK then sets the default
        // ringtone.
        ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        songMenu(f, 0, R.string.set_as_ringtone)
        val ask = shadowOf(f).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.intent.action)
        ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(f).receiveResult(ask.intent, Activity.RESULT_OK, null)
        settle()
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null)

        // the system asks the user (MediaStore's delete request): a first request, in another folder, is denied
        val rock = open(SongInFolderActivity::class.java, Intent(app, SongInFolderActivity::class.java)
            .putExtra(SongInFolderActivity.FOLDER_PATH_KEY, File(paths[0]).parent))
        // Row 0 in rock is Delta; its delete request gets a cancelled result, so Delta stays.
        songMenu(rock, 0, R.string.delete)
        val denied = shadowOf(rock).lastIntentSenderRequest
        denied.send()
        // Pops the activity the denied request started, so the nextStartedActivity given to
        // approve below is the second request's.
        shadowOf(app).nextStartedActivity
        shadowOf(rock).callOnActivityResult(denied.requestCode, Activity.RESULT_CANCELED, null)
        // the user allows the next one: it deletes its own file, not the denied one's
        songMenu(f, 0, R.string.delete)
        val request = shadowOf(f).lastIntentSenderRequest
        request.send()
        // Approving the started request and returning RESULT_OK deletes Charlie. Only Delta's and
        // alpha's paths remain, compared sorted.
        MediaStoreStandIn.approve(app, shadowOf(app).nextStartedActivity)
        shadowOf(f).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
        settle()
        assertEquals(listOf(paths[0], paths[1]), io { repo.getAllSongs(app) }.map { it.songPath }.sorted())
        assertFalse(texts(f).contains("Charlie"))
    }
}
