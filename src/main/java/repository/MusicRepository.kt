package repository

/** The app's repository under the name MainApplication uses; see playback.SongRepository. */
typealias MusicRepository = playback.SongRepository
