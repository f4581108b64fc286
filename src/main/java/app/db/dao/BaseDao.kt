package app.db.dao

import androidx.room.Insert
import androidx.room.Delete

/**
 * A base Dao with some elementary write queries for its children.
 */
interface BaseDao<T>
{
    /**
     * REPLACE does an insert or update operation.
     * REPLACE conflict resolution strategy is used.
     */
    @Insert(onConflict = 1)
    fun insert(obj: T): Long

    /**
     * Delete an object from the database.
     */
    @Delete
    fun delete(obj: T)

    /**
     * Insert a list of objects in the database.
     */
    @Insert(onConflict = 1)
    fun insertAll(items: List<T>)
}
