// Stand-in for kotlinx.coroutines' MainDispatcherLoader (internal there): the Main dispatcher, as the ok copy's
// main-dispatcher type z2_2, dispatching through the real Dispatchers.Main.
package ok

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

internal object m1_2 {
    private val main: z2_2 by lazy { Main(Dispatchers.Main, false) }

    fun e(): z2_2 = main

    private class Main(private val real: MainCoroutineDispatcher, isImmediate: Boolean) : z2_2() {
        private val immediate: z2_2 by lazy { if (isImmediate) this else Main(real.immediate, true) }

        override fun I1(): z2_2 = immediate
        override fun isDispatchNeeded(context: CoroutineContext): Boolean = real.isDispatchNeeded(context)
        override fun dispatch(context: CoroutineContext, block: Runnable) = real.dispatch(context, block)
    }
}
