package app.pooling

import androidx.annotation.UiThread

/**
 * Notified when the pooling container enclosing a view is released.
 */
fun interface PoolingContainerListener
{
    /** Indicate that a pooling container is being recycled. */
    @UiThread
    fun onRelease()
}
