/*
 * Holds one song's metadata as a serializable value, converts it into a SongInfoData and checks
 * whether it is the song now playing.
 */
package app.data.model

import app.info.SongInfoData
import app.player.NowPlayingPrefs
import java.io.Serializable

data class SongData(
    val songPath: String,
    val albumId: Long,
    val songName: String,
    val artist: String,
    val durationMs: Long,
    val dateAdded: Long,
    val album: String,
    val bitrate: Long,
    var coverPath: String = "",
    val year: Long = 0L
) : Serializable {

    /**
     * Passes every field except year, so a round trip through SongInfoData and back resets year to
     * 0L.
     */
    fun toSongInfoData(): SongInfoData {
        return SongInfoData(
            this.songPath, this.songName, this.artist, this.album, this.albumId, this.durationMs, this.dateAdded, this.bitrate, this.coverPath
        )
    }

    /**
     * Matches by songPath alone, so any copy with the same path counts as current.
     */
    fun isCurrentSong(): Boolean {
        return this.songPath == NowPlayingPrefs.getInstance().getSongPath()
    }

}
