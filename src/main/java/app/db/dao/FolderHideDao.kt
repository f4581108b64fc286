/*
 * Room access for hidden folders: list all of them, or unhide one by deleting the row for its
 * folder path.
 */
package app.db.dao

import app.data.model.HideFolderData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class FolderHideDao : BaseDao<HideFolderData>
{
    @Query("select * from folder_hide_data_table")
    abstract fun getAllHiddenFolders(): List<HideFolderData>?

    @Query("delete from folder_hide_data_table where folderPath=:inFolderPath")
    abstract fun deleteByFolderPath(inFolderPath: String)
}
