package app.pooling

/**
 * Holds the [PoolingContainerListener]s registered on a single view.
 */
internal class PoolingContainerListenerHolder
{
    /** The internal storage buffer for the registered [PoolingContainerListener] instances. */
    val listeners = ArrayList<PoolingContainerListener>()

    /** Notify listeners, last added first, that their pooling container is being released. */
    fun notifyRecycled() {
        // Walking backwards by index lets a listener remove itself in onRelease without others
        // being skipped.
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }

    /** @see addPoolingContainerListener */
    fun addListener(listener: PoolingContainerListener) {
        // Duplicates are kept, so a listener added twice is notified twice.
        listeners.add(listener)
    }

    /** @see removePoolingContainerListener */
    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }
}
