/*
 * Room access for album cover rows: look up one cover by album id or list them all, with insert
 * and delete inherited from BaseDao.
 */
package app.db.dao

import app.data.model.AlbumCoverData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class AlbumCoverDao : BaseDao<AlbumCoverData>
{
    /**
     * Returns null when no row matches.
     */
    @Query("select * from album_cover_data_table where albumId = :inAlbumID")
    abstract fun findByAlbumId(inAlbumID: String): AlbumCoverData?

    @Query("select * from album_cover_data_table")
    abstract fun getAllAlbumCovers(): List<AlbumCoverData>
}
