package app.pooling

import g.f1_2

/**
 * Notified when the pooling container enclosing a view is released.
 */
fun interface PoolingContainerListener
{
    /** Indicate that a pooling container is being recycled. */
    @f1_2
    fun onRelease()
}
