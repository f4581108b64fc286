// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (internal there): a coroutine running in the scope of
// the continuation that started it.
package vk

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
internal open class n0_2<in T>(
    context: CoroutineContext,
    @JvmField val uCont: Continuation<T>
) : AbstractCoroutine<T>(context, true, true) {
    fun i0(cause: Throwable?): Boolean = cancelCoroutine(cause)

    open fun f1(): String = this::class.java.simpleName
}
