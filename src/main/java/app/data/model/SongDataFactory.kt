/*
 * Builds a SongData from a SongInfoData field by field, with coverImagePath feeding coverPath; the
 * extension function only delegates, and year keeps its default 0L.
 */
package app.data.model

import app.info.SongInfoData

fun fromSongInfoData(songInfoData: SongInfoData): SongData {
    return SongData(
        songInfoData.songPath,
        songInfoData.albumId,
        songInfoData.songName,
        songInfoData.artist,
        songInfoData.durationMs,
        songInfoData.dateAdded,
        songInfoData.album,
        songInfoData.bitrate,
        songInfoData.coverImagePath,
    )
}

fun SongInfoData.toSongData(): SongData = fromSongInfoData(this)
