package ok

import kotlinx.coroutines.Deferred

internal interface z_2<T> : Deferred<T> {
    /** Tries to complete the coroutine with the given [value]. */
    fun S0(value: T): Boolean

    /** Tries to complete the coroutine with the given [exception]. */
    fun o(exception: Throwable): Boolean
}
