/*
 * Builds java.util.concurrent CancellationExceptions with a cause attached. The one-argument form
 * uses the cause's text as the message, or a null message when the cause is null.
 */
package kj

import java.util.concurrent.CancellationException
import kotlin.SinceKotlin

@SinceKotlin("1.4")
public fun CancellationException(message: String?, cause: Throwable?): CancellationException {
    return CancellationException(message).also {
        it.initCause(cause)
    }
}

@SinceKotlin("1.4")
public fun CancellationException(cause: Throwable?): CancellationException {
    return CancellationException(cause?.toString()).also {
        it.initCause(cause)
    }
}
