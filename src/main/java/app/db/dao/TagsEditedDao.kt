/*
 * Room access for edited song tags: fetch the stored edit for one song path, or list all of them.
 */
package app.db.dao

import app.data.model.SongTagsData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class TagsEditedDao : BaseDao<SongTagsData>
{
    /**
     * Returns null when no edited tags are stored for the path.
     */
    @Query("select * from tags_edited_data_table where songPath = :inSongPath")
    abstract fun findEditedTagBySongPath(inSongPath: String): SongTagsData?

    @Query("select * from tags_edited_data_table")
    abstract fun getAllEditedTags(): List<SongTagsData>?
}
