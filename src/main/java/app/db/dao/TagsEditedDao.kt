package app.db.dao

import app.data.model.SongTagsData
import z3.m0_2
import z3.o1_2

@m0_2
abstract class TagsEditedDao : BaseDao<SongTagsData>
{
    /**
     * Returns null when no edited tags are stored for this song.
     */
    @o1_2("select * from tags_edited_data_table where songPath = :inSongPath")
    abstract fun findEditedTagBySongPath(inSongPath: String): SongTagsData?

    @o1_2("select * from tags_edited_data_table")
    abstract fun getAllEditedTags(): List<SongTagsData>?
}
