/*
 * Converts each SongData, in order, into a new SongInfoData list; the receiver list is left
 * unchanged.
 */
package app.ext

import app.data.model.SongData
import app.info.SongInfoData

fun ArrayList<SongData>.toMediaItems(): ArrayList<SongInfoData> {
    val list = ArrayList<SongInfoData>()
    for (song in this) {
        list.add(song.toSongInfoData())
    }

    return list
}
