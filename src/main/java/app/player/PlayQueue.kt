/*
 * Holds one shared play queue whose songs are appended in order by addSong and addSongs. clear
 * empties the list but leaves currentSong unchanged.
 */
package app.player

import app.data.model.SongData

class PlayQueue {
    var currentSong: SongData? = null
    val queue = ArrayList<SongData>()

    fun clear() {
        queue.clear()
    }

    fun addSong(songData: SongData) {
        queue.add(songData)
    }

    fun addSongs(songList: ArrayList<SongData>) {
        queue.addAll(songList)
    }

    companion object {
        private var instance: PlayQueue? = null
        fun getInstance(): PlayQueue {
            if (instance == null) {
                instance = PlayQueue()
            }
            return instance!!
        }
    }
}
