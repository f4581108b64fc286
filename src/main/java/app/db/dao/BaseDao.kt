package app.db.dao

import z3.f1_2
import z3.r0_2

/**
 * A base Dao with some elementary write queries for its children.
 */
interface BaseDao<T>
{
    /**
     * REPLACE does an insert or update operation.
     * REPLACE conflict resolution strategy is used.
     */
    @f1_2(onConflict = 1)
    fun insert(obj: T): Long

    /**
     * Delete an object from the database.
     */
    @r0_2
    fun delete(obj: T)

    /**
     * Insert a list of objects in the database.
     */
    @f1_2(onConflict = 1)
    fun insertAll(items: List<T>)
}
