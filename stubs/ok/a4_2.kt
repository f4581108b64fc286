// Stand-in for kotlinx.coroutines' internal TimeoutCancellationException(time, coroutine) factory (its constructor
// is internal there): the exception a timed-out coroutine is cancelled with.
package ok

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

internal object a4_2 {
    fun a(time: Long, coroutine: Job): CancellationException =
        CancellationException("Timed out waiting for $time ms")
}
