/*
 * Turns a SongInfoData into a MediaMetadataCompat for the media session and into an ExoPlayer
 * MediaItem, and adds small list and coroutine helpers. In both forms the song path is the media
 * id, and the artwork comes from getAlbumArtUri. toMediaItem builds on toMediaMetadata, so
 * metadata changes show in every MediaItem.
 */
package app.playback

import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import app.info.SongInfoData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata

fun MediaMetadataCompat.Builder.fillMetadata(songData: SongInfoData): MediaMetadataCompat.Builder {
    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, songData.songPath)
    putString(MediaMetadataCompat.METADATA_KEY_TITLE, songData.songName)
    putString(MediaMetadataCompat.METADATA_KEY_ARTIST, songData.artist)
    putString(MediaMetadataCompat.METADATA_KEY_ALBUM, songData.album)
    putLong(MediaMetadataCompat.METADATA_KEY_DURATION, songData.durationMs)
    putLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS", 2)
    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, songData.songName)
    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, songData.artist)
    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, songData.album)
    putString(
        MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
        if (songData.coverImagePath.isNotEmpty()) songData.coverImagePath else getAlbumArtUri(songData.albumId).toString()
    )
    putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, 0)
    return this
}

fun getAlbumArtUri(albumId: Long): Uri? {
    val ALBUM_ART_URL = "content://media/external/audio/albumart"
    val sArtworkUri = Uri.parse(ALBUM_ART_URL)
    return ContentUris.withAppendedId(sArtworkUri, albumId)
}

/**
 * Removes only the first matching song. The break ends the for-each right after remove, before the
 * iterator can throw ConcurrentModificationException. An empty list or no match leaves it
 * unchanged.
 */
fun ArrayList<SongInfoData>.removeSongByPath(songPath: String) {
    for (songData in this) {
        if (songData.songPath == songPath) {
            this.remove(songData)
            break
        }
    }
}

fun SongInfoData.toMediaItem(): MediaItem {
    return MediaItem.Builder()
        .setMediaId(this.songPath)
        .setUri(Uri.fromFile(File(this.songPath)))
        .setMediaMetadata(this.toMediaMetadata())
        .build()
}

fun SongInfoData.toMediaMetadata(): MediaMetadata {
    // 构建媒体元数据
    // 创建元数据构建器并设置各个字段
    return MediaMetadata.Builder().apply {
        setTitle(songName)
        setDisplayTitle(songName)
        setArtist(artist)
        setAlbumTitle(album)
        setArtworkUri(getAlbumArtUri(albumId))
        // The extras repeat the fields under MediaMetadataCompat keys and store the path under
        // "MediaId".
        setExtras(Bundle().apply {
            putString("MediaId", songPath)
            putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
            putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
            putString(MediaMetadataCompat.METADATA_KEY_TITLE, songName)
            putLong(MediaMetadataCompat.METADATA_KEY_DURATION, durationMs)
        })
    }.build()
}

fun runOnIO(onRun: suspend () -> Unit) : Job{
     return CoroutineScope(Dispatchers.IO).launch {
        // Each call uses a new scope, so no caller owns the job. After 30000 ms, withTimeout
        // cancels onRun, and the returned Job is the only way to cancel it sooner.
        withTimeout(30000) {
            onRun()
        }
    }
}

fun runOnMain(onRun: suspend () -> Unit){
    // There is no timeout and no Job is returned, so the caller cannot cancel the block.
    CoroutineScope(Dispatchers.Main).launch {
        onRun()
    }
}
