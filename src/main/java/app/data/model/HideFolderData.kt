/*
 * Room row for a hidden folder, unique by path, storing its name and a mutable count.
 */
package app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "folder_hide_data_table")
data class HideFolderData(
    @PrimaryKey
    val folderPath: String,
    val folderName: String,
    var count: Int
)
