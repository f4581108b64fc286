/*
 * When run as a Runnable, passes a4_2.a(w0, this) to i0; f1 appends w0 as timeMillis.
 */
package ok

import kotlin.coroutines.Continuation

internal class z3_2<U, T : U>(
        @JvmField val w0: Long,
        uCont: Continuation<U>
) : vk.n0_2<T>(uCont.context, uCont), Runnable {
    override fun run() {
        i0(a4_2.a(w0, this))
    }

    override fun f1(): String = super.f1() + "(timeMillis=$w0)"
}
