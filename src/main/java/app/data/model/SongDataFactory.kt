package app.data.model

import app.info.SongInfoData

/**
 * Year is left at its default 0L; coverPath takes the cover image path.
 */
fun fromSongInfoData(songInfoData: SongInfoData): SongData {
    return SongData(
        songInfoData.songPathValue,
        songInfoData.albumIdValue,
        songInfoData.songNameValue,
        songInfoData.artistValue,
        songInfoData.durationMsValue,
        songInfoData.dateAddedValue,
        songInfoData.albumValue,
        songInfoData.bitrateValue,
        songInfoData.coverImagePathValue,
    )
}
