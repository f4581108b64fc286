package app.db.dao

import app.data.model.HideFolderData
import z3.m0_2
import z3.o1_2

@m0_2
abstract class FolderHideDao : BaseDao<HideFolderData>
{
    /**
     * Returns every hidden folder row, with no filter or ordering.
     */
    @o1_2("select * from folder_hide_data_table")
    abstract fun getAllHiddenFolders(): List<HideFolderData>?

    @o1_2("delete from folder_hide_data_table where folderPath=:inFolderPath")
    abstract fun deleteByFolderPath(inFolderPath: String)
}
