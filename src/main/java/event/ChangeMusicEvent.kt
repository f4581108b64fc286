package event

import app.data.model.SongData

/**
 * Posted (sticky) when the playing song changes or its data is re-read. Subscribers read the song
 * as `song`; `songData` is the same value.
 */
class ChangeMusicEvent(val song: SongData) {
    val songData: SongData
        get() = song
}
