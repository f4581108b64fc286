/*
 * Mutex contract: lock suspends and tryLock returns a Boolean, each taking an optional owner that
 * holdsLock can check; onLock is a deprecated select clause.
 */
package sync

import kotlinx.coroutines.selects.SelectClause2

public interface Mutex {
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Mutex.onLock deprecated without replacement. " +
            "For additional details please refer to #2794"
    )
    public val onLock: SelectClause2<Any?, Mutex>

    public val isLocked: Boolean
    public fun holdsLock(owner: Any): Boolean
    public suspend fun lock(owner: Any? = null)
    public fun tryLock(owner: Any? = null): Boolean
    public fun unlock(owner: Any? = null)

}
