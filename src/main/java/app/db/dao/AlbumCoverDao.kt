package app.db.dao

import app.data.model.AlbumCoverData
import z3.m0_2
import z3.o1_2

@m0_2
abstract class AlbumCoverDao : BaseDao<AlbumCoverData>
{
    /**
     * Returns null when no row has this albumId.
     */
    @o1_2("select * from album_cover_data_table where albumId = :inAlbumID")
    abstract fun findByAlbumId(inAlbumID: String): AlbumCoverData?

    @o1_2("select * from album_cover_data_table")
    abstract fun getAllAlbumCovers(): List<AlbumCoverData>
}
