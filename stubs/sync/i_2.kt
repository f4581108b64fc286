// Stand-in for kotlinx.coroutines.sync.SemaphoreSegment (internal there): a run of waiter slots of a semaphore;
// s(index) marks the waiter in that slot cancelled.
package sync

import java.util.concurrent.atomic.AtomicReferenceArray

internal class i_2(size: Int) {
    private val acquirers = AtomicReferenceArray<Any?>(size)

    fun s(index: Int) {
        acquirers.set(index, CANCELLED)
    }

    private companion object {
        val CANCELLED = Any()
    }
}
