/*
 * An abstract CoroutineDispatcher whose subclasses supply I1(). S1 names this instance by
 * comparing its identity with m1_2.e() and with that dispatcher's I1() result. toString prefers
 * that name over a z0_2-based fallback.
 */
package ok

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
internal abstract class z2_2 : CoroutineDispatcher() {
    abstract fun I1(): z2_2

    // Debug name of this dispatcher when it is the main or the immediate main dispatcher, else null
    @InternalCoroutinesApi
    fun S1(): String? {
        val main = m1_2.e()
        return when {
            this === main -> "Dispatchers.Main"
            else -> {
                // If I1() throws UnsupportedOperationException there is nothing to compare
                // against, so only the main name can match.
                val immediate = try { main.I1() } catch (e: UnsupportedOperationException) { null }
                when {
                    this === immediate -> "Dispatchers.Main.immediate"
                    else -> null
                }
            }
        }
    }

    override fun toString(): String = S1() ?: z0_2.a(this) + "@" + z0_2.b(this)

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // After vk.t_2.a checks the argument, the same dispatcher is returned whatever the
        // parallelism.
        vk.t_2.a(parallelism)
        return this
    }
}
