/*
 * Handler that, when invoked with any cause, calls s on its stored segment with its stored index
 * and ignores the cause.
 */
package sync

import ok.o_2
import sync.i_2

internal class CancelSemaphoreAcquisitionHandler(
    private val segment: i_2,
    private val index: Int
) : o_2() {
    override fun a(cause: Throwable?) { segment.s(index) }
    override fun toString(): String = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
